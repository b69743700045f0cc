package unnamed;

/** Stand-in for kotlin.Result.Failure under another name the copied code uses. */
public final class FailureResult extends ResultFailure {
    public FailureResult(Throwable exception) {
        super(exception);
    }
}
