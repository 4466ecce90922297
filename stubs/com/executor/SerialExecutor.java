// Stand-in: a serial executor (androidx.work SerialExecutorImpl, renamed).
package com.executor;

import com.runner.TaskRunner;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
  private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
  private final Executor executor;
  private Runnable active;

  public SerialExecutor(Executor executor) { this.executor = executor; }

  @Override
  public synchronized void execute(Runnable r) {
    tasks.add(new TaskRunner(this, r, 21));
    if (active == null) scheduleNext();
  }

  public synchronized void scheduleNext() {
    if ((active = tasks.poll()) != null) executor.execute(active);
  }
}
