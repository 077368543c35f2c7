// Stand-in for AppMetrica's NetworkTask: a = description (the queue's key), u = onTaskAdded
// (true: accept), w = onTaskFinished, x = onTaskRemoved, z = use the fast executor; b and j feed
// the request holders. The task's work is the Runnable it is built with, which
// NetworkTaskRunnable runs.
package com.yandex.metrica.impl.ob;

public class NetworkTask {

    public final String key;
    public final Runnable work;

    public NetworkTask(String key, Runnable work) {
        this.key = key;
        this.work = work;
    }

    public String a() {
        return key;
    }

    public String b() {
        return key;
    }

    public String j() {
        return key;
    }

    public boolean u() {
        return true;
    }

    public void w() {
    }

    public void x() {
    }

    public boolean z() {
        return false;
    }
}
