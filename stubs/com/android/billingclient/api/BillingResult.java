// Stand-in for com.android.billingclient.api.BillingResult (Play Billing).
package com.android.billingclient.api;

/**
 * Unlike Play Billing's, this keeps no debug message.
 */
public class BillingResult {

    public final int responseCode;

    public BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
