/*
 * Holds a static instance slot plus context, preferences and flow listener fields, with no
 * behavior.
 */
package app.ads.entry;

import android.content.Context;

import app.ads.AdPreferences;

import app.ads.interstitial.AdMiddleRouter;

public class AdSession {
    public static AdSession instance;
    public Context context;
    public AdPreferences config;
    public AdMiddleRouter.AdFlowListener listener;

}
