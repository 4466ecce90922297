// Stand-in for androidx.fragment.app.Fragment, built on android.app.Fragment.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;

/**
 * Extends the platform Fragment; androidx's Fragment does not.
 */
public class Fragment extends android.app.Fragment {
    public final Context requireContext() {
        Context context = getContext();
        if (context == null) throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        return context;
    }

    public final Activity requireActivity() {
        Activity activity = getActivity();
        if (activity == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return activity;
    }
}
