package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Stand-in for compose-runtime's rememberComposableLambda (a tracked lambda kept in the composition), under the name the copied code uses. */
public final class ComposableLambdas {
    public static ComposableContent remember(int key, ScreenContentBody block, Composer composer) {
        return new ComposableContent(ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54));
    }
}
