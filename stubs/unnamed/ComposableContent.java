/*
 * Unlike Compose's ComposableLambdaImpl, this only forwards two- and three-argument calls to a
 * wrapped lambda.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

/** Stand-in for Compose's ComposableLambdaImpl (key, block, tracked in the copied order): a tracked composable lambda. */
public final class ComposableContent implements Function2 {
    public final ComposableLambda lambda;

    public ComposableContent(int key, Object block, boolean tracked) {
        lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    public ComposableContent(ComposableLambda lambda) {
        this.lambda = lambda;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return lambda.invoke((Composer) composer, (Integer) changed);
    }

    public Object invoke(Object argument, Object composer, Object changed) {
        return lambda.invoke(argument, (Composer) composer, (Integer) changed);
    }
}
