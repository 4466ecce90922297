// Stand-in: one client of the media-route provider service (androidx ClientRecord, renamed).
package com.mediaroute;

import android.os.Bundle;
import android.os.Messenger;

import java.util.HashMap;
import java.util.Map;

public final class RouteClient {
  public static final class Provider { public ProviderDescriptor descriptor; }

  public static final class Service { public final Provider provider = new Provider(); }

  public static final class Host { public final Service service = new Service(); }

  public final Map<String, Object> controllers = new HashMap<>();
  public final Host host = new Host();
  public final Messenger messenger;

  public RouteClient(Messenger messenger) { this.messenger = messenger; }

  public Bundle describe(ProviderDescriptor descriptor) { return new Bundle(descriptor.bundle); }
}
