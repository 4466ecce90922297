// Stand-in for Coil's ImageRequest.Builder (renamed; data is a field).
package com.request;

import android.content.Context;
import android.widget.ImageView;

public class PictureRequestBuilder {
    public Object data;
    private ImageView target;
    private int placeholder, error;

    public PictureRequestBuilder(Context context) {
    }

    /**
     * These setters return void; Coil's builder methods return the builder for chaining.
     */
    public void target(ImageView target) {
        this.target = target;
    }

    public void placeholder(int resId) {
        placeholder = resId;
    }

    public void error(int resId) {
        error = resId;
    }

    public PictureRequest build() {
        return new PictureRequest(data, target, placeholder, error);
    }
}
