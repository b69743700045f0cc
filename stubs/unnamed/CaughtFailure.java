package unnamed;

/** Stand-in for kotlin.Result.Failure under another name the copied code uses. */
public final class CaughtFailure extends ResultFailure {
    public CaughtFailure(Throwable exception) {
        super(exception);
    }
}
