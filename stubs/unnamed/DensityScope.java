package unnamed;

import androidx.compose.ui.unit.Density;

/** Stand-in for compose-ui's Density under the name the copied code uses; dpToPx is its Dp.toPx. */
public interface DensityScope extends Density {
    default float dpToPx(float dp) {
        return dp * getDensity();
    }
}
