// Stand-in for a renamed library controller bound to a context.
package com.loader;

import android.content.Context;

public final class ContextController implements Controller {
    public final Context context;

    public ContextController(Context context, int kind) {
        this.context = context;
    }
}
