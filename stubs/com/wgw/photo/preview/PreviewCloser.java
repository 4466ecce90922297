// Stand-in for the photo-preview library's click holder that closes its preview.
package com.wgw.photo.preview;

import android.app.Dialog;
import android.content.Context;

public class PreviewCloser {
    public final Preview preview;

    public PreviewCloser(Preview preview) {
        this.preview = preview;
    }

    public static class Preview extends Dialog {
        public Preview(Context context) {
            super(context);
        }

        public void close() {
            dismiss();
        }
    }
}
