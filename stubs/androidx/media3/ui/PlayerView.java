// Stand-in: media3's PlayerView: shows image output in its image view.
package androidx.media3.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Unlike media3, inflates no layout, only one ImageView.
 */
public class PlayerView extends FrameLayout {
  public final ImageView imageView;

  public PlayerView(Context context) {
    super(context);
    imageView = new ImageView(context);
    addView(imageView);
  }

  public static void onImageAvailable(PlayerView view, Bitmap bitmap) { view.imageView.setImageBitmap(bitmap); }
}
