package unnamed;

/** Stand-in for kotlin.Result.exceptionOrNull (on runCatching's value) under the name the copied code uses. */
public final class ResultKt {
    private ResultKt() {}

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof ResultFailure ? ((ResultFailure) result).exception : null;
    }
}
