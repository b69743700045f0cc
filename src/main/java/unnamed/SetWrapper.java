/*
 * Holder implementation that keeps a reference to the given Set.
 */
package unnamed;

import java.util.Set;

public final class SetWrapper implements Holder {
    public final Set values;

    public SetWrapper(Set values) {
        this.values = values;
    }
}
