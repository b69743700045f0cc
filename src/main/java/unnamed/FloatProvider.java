/*
 * Single-method contract for anything that yields a float on demand.
 */
package unnamed;

public interface FloatProvider {
    public float getValue();
}
