package unnamed;

/** Stand-in for material3's MenuPosition.Vertical, under the name the copied code uses. */
public interface VerticalPositionProvider {
    int calculatePosition(TaskQueue anchorBounds, long windowSize, int menuHeight);
}
