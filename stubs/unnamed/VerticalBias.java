package unnamed;

import androidx.compose.ui.BiasAlignment;

/** Stand-in for compose-ui's BiasAlignment.Vertical under the name the copied code uses; align hands on to it. */
public final class VerticalBias {
    public final float bias;

    public VerticalBias(float bias) {
        this.bias = bias;
    }

    public int align(int size, int space) {
        return new BiasAlignment.Vertical(bias).align(size, space);
    }
}
