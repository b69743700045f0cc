package unnamed;

/** Stand-in for kotlinx.coroutines' CompletedExceptionally job state under the name the copied code uses. */
public final class CompletedExceptionally {
    public final Throwable cause;

    public CompletedExceptionally(Throwable cause) {
        this.cause = cause;
    }
}
