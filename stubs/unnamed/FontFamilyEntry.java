package unnamed;

import androidx.core.content.res.FontResourcesParserCompat;

/** Stand-in for androidx.core's FontResourcesParserCompat.FamilyResourceEntry under the name the copied code uses. */
public final class FontFamilyEntry {
    public final FontResourcesParserCompat.FamilyResourceEntry entry;

    public FontFamilyEntry(FontResourcesParserCompat.FamilyResourceEntry entry) {
        this.entry = entry;
    }
}
