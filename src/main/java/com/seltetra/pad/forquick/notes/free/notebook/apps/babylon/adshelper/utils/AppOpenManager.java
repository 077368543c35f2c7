/*
 * Loads one app open ad and shows it in the activity that is currently in front. A load tries the
 * "admob_open" id first and moves to "adx_open" when that id is empty or an earlier load failed.
 * The constructor registers for activity callbacks, which keep currentActivity up to date, and for
 * process lifecycle events, which reach onStart through the generated adapter when the app returns
 * to the foreground. showAd and requestShowAd take an AdCallback: onSkip comes after the ad is
 * dismissed, and onReady comes when the caller should go on without it. Static flags shared by all
 * instances link a waiting caller to a load still in progress: onAdLoaded calls requestShowAd
 * while showPending is set.
 */
package com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.adshelper.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.MyApplication;
import app.ads.AdHelper;
import app.ads.AdPreferences;
import app.ads.callback.AdCallback;

import java.util.Date;

/** Class that handles the loading and showing of app open ads. */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

  public final MyApplication application;
  /**
   * Null until a load succeeds. It is set back to null when the ad is dismissed, and a cached ad
   * counts as usable only for 4 hours.
   */
  public AppOpenAd appOpenAd = null;
  public AppOpenAd.AppOpenAdLoadCallback loadListener;
  /**
   * True from onAdShowedFullScreenContent until the dismissal. While it is true, every show path
   * refuses to show a second ad.
   */
  public static boolean appOpenAdShowing = false;
  /**
   * One-shot: the next show or onStart that finds it set shows nothing and clears it.
   */
  public static boolean skipNextAd = false;
  /**
   * Time of the last successful load in epoch milliseconds. The starting value 0 makes any age
   * check fail.
   */
  public long loadTime = 0;
  /**
   * The caller waiting for a show. Load callbacks reach it through this field, so it is replaced
   * by each showAd or requestShowAd call and cleared once that caller has had its answer.
   */
  public AdCallback fullScreenCallback = null;
  public static boolean adShowing = false;
  /**
   * When set, loadAd skips the "admob_open" id and goes straight to loadAdxAd.
   */
  public static boolean adLoadFailed = false;

  /**
   * Read as "a caller is waiting for an ad". It is cleared when the ad shows, is dismissed or
   * fails, or when the caller is released.
   */
  public static boolean showPending = false;
  /**
   * Makes the deferred path run once. The first waiting call starts a load and sets this flag. A
   * later call that is still waiting then shows or releases the caller instead of loading again.
   */
  public static boolean showScheduled = false;

  public Activity currentActivity;


  /**
   * Constructor.
   */
  public AppOpenManager(MyApplication myApplication) {
    this.application = myApplication;
    // Both registrations are needed: activity callbacks keep currentActivity current, and the
    // process observer delivers onStart.
    this.application.registerActivityLifecycleCallbacks(this);
    ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
  }


  /**
   * Returns early when a fresh ad is cached, and starts a show only when a caller is waiting and
   * no show is scheduled yet. For example, an ad loaded 3 hours ago returns early, while one
   * loaded 5 hours ago starts a new load that replaces it in onAdLoaded.
   */
  public void loadAd() {
    if (isAdAvailable()) {
      if (showPending && !showScheduled) {
        showScheduled = true;
        requestShowAd(fullScreenCallback);
      }
      return;
    }

    // Rebuilt on each call and shared with loadAdxAd, so loadAdxAd depends on loadAd having built
    // it first.
    loadListener =
            new AppOpenAd.AppOpenAdLoadCallback() {
              @Override
              public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Sending a waiting caller to loadAdxAd on the next loadAd call. The caller gets
                // onReady here so it is not left blocked while no ad is coming.
                adLoadFailed = true;
                if (showPending) {
                  if (fullScreenCallback != null) {
                    fullScreenCallback.onReady();
                  }
                }
              }

              @Override
              public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                // The time stamp is taken on load, not on show, so a cached ad expires 4 hours
                // after it arrived.
                loadTime = (new Date()).getTime();
                if (showPending) {
                  requestShowAd(fullScreenCallback);
                }
              }
            };


    if (!adLoadFailed) {
      String adId = AdPreferences.getPreference(application.getApplicationContext(), "admob_open");
      if (!AdHelper.isEmpty(adId)) {
        AppOpenAd.load(application, adId, AdHelper.buildAdRequest(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadListener);
      } else {
        loadAdxAd();
      }
    } else {
      loadAdxAd();
    }
  }

  /**
   * Check if ad exists and can be shown.
   */
  public boolean isAdAvailable() {
    // Both checks are required. Because of the first one, the starting loadTime of 0 is never
    // judged on its own.
    return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
  }

  public final void loadAdxAd() {
    String adId = AdPreferences.getPreference(application.getApplicationContext(), "adx_open");
    if (!AdHelper.isEmpty(adId)) {
      // Uses buildAdManagerRequest, where the admob path in loadAd uses buildAdRequest.
      AppOpenAd.load(application, adId, AdHelper.buildAdManagerRequest(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadListener);
    } else {
      if (showPending) {
        // No adx id either, so no load starts, and a waiting caller is released with onReady.
        if (fullScreenCallback != null)
          fullScreenCallback.onReady();
      }
    }
  }


  /**
   * Show the ad if one isn't already showing.
   */
  public void showAd(AdCallback adCallback) {
    // Stored before the checks so that the load callbacks can reach this caller if a load has to
    // happen first.
    fullScreenCallback = adCallback;
    if (!skipNextAd && !appOpenAdShowing && isAdAvailable()) {
      FullScreenContentCallback fullScreenContentCallback =
              new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                  // Clears the cached ad and every flag, then calls loadAd to refill the cache
                  // before the caller gets onSkip.
                  appOpenAd = null;
                  appOpenAdShowing = false;
                  adShowing = false;
                  showPending = false;
                  loadAd();
                  if (adCallback != null) {
                    adCallback.onSkip();
                  }
                  fullScreenCallback = null;
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                  // The caller gets onReady and goes on without an ad. The failed ad stays in
                  // appOpenAd.
                  showPending = false;
                  adShowing = false;
                  if (adCallback != null) {
                    adCallback.onReady();
                  }
                  fullScreenCallback = null;
                }

                @Override
                public void onAdShowedFullScreenContent() {
                  showPending = false;
                  appOpenAdShowing = true;
                  adShowing = true;
                }
              };

      // Shows only when a live activity is in front and the whole process is at least STARTED;
      // otherwise the ad stays cached and the waiting caller is released.
      if (currentActivity != null && !currentActivity.isFinishing() && !AdHelper.shouldSkip(currentActivity) && ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
        appOpenAd.show(currentActivity);
      } else {
        showPending = false;
        adShowing = false;
        if (adCallback != null) {
          adCallback.onReady();
        }
        fullScreenCallback = null;
      }
      appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
    } else {
      // Uses up the one-shot skip, so the next call may show again.
      if (skipNextAd) {
        skipNextAd = false;
      }
      // A first waiting call starts a load and marks it scheduled. A second waiting call releases
      // the caller with onReady. Without a waiting caller, it only preloads.
      if (showPending && !showScheduled){
        loadAd();
        showScheduled = true;
      } else if (showPending){
        if (adCallback != null) {
          adCallback.onReady();
        }
        showPending =false;
      } else {
        loadAd();
      }
    }
  }

  /**
   * Shows the ad if one isn't already showing.
   */
  public void requestShowAd(AdCallback adCallback) {

    // Same flow as showAd, with two differences: a failed show falls back to showAd, and a second
    // waiting call hands off to showAd instead of calling onReady directly.
    fullScreenCallback = adCallback;

    if (!skipNextAd && !appOpenAdShowing && isAdAvailable()) {
      FullScreenContentCallback fullScreenContentCallback =
              new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                  appOpenAd = null;
                  appOpenAdShowing = false;
                  adShowing = false;
                  showPending = false;
                  loadAd();
                  if (adCallback != null) {
                    adCallback.onSkip();
                  }
                  fullScreenCallback = null;
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                  adShowing = false;
                  showPending = false;
                  // showPending is already false and the ad is still cached, so showAd tries to
                  // show it once more. If that fails too, showAd's own failure handler calls
                  // onReady, which ends the chain.
                  showAd(adCallback);
                  fullScreenCallback = null;
                }

                @Override
                public void onAdShowedFullScreenContent() {
                  showPending = false;
                  appOpenAdShowing = true;
                  adShowing = true;
                }
              };
      if (currentActivity != null && !currentActivity.isFinishing() && !AdHelper.shouldSkip(currentActivity) && ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
        appOpenAd.show(currentActivity);
      } else {
        // With no usable activity or the app in the background, the ad stays cached and the
        // waiting caller is released at once so it does not block.
        AdCallback pendingCallback = fullScreenCallback;
        showPending = false;
        adShowing = false;
        if (pendingCallback != null) {
          pendingCallback.onReady();
        }
        fullScreenCallback = null;
      }

      appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
    } else {
      if (skipNextAd) {
        skipNextAd = false;
      }
      if (showPending && !showScheduled){
        loadAd();
        showScheduled = true;
      } else if (showPending){
        showAd(adCallback);
        // Cleared after showAd returns, so showAd still sees the waiting state when it chooses its
        // branch.
        showPending = false;
      } else {
        loadAd();
      }
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public void onStart() {
    if (!AdHelper.canShowAds(application)) {
      return;
    }
    if (!AdHelper.isAppOpenEnabled()) {
      return;
    }

    if (showPending || adShowing) {
      // adShowing holds back this one return only: a share or browser screen sets it and nothing
      // else would clear it.
      adShowing = false;
      return;
    }
    // This path shows with no caller callback. A failed show leaves the ad cached, and if the
    // activity check fails the ad simply waits for the next start.
    if (!skipNextAd && !appOpenAdShowing && isAdAvailable()) {
      FullScreenContentCallback fullScreenContentCallback =
              new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                  appOpenAd = null;
                  appOpenAdShowing = false;
                  loadAd();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                }

                @Override
                public void onAdShowedFullScreenContent() {
                  appOpenAdShowing = true;
                }
              };

      if (currentActivity != null && !currentActivity.isFinishing() && !AdHelper.shouldSkip(currentActivity) && ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
        appOpenAd.show(currentActivity);
      }
      appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
    } else {
      if (skipNextAd) {
        skipNextAd = false;
      }
      // Nothing can be shown, so a load starts to have an ad ready for the next return to the
      // foreground.
      loadAd();
    }
  }

  /**
   * @param numHours The number of hours that may have elapsed since loading an ad.
   * @return whether the ad was loaded within that time
   */
  private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
    long dateDifference = (new Date()).getTime() - this.loadTime;
    long numMilliSecondsPerHour = 3600000;
    // With numHours set to 4, the limit is 14,400,000 ms. A load 3 hours ago gives 10,800,000,
    // which is less, so the result is true. A loadTime of 0 gives a difference far above the
    // limit, so the result is false.
    return (dateDifference < (numMilliSecondsPerHour * numHours));
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
  }

  @Override
  public void onActivityStarted(Activity activity) {
    // Updated on both start and resume, so it follows whichever activity most recently came to the
    // front.
    currentActivity = activity;
  }

  @Override
  public void onActivityResumed(Activity activity) {
    currentActivity = activity;
  }

  @Override
  public void onActivityStopped(Activity activity) {
  }

  @Override
  public void onActivityPaused(Activity activity) {
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    // Cleared only when the front activity itself is destroyed; the next show then waits for
    // another start or resume.
    if (currentActivity == activity) {
      currentActivity = null;
    }
  }

}
