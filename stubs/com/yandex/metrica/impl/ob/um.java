// Stand-in for AppMetrica's InterruptionSafeThread under its obfuscated name: c() = isRunning,
// which turns false once the thread is interrupted.
package com.yandex.metrica.impl.ob;

public class um extends Thread {

    private volatile boolean running = true;

    public boolean c() {
        return running;
    }

    @Override
    public void interrupt() {
        running = false;
        super.interrupt();
    }
}
