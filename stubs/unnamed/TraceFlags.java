package unnamed;

/** Stand-in for a tracing level flag of the copied library code. */
public final class TraceFlags {
    public static int level;

    private TraceFlags() {}
}
