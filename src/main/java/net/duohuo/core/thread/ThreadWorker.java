/*
 * Submits each Task to one shared cached thread pool, which reuses idle threads or starts new
 * ones, so tasks can run concurrently.
 */
package net.duohuo.core.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs Tasks on a pool of background threads. */
public class ThreadWorker {

    private static final ExecutorService pool = Executors.newCachedThreadPool();

    public static void execute(final Task task) {
        pool.execute(new Runnable() {
            @Override
            public void run() {
                task.run();
            }
        });
    }
}
