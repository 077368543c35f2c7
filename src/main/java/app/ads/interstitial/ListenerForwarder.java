/*
 * Relays each flow outcome from the AdX fallback to the listener held by a MiddleAdManager, hiding
 * the loading indicator first. It reads manager.listener at call time, so it reaches whichever
 * listener the latest MiddleAdManager.show stored, and it skips a null listener.
 */
package app.ads.interstitial;

import app.ads.AdHelper;

public class ListenerForwarder implements AdMiddleRouter.AdFlowListener {
    public final MiddleAdManager manager;

    public ListenerForwarder(MiddleAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onPass() {
        AdHelper.hideLoading();
        AdMiddleRouter.AdFlowListener listener = manager.listener;
        if (listener != null) {
            listener.onPass();
        }
    }

    @Override
    public void onFail() {
        AdHelper.hideLoading();
        AdMiddleRouter.AdFlowListener listener = manager.listener;
        if (listener != null) {
            listener.onFail();
        }
    }

    @Override
    public void onDismiss() {
        AdHelper.hideLoading();
        AdMiddleRouter.AdFlowListener listener = manager.listener;
        if (listener != null) {
            listener.onDismiss();
        }
    }
}
