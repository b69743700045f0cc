/*
 * Contract for scheduling a Task on a TaskQueue, returning an int.
 */
package unnamed;

public interface TaskScheduler {
    int schedule(TaskQueue taskQueue, long time, int mode, Task task);
}
