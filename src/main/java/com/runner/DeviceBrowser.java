package com.runner;

import android.os.Handler;
import android.os.Looper;

import com.dlna.DeviceListener;

import org.fourthline.cling.model.meta.Device;

import java.util.Collection;

/** DLNA browse session: reports the devices it is given to its listener on the main thread. */
public final class DeviceBrowser {
  public final DeviceListener listener;
  private final Handler main = new Handler(Looper.getMainLooper());

  public DeviceBrowser(DeviceListener listener) { this.listener = listener; }

  public void found(Device device) { main.post(new TaskRunner(this, device, 1)); }

  public void foundAll(Collection<Device> devices) { main.post(new TaskRunner(devices, listener, 0)); }
}
