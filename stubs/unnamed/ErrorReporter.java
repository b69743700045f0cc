package unnamed;

/** Stand-in for an error callback of the copied library code. */
public interface ErrorReporter {
    void onError(Throwable error);
}
