package unnamed;

/** Stand-in for compose-ui geometry's toStringAsFixed(1), under the name the copied code uses. */
public final class CloseableUtils {
    public static String formatFloat(float value) {
        return String.valueOf(Math.round(value * 10f) / 10f);
    }
}
