package unnamed;

/** Stand-in for Kotlin's AutoCloseable close helper, under the name the copied code uses. */
public final class Closeables {
    public static void close(AutoCloseable closeable) throws Exception {
        closeable.close();
    }
}
