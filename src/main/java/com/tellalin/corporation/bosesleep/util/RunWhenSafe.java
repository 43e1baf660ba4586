/*
 * Holds Runnables until setIsSafe(true) and then runs them in the order queued; once safe, run
 * executes at once.
 */
package com.tellalin.corporation.bosesleep.util;

import java.util.ArrayDeque;
import java.util.Queue;

public class RunWhenSafe {
  private boolean singleMode = false;
  private boolean isSafe = false;
  private Queue<Runnable> backlog = new ArrayDeque<>();

  public RunWhenSafe(final boolean singleMode) {
    super();
    this.singleMode = singleMode;
  }

  public RunWhenSafe() {
    this(false);
  }

  public void run(final Runnable runnable) {

    if (null != runnable) {

      if (isSafe) {
        runnable.run();
      } else {
        if (singleMode) {
          // Single mode drops earlier pending work, e.g. queuing A then B leaves only B.
          backlog.clear();
        }
        backlog.add(runnable);
      }
    }
  }

  public void setIsSafe(final boolean isSafe) {
    this.isSafe = isSafe;

    // isSafe is set before draining, so a queued Runnable that calls run again executes at once
    // instead of re-entering the backlog.
    if (isSafe) {
      while (!backlog.isEmpty()) {
        backlog.poll().run();
      }
    }
  }
}
