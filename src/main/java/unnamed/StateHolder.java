/*
 * Implements StateSource by keeping the State passed at construction in a final field.
 */
package unnamed;

public final class StateHolder implements StateSource {
    public final State state;

    public StateHolder(State state) {
        super();
        this.state = state;
    }
}
