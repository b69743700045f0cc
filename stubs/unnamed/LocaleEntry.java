package unnamed;

import java.util.Locale;

/** Stand-in for Compose's Locale wrapper under the name the copied code uses. */
public final class LocaleEntry {
    public final Locale locale;

    public LocaleEntry(Locale locale) {
        this.locale = locale;
    }
}
