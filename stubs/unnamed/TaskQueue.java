package unnamed;

/** Stand-in for compose-ui's IntRect (public edges, height()), under the name the copied code uses. */
public final class TaskQueue {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public TaskQueue(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int height() {
        return bottom - top;
    }
}
