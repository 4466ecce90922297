// Stand-in for Coil's ImageLoader (renamed): decodes a file path, resource id or http(s) URL off the main thread into the target.
package com.imaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.request.PictureRequest;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PictureLoader {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Context context;

    PictureLoader(Context context) {
        this.context = context;
    }

    /**
     * No memory or disk cache and no way to cancel, unlike Coil's enqueue, which returns a
     * disposable; each call decodes again on one shared thread.
     */
    public void enqueue(PictureRequest request) {
        request.target.setImageResource(request.placeholder);
        executor.execute(() -> {
            Bitmap bitmap = decode(request.data);
            main.post(() -> {
                if (bitmap != null) request.target.setImageBitmap(bitmap);
                else request.target.setImageResource(request.error);
            });
        });
    }

    private Bitmap decode(Object data) {
        if (data instanceof Integer) return BitmapFactory.decodeResource(context.getResources(), (Integer) data);
        String source = String.valueOf(data);
        try (InputStream in = source.startsWith("http") ? new URL(source).openStream() : new FileInputStream(source)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
