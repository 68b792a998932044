/*
 * Executor backed by a single-thread service, so tasks submitted to it run strictly in order and
 * never overlap.
 */
package executor;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs tasks one at a time, in the order given, on one background thread.
 */
public final class BackgroundExecutor implements Executor {
    /**
     * Each BackgroundExecutor instance owns its own worker thread.
     */
    private final ExecutorService service = Executors.newSingleThreadExecutor();

    @Override
    public void execute(Runnable runnable) {
        this.service.execute(runnable);
    }
}
