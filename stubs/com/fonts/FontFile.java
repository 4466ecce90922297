// androidx's FontFileResourceEntry (renamed): one font of a family, by weight, italic and resource.
package com.fonts;

public class FontFile {
    public final int weight;
    public final boolean italic;
    public final int resourceId;

    public FontFile(int weight, boolean italic, int resourceId) {
        this.weight = weight;
        this.italic = italic;
        this.resourceId = resourceId;
    }
}
