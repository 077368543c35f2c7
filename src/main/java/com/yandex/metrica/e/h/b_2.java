package com.yandex.metrica.e.h;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public class b_2 implements PurchasesUpdatedListener {

    /**
     * Holds no state; purchase updates passed to it are ignored.
     */
    public b_2() { }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) { }
}
