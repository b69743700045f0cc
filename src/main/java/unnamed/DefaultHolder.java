/*
 * Provides one shared, eagerly created instance through the static INSTANCE field.
 */
package unnamed;

public final class DefaultHolder extends BaseSingleton {
    public static final DefaultHolder INSTANCE = new DefaultHolder();
}
