// androidx's FontFamilyFilesResourceEntry (renamed): the fonts of a font-family resource.
package com.fontres;

import com.fonts.FontFile;

public class FamilyEntry {
    public final FontFile[] fonts;

    public FamilyEntry(FontFile[] fonts) {
        this.fonts = fonts;
    }
}
