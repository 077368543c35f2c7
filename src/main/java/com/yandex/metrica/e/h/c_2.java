/*
 * Takes the BillingClient that d_2 builds for each connection, and it keeps no fields that would
 * hold a reference to it.
 */
package com.yandex.metrica.e.h;

import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;

import java.util.HashSet;

public class c_2 {

    public c_2(BillingClient billingClient) {
        new Handler(Looper.getMainLooper());
        new HashSet<>();
    }
}
