package com.dlna;

import org.fourthline.cling.model.meta.Device;

/** Told of each DLNA device found on the network. */
public interface DeviceListener {
  void onDeviceFound(Device device);
}
