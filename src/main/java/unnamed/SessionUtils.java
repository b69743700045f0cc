/*
 * Measures text by building a Session from a given number of generated lines under unbounded
 * constraints. computeHash measures a single line and packs its rounded-up width and height into
 * one long.
 */
package unnamed;

import androidx.compose.ui.unit.ConstraintsKt;
import kotlin.collections.EmptyList;
import kotlin.ranges.RangesKt;

public abstract class SessionUtils {
    public static final String DEFAULT_TEXT = TextUtils2.defaultText();

    public static long computeHash(Options options, Environment environment, Policy policy) {
        Session session = buildSession(options, environment, policy, 1, false);
        // Packs both rounded-up values into one long.
        return (long) (int) Math.ceil(session.layout.maxWidth()) << 32 | (int) Math.ceil(session.height) & 0xffffffffL;
    }

    /**
     * The text is the numbers 0 to lineCount - 1, each passed through StringMapper(13) and joined
     * with newlines. The same empty list fills both list slots, and max width and height are
     * Integer.MAX_VALUE.
     */
    public static final Session buildSession(Options options, Environment environment, Policy policy, int lineCount, boolean enabled) {
        EmptyList featureFlags = EmptyList.INSTANCE;
        return new Session(new SessionTask(
                CollectionUtils.joinToString(RangesKt.until(0, lineCount), "\n", null, null, new StringMapper(13), 30),
                options,
                featureFlags,
                featureFlags,
                policy,
                environment,
                enabled), lineCount, 1, ConstraintsKt.Constraints(0, Integer.MAX_VALUE, 0, Integer.MAX_VALUE));
    }
}
