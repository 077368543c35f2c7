/*
 * Acts as the purchase-update listener that d_2 registers on each BillingClient it builds; its
 * callback body is empty, so updates go nowhere.
 */
package com.yandex.metrica.e.h;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public class PurchasesUpdatedListenerImpl implements PurchasesUpdatedListener {

    public PurchasesUpdatedListenerImpl() { }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) { }
}
