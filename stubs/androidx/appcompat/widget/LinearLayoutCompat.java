// Stand-in for androidx.appcompat LinearLayoutCompat (Google Maven, not on Central): the platform LinearLayout.
package androidx.appcompat.widget;

public class LinearLayoutCompat extends android.widget.LinearLayout {
    public LinearLayoutCompat(android.content.Context context) {
        super(context);
    }
}
