/*
 * Handles the Retrofit reply to the ad configuration request. A successful reply with status 1
 * publishes the ads status to AdHelper and stores the ad settings through AdPreferences. Every
 * outcome ends with the same call that lets SplashActivity continue, provided a callback was
 * given: a good reply, a non-1 status, an HTTP error, an exception or a network failure.
 */
package app.ads;

import android.content.Context;

import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.SplashActivity;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.SplashActivity.AdConfigListener;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.adshelper.model.RestResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AdConfigCallback implements Callback<RestResponse> {

    public final Context context;
    public final SplashCallback callback;

    public AdConfigCallback(Context context, SplashCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<RestResponse> call, Response<RestResponse> response) {
        try {
            if (response.isSuccessful() && response.body() != null) {
                if (response.body().getStatus() == 1) {
                    AdPreferences adPreferences = new AdPreferences(context);
                    // adsStatus is set before saveAds runs, so if saving throws, the new status
                    // stays while the catch still continues the splash.
                    AdHelper.adsStatus = response.body().getAds_status();
                    adPreferences.saveAds(response.body().getData());
                    // callback must be a SplashActivity.AdConfigListener or the cast throws; this
                    // method's catch then repeats the same call.
                    if (callback != null)
                        SplashActivity.onAdConfigLoaded(((AdConfigListener) callback).activity);
                } else {
                    // A status other than 1 leaves adsStatus and the stored settings as they were.
                    if (callback != null)
                        SplashActivity.onAdConfigLoaded(((AdConfigListener) callback).activity);
                }
            } else {
                if (callback != null)
                    SplashActivity.onAdConfigLoaded(((AdConfigListener) callback).activity);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            if (callback != null)
                SplashActivity.onAdConfigLoaded(((AdConfigListener) callback).activity);
        }
    }

    @Override
    public void onFailure(Call<RestResponse> call, Throwable t) {
        // Reached on a network or conversion failure; the splash continues with whatever settings
        // were stored earlier.
        call.cancel();
        t.printStackTrace();
        if (callback != null)
            SplashActivity.onAdConfigLoaded(((AdConfigListener) callback).activity);
    }
}
