// Stand-in for AppMetrica's NetworkTaskRunnable under its obfuscated name: runs the task it is
// given.
package com.yandex.metrica.impl.ob;

public class N1 implements Runnable {

    public final K1 task;

    public N1(ad context, bd request, K1 task, s2 queue, M1 counter, String name) {
        this.task = task;
    }

    @Override
    public void run() {
        task.work.run();
    }
}
