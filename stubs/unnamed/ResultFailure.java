package unnamed;

/** Stand-in for kotlin's Result.Failure, under the name the copied code uses. */
public final class ResultFailure {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }
}
