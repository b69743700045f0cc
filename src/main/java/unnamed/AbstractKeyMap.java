/*
 * Abstract subclass of KeyMap that declares no members of its own.
 */
package unnamed;

public abstract class AbstractKeyMap extends KeyMap {
}
