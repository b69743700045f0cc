package unnamed;

/** Stand-in for the layout value that AttachedNodeProvider keeps, under the name the copied code uses. */
public interface LayoutSnapshot {
}
