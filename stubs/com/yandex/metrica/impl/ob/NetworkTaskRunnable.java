// Stand-in for AppMetrica's NetworkTaskRunnable: runs the task it is given.
package com.yandex.metrica.impl.ob;

public class NetworkTaskRunnable implements Runnable {

    public final NetworkTask task;

    public NetworkTaskRunnable(ad context, bd request, NetworkTask task, s2 queue, M1 counter, String name) {
        this.task = task;
    }

    @Override
    public void run() {
        task.work.run();
    }
}
