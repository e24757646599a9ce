// Stand-in for the Fire TV SDK's ThreadUtils (Amazon's, not served): a real executor with named
// threads, plus a scheduler for delayed work.
package com.amazon.whisperlink.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public final class ThreadUtils {
    private static final ExecutorService POOL = Executors.newCachedThreadPool(named("WPThread"));
    private static final ScheduledExecutorService SCHEDULER =
            Executors.newSingleThreadScheduledExecutor(named("WPDelayed"));

    private ThreadUtils() {
    }

    static ThreadFactory named(final String name) {
        return new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, name);
                t.setDaemon(true);
                return t;
            }
        };
    }

    public static ExecutorService newExecutor(String name) {
        return Executors.newSingleThreadExecutor(named(name));
    }

    public static void execute(String name, Runnable task) {
        POOL.execute(task);
    }

    public static void executeDelayed(final String name, final Runnable task, long delayMs) {
        SCHEDULER.schedule(new Runnable() {
            @Override
            public void run() {
                execute(name, task);
            }
        }, delayMs, TimeUnit.MILLISECONDS);
    }
}
