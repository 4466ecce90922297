// Stand-in for androidx AppCompatButton: the platform Button.
package androidx.appcompat.widget;

public class AppCompatButton extends android.widget.Button {
    public AppCompatButton(android.content.Context context) {
        super(context);
    }
}
