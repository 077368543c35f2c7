/*
 * Receives the connection callbacks for the BillingClient that d_2 starts. The constructor takes
 * the listener, both executors, the client, the d_2 delegate and a helper but stores none of them,
 * and both callbacks have empty bodies.
 */
package com.yandex.metrica.e.h;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.yandex.metrica.impl.store.j;

import java.util.concurrent.Executor;

public class BillingClientStateListenerImpl implements BillingClientStateListener {

    public BillingClientStateListenerImpl(
            j listener,
            Executor ioExecutor,
            Executor uiExecutor,
            BillingClient billingClient,
            e_2 billingDelegate,
            c_2 billingMainThreadHelper
    ) {
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
    }

    @Override
    public void onBillingServiceDisconnected() {
    }
}
