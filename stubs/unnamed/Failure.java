package unnamed;

/** Stand-in for kotlin's Result.Failure, under the name the copied code uses. */
public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
