package unnamed;

import java.util.ArrayDeque;

/** Stand-in for a task processor of the copied library code that runs its queued tasks. */
public final class TaskProcessor {
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();

    public static void process(TaskProcessor processor) {
        Runnable task;
        while ((task = processor.tasks.poll()) != null) {
            task.run();
        }
    }
}
