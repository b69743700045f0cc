package unnamed;

/** Stand-in for material-icons' cached icons (built on first use by the copied code). */
public final class FeedbackIconCache {
    public static VectorIcon volumeUp;
    public static VectorIcon thumbDown;
}
