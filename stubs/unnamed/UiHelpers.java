package unnamed;

import android.graphics.Matrix;

/** Stand-in for compose-ui's Matrix.setFrom(FloatArray) (a 4x4 matrix into a platform 3x3 one), under the name the copied code uses. */
public final class UiHelpers {
    public static void setFromArray(Matrix matrix, float[] v) {
        matrix.setValues(new float[] {v[0], v[4], v[12], v[1], v[5], v[13], v[3], v[7], v[15]});
    }
}
