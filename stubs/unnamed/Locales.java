package unnamed;

import java.util.List;

/** Stand-in for Compose's LocaleList under the name the copied code uses. */
public final class Locales {
    public final List entries;

    public Locales(List entries) {
        this.entries = entries;
    }
}
