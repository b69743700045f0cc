package unnamed;

/** Stand-in for kotlin.Result.exceptionOrNull under another name the copied code uses. */
public final class FailureChecks {
    private FailureChecks() {}

    public static Throwable exceptionOf(Object result) {
        return ResultKt.exceptionOrNull(result);
    }
}
