package unnamed;

/** Stand-in for kotlin.Result.Failure (runCatching's failed value) under the name the copied code uses. */
public class ResultFailure {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }
}
