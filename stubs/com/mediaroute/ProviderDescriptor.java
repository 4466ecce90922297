// Stand-in: a media-route provider descriptor (androidx MediaRouteProviderDescriptor, renamed).
package com.mediaroute;

import android.os.Bundle;

public final class ProviderDescriptor {
  final Bundle bundle;

  public ProviderDescriptor(Bundle bundle) { this.bundle = bundle; }
}
