// Stand-in: easyfloat's FloatConfig (only the tag is used).
package com.lzf.easyfloat.data;

public final class FloatConfig {
  private final String floatTag;

  public FloatConfig(String floatTag) { this.floatTag = floatTag; }

  public String getFloatTag() { return floatTag; }
}
