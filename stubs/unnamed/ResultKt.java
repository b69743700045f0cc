package unnamed;

import kotlin.Result;

/** Stand-in for kotlin's Result.exceptionOrNull, under the name the copied code uses. */
public final class ResultKt {
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
