// Stand-in: androidx.mediarouter's MediaRouteProviderService (only its reply helper).
package androidx.mediarouter.media;

import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

/**
 * A dead client is logged too; androidx ignores DeadObjectException silently.
 */
public abstract class MediaRouteProviderService {
  public static void sendReply(Messenger messenger, int what, int requestId, int arg, Object obj, Bundle data) {
    Message msg = Message.obtain();
    msg.what = what;
    msg.arg1 = requestId;
    msg.arg2 = arg;
    msg.obj = obj;
    msg.setData(data);
    try {
      messenger.send(msg);
    } catch (RemoteException e) {
      Log.e("MediaRouteProviderSrv", "Could not send message to the client.", e);
    }
  }
}
