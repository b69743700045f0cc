package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/** Stand-in for Kotlin's AutoCloseable close helper and use {} closing, under the name the copied code uses. */
public final class Closeables {
    public static void close(AutoCloseable closeable) throws Exception {
        closeable.close();
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
