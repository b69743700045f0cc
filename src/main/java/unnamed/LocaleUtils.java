/*
 * Moves locale lists between Configuration and AppLocaleList by round-tripping them through
 * language-tag strings.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.LocaleList;

public abstract class LocaleUtils {
    
    public static AppLocaleList getLocales(Configuration configuration) {
        return AppLocaleList.forLanguageTags(configuration.getLocales().toLanguageTags());
    }

    public static void setLocales(Configuration configuration, AppLocaleList locales) {
        configuration.setLocales(LocaleList.forLanguageTags(locales.impl.localeList.toLanguageTags()));
    }

    public static void setDefaultLocales(AppLocaleList locales) {
        LocaleList.setDefault(LocaleList.forLanguageTags(locales.impl.localeList.toLanguageTags()));
    }

    /**
     * When the first two configurations differ in locales, the second's list and its legacy locale
     * field are copied into the third; otherwise the third is left unchanged.
     */
    public static void copyLocales(Configuration configuration, Configuration configuration2, Configuration configuration3) {
        if (!configuration.getLocales().equals(configuration2.getLocales())) {
            configuration3.setLocales(configuration2.getLocales());
            configuration3.locale = configuration2.locale;
        }
    }
}
