package unnamed;

/** Stand-in for kotlin's Result.Failure, under the name the copied code uses. */
public final class FailureResult {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
