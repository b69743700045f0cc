package unnamed;

import android.content.Context;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;

import kotlin.ResultKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

/**
 * The app's shared statics: deep-link targets and the daily reading reminder, with Kotlin stdlib
 * string, range and Result helpers under the names the copied code uses.
 */
// not final: the copied arch-core executor (AndroidDispatcher) extends it
public class ByteUtils {
    // The shell's preferences file (Settings).
    public static final String SETTINGS = "nexus_settings";
    public static final String REMINDER_WORK = "bible_reminder";

    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /**
     * The page an intent asks for: its TARGET_PATH extra (a site path or URL), else its data URL.
     * Only pages of the site's own origin are taken; anything else gives the fallback (the chat
     * page when there is none).
     */
    public static String resolveTargetPath(UrlPolicy policy, String fallback, String extra, String data) {
        String[] candidates = {extra, data};
        for (String candidate : candidates) {
            if (candidate == null) continue;
            String url = policy.resolve(candidate);
            if (policy.evaluate(url).decision == UrlDecision.TRUSTED) return url;
        }
        return fallback != null ? fallback : policy.resolve("/nexus-lambda");
    }

    // Schedules the daily reading reminder when the setting is on, and cancels it when it is off.
    public static void rescheduleReminder(Context context) {
        WorkManager workManager = WorkManager.getInstance(context);
        boolean enabled = context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE).getBoolean("bible_reminder", false);
        if (!enabled) {
            workManager.cancelUniqueWork(REMINDER_WORK);
            return;
        }
        workManager.enqueueUniquePeriodicWork(REMINDER_WORK, ExistingPeriodicWorkPolicy.UPDATE,
                new PeriodicWorkRequest.Builder(ReminderWorker.class, 1, TimeUnit.DAYS).build());
    }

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
