package com.yandex.metrica.e;

/**
 * Safe runnable.
 * Exception in Runnable stop thread and moves it to Thread.UncaughtExceptionHandler,
 * so any exception thrown by runSafety() is swallowed here.
 */
public abstract class SafeRunnable implements Runnable {

    /**
     * Any Throwable from runSafety is swallowed, including errors, so the executing thread keeps
     * running.
     */
    @Override
    public void run() {
        try {
            // The catch is empty, so a caller sees the same outcome for success and failure.
            runSafety();
        } catch (Throwable ignored) {}
    }

    /**
     * Subclasses put their work here; a failure in it is never reported.
     */
    public abstract void runSafety();
}
