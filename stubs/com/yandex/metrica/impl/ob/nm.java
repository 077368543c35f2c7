// Stand-in for AppMetrica's default executor under its obfuscated name: runs tasks one after
// another on its own background thread.
package com.yandex.metrica.impl.ob;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class nm implements Executor {

    private final Executor executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "metrica-network");
        thread.setDaemon(true);
        return thread;
    });

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
