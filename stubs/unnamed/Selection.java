package unnamed;

import androidx.compose.ui.unit.Density;

/** Stand-in for foundation's text field state as its selection manager reads it (collapsed flag, layout, text delegate's density), under the name the copied code uses. */
public abstract class Selection {
    public boolean collapsed;
    public final Holder holder;

    public Selection(Density density) {
        this.holder = new Holder(density);
    }

    public abstract LayoutCoordinates getLayout();

    public abstract Resolver getResolver();

    public static final class Holder {
        public final Density density;

        public Holder(Density density) {
            this.density = density;
        }
    }
}
