// Stand-in: the photo-preview library's indicator holder (obfuscated internals): dots row, indicator, scale.
package com.wgw.photo.preview;

import android.view.View;
import android.view.ViewGroup;

public final class h3s {
  public final ViewGroup gB4;
  public final View Oqg;
  public final int iDo;

  public h3s(ViewGroup dots, View indicator, int scale) {
    gB4 = dots;
    Oqg = indicator;
    iDo = scale;
  }
}
