/*
 * Holds one billing record (type, sku, purchase token, purchase time and send time), and toString
 * prints all five values.
 */
package com.yandex.metrica.e;

public class BillingInfo {

    public final BillingType a;
    public final String b;
    public final String c_4;
    public final long d;
    /**
     * This is the only mutable field, so the send time can change after construction while the
     * other four values stay fixed.
     */
    public long e;

    public BillingInfo(
            BillingType type,
            String sku,
            String purchaseToken,
            long purchaseTime,
            long sendTime
    ) {
        this.a = type;
        this.b = sku;
        this.c_4 = purchaseToken;
        this.d = purchaseTime;
        this.e = sendTime;
    }

    @Override
    public String toString() {
        return "BillingInfo{" +
                "type=" + a +
                "sku='" + b + '\'' +
                "purchaseToken='" + c_4 + '\'' +
                "purchaseTime=" + d +
                "sendTime=" + e +
                '}';
    }
}
