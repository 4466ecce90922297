// Stand-in for the photo-preview library's shrunk click holder: sET is the preview, whose sET() closes it.
package com.wgw.photo.preview;

import android.app.Dialog;
import android.content.Context;

public class zf3 {
    public final Preview sET;

    public zf3(Preview preview) {
        sET = preview;
    }

    public static class Preview extends Dialog {
        public Preview(Context context) {
            super(context);
        }

        public void sET() {
            dismiss();
        }
    }
}
