// Stand-in: ExoPlayer's DownloadHelper: tells its callback of preparation results.
package com.google.android.exoplayer2.offline;

import java.io.IOException;

public final class DownloadHelper {
  public interface Callback {
    void onPrepared(DownloadHelper helper);

    void onPrepareError(DownloadHelper helper, IOException e);
  }

  public Callback callback;

  public static void notifyPrepareError(DownloadHelper helper, IOException e) { helper.callback.onPrepareError(helper, e); }

  public static void notifyPrepared(DownloadHelper helper, Callback callback) { callback.onPrepared(helper); }
}
