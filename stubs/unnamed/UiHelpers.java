package unnamed;

import android.graphics.Matrix;
import androidx.compose.runtime.Composer;

/**
 * Stand-in for compose-ui's Matrix.setFrom(FloatArray) (a 4x4 matrix into a platform 3x3 one) and for the selection-container
 * layout composable, whose body is not among the copies (calling it fails plainly), under the name the copied code uses.
 */
public final class UiHelpers {
    public static void setFromArray(Matrix matrix, float[] v) {
        matrix.setValues(new float[] {v[0], v[4], v[12], v[1], v[5], v[13], v[3], v[7], v[15]});
    }

    public static void selectionLayout(SelectionManager manager, ComposableContent content, Composer composer, int changed) {
        throw new UnsupportedOperationException("UiHelpers.selectionLayout");
    }
}
