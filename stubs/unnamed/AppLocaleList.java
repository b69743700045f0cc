package unnamed;

import android.os.LocaleList;

/** Stand-in for appcompat's LocaleListCompat (its platform locale list), under the name the copied code uses. */
public final class AppLocaleList {
    public final Impl impl;

    public AppLocaleList(LocaleList localeList) {
        this.impl = new Impl(localeList);
    }

    public static AppLocaleList forLanguageTags(String tags) {
        return new AppLocaleList(LocaleList.forLanguageTags(tags));
    }

    public static final class Impl {
        public final LocaleList localeList;

        public Impl(LocaleList localeList) {
            this.localeList = localeList;
        }
    }
}
