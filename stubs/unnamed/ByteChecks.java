package unnamed;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

import java.lang.reflect.InvocationHandler;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function2;

/** Stand-in for Compose's rememberComposableLambda (arguments in the copied order), the support library's castToSuppLibClass and lifecycle's viewModelScope, under the name the copied code uses. */
public final class ByteChecks {
    public static Function2 composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    public static TaskScope scopeOf(ViewModel viewModel) {
        return new TaskScope(ViewModelKt.getViewModelScope(viewModel));
    }

    // BoundaryInterfaceReflectionUtil.castToSuppLibClass
    public static <T> T castTo(Class<T> boundaryClass, Object handler) {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(boundaryClass, (InvocationHandler) handler);
    }
}
