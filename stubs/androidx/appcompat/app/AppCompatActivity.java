// Stand-in for androidx AppCompatActivity: the platform Activity.
package androidx.appcompat.app;

public class AppCompatActivity extends android.app.Activity {
}
