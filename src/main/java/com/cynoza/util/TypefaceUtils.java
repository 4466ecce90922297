/*
 * Turns a font family into a typeface through one font resource. Both entry points end in
 * createFromResourcesFamily.
 */
package com.cynoza.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import com.fontres.FamilyEntry;
import com.fonts.FontFile;

/** The concrete ResourceUtils: a family's typeface is its best-matching font, loaded from its resource. */
public class TypefaceUtils extends ResourceUtils {
    @Override
    public Typeface createFromFontFamilyFiles(Context context, FontFile[] fonts, int style) {
        // Wraps the font files in a family entry and uses the context's own resources.
        return createFromResourcesFamily(context, new FamilyEntry(fonts), context.getResources(), style);
    }

    @Override
    public Typeface createFromResourcesFamily(Context context, FamilyEntry entry, Resources resources, int style) {
        // When findBestFont returns null there is no typeface. Otherwise the chosen font's
        // resource is loaded with the requested style.
        FontFile font = findBestFont(entry.fonts, style);
        return font == null ? null : createFromResources(context, resources, font.resourceId, null, style);
    }
}
