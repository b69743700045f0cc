package unnamed;

/** Stand-in for foundation's TextDragObserver, under the name the copied code uses. */
public interface DragObserver {
}
