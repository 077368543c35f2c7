// Stand-in for com.android.billingclient.api.Purchase (Play Billing); type only.
package com.android.billingclient.api;

public class Purchase {
}
