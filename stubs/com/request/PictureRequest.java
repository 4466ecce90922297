// Stand-in for Coil's ImageRequest (renamed): what to load, into which view, with which fallback images.
package com.request;

import android.widget.ImageView;

public final class PictureRequest {
    public final Object data;
    public final ImageView target;
    public final int placeholder, error;

    PictureRequest(Object data, ImageView target, int placeholder, int error) {
        this.data = data;
        this.target = target;
        this.placeholder = placeholder;
        this.error = error;
    }
}
