// Stand-in for cling's device registry (org.fourthline.cling.registry.Registry): holds the DLNA devices it is given and tells its listeners of each.
package org.fourthline.cling.registry;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.fourthline.cling.model.meta.Device;

public class Registry {
    private final List<Device> devices = new CopyOnWriteArrayList<>();
    private final List<RegistryListener> listeners = new CopyOnWriteArrayList<>();

    public void addDevice(Device device) {
        devices.add(device);
        for (RegistryListener listener : listeners) listener.remoteDeviceAdded(this, device);
    }

    public Collection<Device> getDevices() {
        return devices;
    }

    public void addListener(RegistryListener listener) {
        listeners.add(listener);
    }

    public void removeListener(RegistryListener listener) {
        listeners.remove(listener);
    }
}
