// Stand-in for Coil's Context.imageLoader (renamed): the one image loader of the app.
package com.imaging;

import android.content.Context;

public final class PictureLoaders {
    private static PictureLoader loader;

    public static synchronized PictureLoader get(Context context) {
        if (loader == null) loader = new PictureLoader(context.getApplicationContext());
        return loader;
    }
}
