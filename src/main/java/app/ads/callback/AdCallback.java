/*
 * Callback contract with two notifications: one for readiness, one for skipping.
 */
package app.ads.callback;

public interface AdCallback {
    public void onReady();
    public void onSkip();
}
