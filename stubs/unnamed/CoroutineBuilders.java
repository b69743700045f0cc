package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** Stand-in for kotlinx.coroutines' launch and context joining under the name the copied code uses. */
public final class CoroutineBuilders {
    private CoroutineBuilders() {}

    // mask bit 1 takes the default context and bit 2 the default start
    public static Job launch(CoroutineScope scope, CoroutineContext context, Object start, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 || start == null ? kotlinx.coroutines.CoroutineStart.DEFAULT : (kotlinx.coroutines.CoroutineStart) start, block);
    }

    /**
     * This always starts eagerly with DEFAULT and ignores start and mask bit 2, while launch
     * honours a LAZY start.
     */
    public static StandaloneCoroutine launch$default(CoroutineScope scope, CoroutineContext context, Object start,
            Function2 block, int mask) {
        StandaloneCoroutine coroutine = new StandaloneCoroutine(CoroutineContextKt.newCoroutineContext(scope,
                (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context), true);
        coroutine.start(kotlinx.coroutines.CoroutineStart.DEFAULT, coroutine, block);
        return coroutine;
    }

    public static CoroutineContext plusDispatcher(CoroutineContext context, ScopeContext added, boolean fold) {
        return added == null ? context : context.plus(added);
    }
}
