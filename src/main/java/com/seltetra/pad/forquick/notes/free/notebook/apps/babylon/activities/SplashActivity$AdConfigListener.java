package com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities;

import app.ads.SplashCallback;

/**
 * The ad-config call's listener. A top-level class under this literal name, because
 * AdConfigCallback imports it by that name and reads this$0 to reach the splash.
 */
public class SplashActivity$AdConfigListener implements SplashCallback {

    public final SplashActivity this$0;

    public SplashActivity$AdConfigListener(SplashActivity activity) {
        this.this$0 = activity;
    }
}
