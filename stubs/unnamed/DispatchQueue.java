package unnamed;

import java.util.ArrayDeque;

/** Stand-in for a queue of the copied library code that runs its queued tasks on dispatch. */
public final class DispatchQueue {
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();

    public static void dispatch(DispatchQueue queue) {
        Runnable task;
        while ((task = queue.tasks.poll()) != null) {
            task.run();
        }
    }
}
