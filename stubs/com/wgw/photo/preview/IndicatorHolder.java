// Stand-in: the photo-preview library's indicator holder: dots row, indicator, scale.
package com.wgw.photo.preview;

import android.view.View;
import android.view.ViewGroup;

public final class IndicatorHolder {
  public final ViewGroup dots;
  public final View indicator;
  public final int scale;

  public IndicatorHolder(ViewGroup dots, View indicator, int scale) {
    this.dots = dots;
    this.indicator = indicator;
    this.scale = scale;
  }
}
