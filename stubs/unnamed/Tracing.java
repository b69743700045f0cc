package unnamed;

/** Stand-in for androidx.tracing's Trace helpers under the name the copied code uses. */
public final class Tracing {
    private Tracing() {}

    public static boolean isEnabled() {
        return androidx.tracing.Trace.isEnabled();
    }

    // section names are capped at 127 characters
    public static String sectionName(String name) {
        return name.length() <= 127 ? name : name.substring(0, 127);
    }
}
