// Stand-in for com.android.billingclient.api.BillingClient (Play Billing). It answers unpaid: the
// connection is set up with an OK result (on the main thread) and no purchase is ever reported;
// only a test's own call to the listeners can change that.
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class BillingClient {

    public interface BillingResponseCode {
        int OK = 0;
    }

    public final Context context;
    public final PurchasesUpdatedListener listener;

    public BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public void startConnection(BillingClientStateListener stateListener) {
        new Handler(Looper.getMainLooper()).post(() ->
                stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    public static class Builder {
        public final Context context;
        public PurchasesUpdatedListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Builds even with no listener set, unlike Play Billing, which throws.
         */
        public BillingClient build() {
            return new BillingClient(context, listener);
        }
    }
}
