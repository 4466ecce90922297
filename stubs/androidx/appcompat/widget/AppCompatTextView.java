// Stand-in for androidx AppCompatTextView: the platform TextView.
package androidx.appcompat.widget;

public class AppCompatTextView extends android.widget.TextView {
    public AppCompatTextView(android.content.Context context) {
        super(context);
    }
}
