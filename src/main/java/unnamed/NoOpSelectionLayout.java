/*
 * A shared, stateless ContentLayout singleton that adds nothing of its own.
 */
package unnamed;

public final class NoOpSelectionLayout extends ContentLayout {
    public static final NoOpSelectionLayout INSTANCE = new NoOpSelectionLayout();
}
