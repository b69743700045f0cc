/*
 * Pairs a text with a replacement, a flag saying which of them is shown, and an optional cached
 * layout. equals and hashCode cover all four fields, but toString shows only the flag and the
 * cache. substitution, the flag and the cache can be changed after construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TextSubstitution {
    public final String original;
    public String substitution;
    public boolean isShowingSubstitution;
    public LayoutCache layoutCache;

    public TextSubstitution(String original, String substitution) {
        this.original = original;
        this.substitution = substitution;
        this.isShowingSubstitution = false;
        this.layoutCache = null;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextSubstitution)) {
            return false;
        }
        TextSubstitution textSubstitution = (TextSubstitution) other;
        // The two strings and the cache are compared null-safely through Intrinsics.areEqual.
        if (Intrinsics.areEqual(this.original, textSubstitution.original) && Intrinsics.areEqual(this.substitution, textSubstitution.substitution) && this.isShowingSubstitution == textSubstitution.isShowingSubstitution && Intrinsics.areEqual(this.layoutCache, textSubstitution.layoutCache)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        String original = this.original;
        String substitution = this.substitution;
        LayoutCache layoutCache = this.layoutCache;
        // original is dereferenced directly, so it must be non-null, while a null layoutCache adds
        // 0 to the hash.
        return Strings.hashBoolean(HashCodes.combine(original.hashCode() * 31, substitution, 31), 31, this.isShowingSubstitution) + (layoutCache == null ? 0 : layoutCache.hashCode());
    }

    public final String toString() {
        return "TextSubstitution(layoutCache=" + this.layoutCache + ", isShowingSubstitution=" + this.isShowingSubstitution + ")";
    }
}
