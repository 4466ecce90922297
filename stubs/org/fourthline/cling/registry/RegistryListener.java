// Stand-in for cling's RegistryListener (org.fourthline.cling.registry): told of each device added to the registry.
package org.fourthline.cling.registry;

import org.fourthline.cling.model.meta.Device;

public interface RegistryListener {
    void remoteDeviceAdded(Registry registry, Device device);
}
