// Stand-in: cling's UPnP/DLNA device (org.fourthline.cling.model.meta.Device): a found device.
package org.fourthline.cling.model.meta;

public class Device {
}
