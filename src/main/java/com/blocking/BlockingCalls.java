package com.blocking;

import java.util.concurrent.Callable;

/** Runs a task on the calling thread and hands back its result. */
public final class BlockingCalls {
    public static Object obtain(Callable<?> task) throws Exception {
        return task.call();
    }
}
