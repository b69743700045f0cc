package unnamed;

/** Stand-in for material-icons' cached icons (built on first use by the copied code). */
public final class HistoryIconCache {
    public static VectorIcon history;
}
