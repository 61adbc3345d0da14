/*
 * A cached pool reuses idle threads and adds a new thread whenever none is free, so submitted
 * tasks start at once, with no limit on how many run together.
 */
package executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import task.Task;

/**
 * Runs tasks on a shared pool of background threads.
 */
public class TaskExecutor {

    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    public static void execute(Task<?, ?> task) {
        POOL.execute(task);
    }
}
