// Stand-in for the Fire TV SDK's ThreadPool (Amazon's, not served): work runs on the real
// executor behind ThreadUtils.
package com.amazon.whisperlink.util;

public final class ThreadPool {
    private ThreadPool() {
    }

    public static void post(String name, Runnable task) {
        ThreadUtils.execute(name, task);
    }

    public static void execute(String name, Runnable task) {
        ThreadUtils.execute(name, task);
    }

    public static void submit(String name, Runnable task) {
        ThreadUtils.execute(name, task);
    }
}
