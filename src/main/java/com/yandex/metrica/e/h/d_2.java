/*
 * Builds and connects a BillingClient on request. a(j) stores the listener under the object lock.
 * a() reads that listener and, only if one is set, posts a task to the UI executor; the task
 * builds a client with PurchasesUpdatedListenerImpl and pending purchases enabled, then starts its
 * connection with a BillingClientStateListenerImpl that carries the listener, both executors, the
 * client, this object and a new helper. So a(j) must run before a() or nothing happens, and each
 * call to a() builds a fresh client.
 */
package com.yandex.metrica.e.h;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.yandex.metrica.e.SafeRunnable;
import com.yandex.metrica.impl.store.j;
import com.yandex.metrica.impl.store.k;
import com.yandex.metrica.impl.store.n;
import com.yandex.metrica.impl.store.q;
import com.yandex.metrica.impl.store.s;

import java.util.concurrent.Executor;

/**
 * Wrapper for BillingClient
 */
public class d_2 implements k, e_2 {

    public final Context a;
    public final Executor b;
    public final Executor c;

    /**
     * This stays null until a(j) is called, and a() returns without doing any work while it is
     * null.
     */
    public j d;

    public d_2(
            final Context context,
            final Executor ioExecutor,
            Executor uiExecutor,
            n billingConfig,
            s billingInfoStorage,
            q pendingPurchasesEvents
    ) {
        this.a = context;
        this.b = ioExecutor;
        this.c = uiExecutor;
    }

    @Override
    public void a() {
        // the listener is captured now, not when the task runs
        final j listener = this.d;
        if (listener != null) {
            // Building and connecting the client runs on the UI executor; any exception there is
            // swallowed by SafeRunnable.
            c.execute(new SafeRunnable() {
                @Override
                public void runSafety() {
                    BillingClient billingClient = BillingClient.newBuilder(d_2.this.a)
                            .setListener(new PurchasesUpdatedListenerImpl())
                            .enablePendingPurchases()
                            .build();

                    // startConnection returns at once; the outcome arrives later on the state
                    // listener.
                    billingClient.startConnection(
                            new BillingClientStateListenerImpl(
                                    listener,
                                    d_2.this.b,
                                    d_2.this.c,
                                    billingClient,
                                    d_2.this,
                                    new c_2(billingClient)
                            )
                    );
                }
            });
        }
    }

    @Override
    public synchronized void a(j listener) {
        this.d = listener;
    }
}
