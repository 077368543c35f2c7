package com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import app.ads.AdConfigCallback;
import app.ads.RemoteConfigHelper;
import app.cache.api.ApiService;
import app.cache.api.RetrofitHolder;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import com.mcbo.notepad.color.note.R;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.SplashActivity;

import java.net.URI;

/**
 * The app's own static helpers: window set-up run by each screen before setContentView, the
 * slide-away of a view, and the splash's ad-config step.
 */
public class AppUtils {

    // Status bar in the window background colour
    public static void setStatusBarColor(Activity activity) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.background));
    }

    // Dark status bar icons, readable on that light colour
    public static void setLightStatusBar(Activity activity) {
        // This sets the whole system UI visibility value, replacing any other flags set earlier.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    // The window resizes for the soft keyboard
    public static void setAdjustResize(Activity activity) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * Slides the view down out of sight; the pair of animate().translationY(0).
     */
    public static void slideDown(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The bottom margin is added so the view clears the screen edge completely. Params without
        // margins count as 0.
        int margin = params instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) params).bottomMargin : 0;
        // getHeight() is 0 before layout, so the move is then only the margin. For example, height
        // 120 and margin 16 move the view down 136 px.
        view.animate().translationY(view.getHeight() + margin).setDuration(300).start();
    }

    /**
     * After remote config: asks the ad-config server for the ad keys. The cached mPath is the
     * whole endpoint: the client is built on what precedes its last two path segments, which fill
     * {addMe1}/{addMe2}. Any failure (no or bad mPath) still lets the splash continue.
     */
    public static void loadAdConfig(SplashActivity activity, Class<?> launchTarget) {
        try {
            String path = RemoteConfigHelper.getCachedPath(activity);
            // Example: a path "/p/q/r/s" splits into [p, q, r, s]. With fewer than two segments,
            // the index below throws and lands in the catch.
            String[] segments = URI.create(path).getPath().substring(1).split("/");
            // From the example, addMe1 is r and addMe2 is s.
            String addMe1 = segments[segments.length - 2];
            String addMe2 = segments[segments.length - 1];
            // The base is everything before the last "r/s", so it keeps the trailing '/' that
            // Retrofit requires.
            String baseUrl = path.substring(0, path.lastIndexOf(addMe1 + "/" + addMe2));
            RetrofitHolder.client = new Retrofit.Builder().baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create()).build();
            ApiService service = RetrofitHolder.client.create(ApiService.class);
            service.fetchAd(addMe1, addMe2, activity.getPackageName())
                    .enqueue(new AdConfigCallback(activity, new SplashActivity.AdConfigListener(activity)));
        } catch (Exception e) {
            e.printStackTrace();
            // The splash proceeds as if loading had finished.
            SplashActivity.onAdConfigLoaded(activity);
        }
    }
}
