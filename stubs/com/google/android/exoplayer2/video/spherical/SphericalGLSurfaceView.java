// Stand-in: ExoPlayer's SphericalGLSurfaceView: takes the surface texture its renderer made.
package com.google.android.exoplayer2.video.spherical;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;
import android.view.Surface;

public final class SphericalGLSurfaceView extends GLSurfaceView {
  public SurfaceTexture surfaceTexture;
  public Surface surface;

  public SphericalGLSurfaceView(Context context) { super(context); }

  public static void onSurfaceTextureAvailable(SphericalGLSurfaceView view, SurfaceTexture texture) {
    // Runs inline and notifies no listeners; ExoPlayer posts to main thread.
    if (view.surface != null) view.surface.release();
    view.surfaceTexture = texture;
    view.surface = new Surface(texture);
  }
}
