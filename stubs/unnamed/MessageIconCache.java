package unnamed;

/** Stand-in for material-icons' cached icons (built on first use by the copied code). */
public final class MessageIconCache {
    public static VectorIcon cameraAlt;
    public static VectorIcon edit;
}
