/*
 * Holds barrage lines for XuVodDanmakuView, keeping the list as given without copying it.
 */
package com.solrenix.film.video.data;

import java.util.List;

/** A video's bullet comments. */
public final class VodDanmakuList {
  public final List<String> items;

  public VodDanmakuList(List<String> items) { this.items = items; }
}
