package unnamed;

/** Stand-in for kotlin.Result.Failure under another name the copied code uses. */
public final class Failure extends ResultFailure {
    public Failure(Throwable exception) {
        super(exception);
    }
}
