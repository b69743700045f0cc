/*
 * Hands font loading on to TypefaceCompat but gives it no callback or handler, so createFromFamily
 * itself reports a null result through onFailed.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import androidx.core.graphics.TypefaceCompat;

/** Stand-in for androidx.core's TypefaceCompat (its cache and impl) under the name the copied code uses. */
public final class TypefaceFactory {
    public static final TypefaceFactory impl = new TypefaceFactory();
    public static final TypefaceFactory IMPL = impl;
    public static final TypefaceCache CACHE = new TypefaceCache();

    public static String cacheKey(Resources resources, int id, String path, int cookie, int style) {
        return resources.getResourcePackageName(id) + '-' + path + '-' + cookie + '-' + id + '-' + style;
    }

    public static Typeface createFromFamily(Context context, FontFamilyEntry family, Resources resources, int id,
            String path, int cookie, int style, FontCallback callback, boolean isRequestFromLayoutInflator) {
        Typeface typeface = TypefaceCompat.createFromResourcesFamilyXml(context, family.entry, resources, id, path,
                cookie, style, null, null, isRequestFromLayoutInflator);
        if (typeface == null) {
            callback.onFailed(-3);
        }
        return typeface;
    }

    public Typeface createFromFontFile(Context context, Resources resources, int id, String path, int style) {
        return TypefaceCompat.createFromResourcesFontFile(context, resources, id, path, 0, style);
    }

    // a font from a font provider: the stand-in has no provider fonts
    public Typeface createFromFontInfo(Context context, FontInfo[] fonts, int style) {
        return null;
    }
}
