/*
 * Runs network tasks one key at a time through a blocking queue. b(NetworkTask) wraps a task and
 * enqueues it unless its key is already queued or running. run() loops while c() is true: it takes
 * each task, marks it current and hands the runnable built by a(task) to the fast or default
 * executor. b() cancels the current task and everything queued. Lock e serialises enqueuing, lock
 * f keeps cancellation apart from the loop's per-pass steps, and currentTask is volatile so other
 * threads see it.
 */
package com.yandex.metrica.impl.ob;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;

public class NetworkTaskQueue extends um implements s2 {

    public final Object e = new Object();
    public final Object f = new Object();

    public final Q8 i;
    public ad h;
    public final Executor fastExecutor;
    public Executor defaultExecutor;
    /**
     * The queue is unbounded, so offer() never fails for lack of capacity, and take() blocks while
     * the queue is empty.
     */
    public final BlockingQueue<b_2> queue = new LinkedBlockingQueue<b_2>();
    public volatile b_2 currentTask;

    public NetworkTaskQueue(
            Context context,
            Executor fastExecutor,
            Q8 storage
    ) {
        this.fastExecutor = fastExecutor;
        this.i = storage;
        this.defaultExecutor = new nm();
        this.h = new ad(context);
    }

    // Tasks are equal when their keys are equal, so a task is queued only once
    public static class b_2 {
        public final NetworkTask a;
        public final String b;

        public b_2(NetworkTask task) {
            this.a = task;
            // The key is read once here. It must be non-null, because equals and hashCode call
            // methods on it.
            this.b = task.a();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }

            b_2 that = (b_2) obj;

            return this.b.equals(that.b);
        }

        @Override
        public int hashCode() {
            return b.hashCode();
        }
    }

    @Override
    public void a() {
    }


    @Override
    public void b() {
        // Holding f keeps run() from taking a new task or clearing currentTask while everything is
        // cancelled.
        synchronized (f) {
            b_2 currentTask = this.currentTask;
            if (currentTask != null) {
                currentTask.a.x();
            }
            ArrayList<b_2> list = new ArrayList<b_2>(queue.size());
            // Moving the queued tasks into the list empties the queue, so the loop's take() can no
            // longer receive any task cancelled here.
            queue.drainTo(list);
            for (b_2 taskWrapper : list) {
                taskWrapper.a.x();
            }
        }
    }

    public void b(NetworkTask task) {
        // Holding e makes the duplicate check and the offer one step, so two threads adding tasks
        // with the same key cannot both enqueue it.
        synchronized (e) {
            b_2 taskWrapper = new b_2(task);
            boolean added = false;
            if (c()) {
                added = queue.contains(taskWrapper) || taskWrapper.equals(currentTask);
                if (!added) {
                    // A task whose u() returns false is dropped without being queued.
                    if (taskWrapper.a.u()) {
                        queue.offer(taskWrapper);
                    }
                }
            }
        }
    }

    public NetworkTaskRunnable a(NetworkTask task) {
        return new NetworkTaskRunnable(
                h,
                new bd(new cd(i, task.b()), task.j()),
                task,
                this,
                new M1(),
                "NetworkTaskQueue"
        );
    }

    @Override
    public void run() {
        NetworkTask task = null;
        while (c()) {
            try {
                // Resetting task on each pass stops the finally block from calling w() and x() a
                // second time on the previous task when take() is interrupted.
                task = null;
                // waits while a cancellation holds the lock
                synchronized (f) {
                }
                currentTask = queue.take();
                task = currentTask.a;
                // Tasks whose z() is true go to the executor passed to the constructor; all other
                // tasks go to the nm executor created there.
                Executor executor = task.z() ? fastExecutor : defaultExecutor;

                executor.execute(a(task));

            } catch (InterruptedException ignored) {
            } finally {
                // Cleanup runs even after an interrupt, for the task taken in this pass only.
                synchronized (f) {
                    currentTask = null;
                    if (task != null) {
                        task.w();
                        task.x();
                    }
                }
            }
        }
    }
}
