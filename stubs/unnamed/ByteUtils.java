package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import kotlin.ResultKt;
import kotlin.text.StringsKt;

/** Stand-in for Kotlin stdlib string and Result helpers under the name the copied code uses. */
public final class ByteUtils {
    private ByteUtils() {}

    public static String truncate(int n, String s) {
        return StringsKt.take(s, n);
    }

    public static CharSequence trim(CharSequence s) {
        return StringsKt.trim(s);
    }

    public static boolean isBlank(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    // the lowercase SHA-256 hex of the bytes, as the chat server checks it
    public static String toHex(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
