/*
 * Resolves a string setting under the key "mPath" and then hands control to the splash screen's
 * ad-config loading. With network available, initialize builds a remote-config instance and
 * registers defaults in which mPath is empty. It then fetches and activates remote values, reads
 * mPath from the activated values or else the defaults, and writes the result through
 * AdPreferences. Any non-null callback then leads to AppUtils.loadAdConfig with the activity held
 * by the callback, except that an empty result causes one retry guarded by the static retried
 * flag. getCachedPath reads mPath from SharedPreferences named after the package, falling back to
 * a built-in encoded value.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import c.b.b.c.e.p.f_2;
import c.b.b.c.k.d_2;
import c.b.b.c.k.e0;
import c.b.b.c.k.i;
import c.b.b.c.k.k;
import c.b.b.c.k.z;
import c.b.d.q.g_2;
import c.b.d.q.l;
import c.b.d.q.o;
import c.b.d.q.q.m;

import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.SplashActivity;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.utils.AppUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoteConfigHelper {

    /**
     * Created on each networked initialize and recreated in the activation handler if still null;
     * its editor receives the resolved mPath.
     */
    public static AdPreferences adPreferences;

    /**
     * Set when the first empty result triggers a retry; nothing in this class clears it, so this
     * class retries at most once per process.
     */
    public static boolean retried;

    /**
     * Has no methods; every non-null callback is cast to SplashActivity.ConfigCallback to reach
     * its activity, so any other implementation fails with ClassCastException.
     */
    public interface LoadCallback {
    }


    /**
     * Returns the built-in decoded value both when the key is missing and when AdUtils.isEmpty
     * rejects the stored value, so an empty string stored after a failed lookup still yields the
     * built-in value.
     */
    public static String getCachedPath(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        prefs.edit();
        String path = prefs.getString("mPath", AdUtils.decode("[113, 125, 125, 121, 67, 56, 56, 117, 106, 125, 110, 124, 125, 114, 119, 111, 120, 55, 108, 117, 126, 107, 56]"));
        if (AdUtils.isEmpty(path)) {
            return AdUtils.decode("[113, 125, 125, 121, 67, 56, 56, 117, 106, 125, 110, 124, 125, 114, 119, 111, 120, 55, 108, 117, 126, 107, 56]");
        }
        return path;
    }

    /**
     * Without network nothing is fetched and ad config loads at once; otherwise the outcome is
     * decided later in the activation callback, not before this method returns.
     */
    public static void initialize(Context context, LoadCallback callback) {
        if (AdUtils.isNetworkAvailable(context)) {


            adPreferences = new AdPreferences(context);
            c.b.d.a_2 firebaseApp = c.b.d.a_2.b();
            firebaseApp.a();
            g_2 remoteConfig = firebaseApp.d.a(o.class).c();

            // mPath defaults to empty, so if remote values lack it the later lookup falls back to
            // "" and the retry branch runs.
            Map<String, Object> default_params = new HashMap<>();
            default_params.put("mPath", "");

            l.b_2 settingsBuilder = new l.b_2();
            settingsBuilder.b = 1L;
            settingsBuilder.a = 5L;
            l configSettings = new l(settingsBuilder, null);

            f_2.a(remoteConfig.b, new c.b.d.q.e_2(remoteConfig, configSettings));

            final Map<String, String> defaultConfigs = new HashMap<>();
            // Every default becomes a string: a byte array is decoded with the platform charset,
            // and any other value goes through toString.
            for (Map.Entry<String, Object> entry : default_params.entrySet()) {
                Object value = entry.getValue();
                if (value instanceof byte[]) {
                    defaultConfigs.put(entry.getKey(), new String((byte[]) value));
                } else {
                    defaultConfigs.put(entry.getKey(), value.toString());
                }
            }

            // Store the defaults in the remote config defaults cache
            try {
                c.b.d.q.q.f_2.b_2 containerBuilder = c.b.d.q.q.f_2.b();
                containerBuilder.a = new JSONObject(defaultConfigs);
                c.b.d.q.q.f_2 defaultsContainer = new c.b.d.q.q.f_2(containerBuilder.a, containerBuilder.b, containerBuilder.c_4, containerBuilder.d);
                e0 putTask = (e0) remoteConfig.e.e(defaultsContainer);
                Executor defaultsExecutor = k.a;
                e0 defaultsResult = new e0<>();
                putTask.b_4.a(new z<>(defaultsExecutor, c.b.d.q.f_2.a, defaultsResult));
                putTask.n();
            } catch (JSONException e) {
                Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
                f_2.g(null);
            }

            // Fetch the remote values, then activate them
            c.b.d.q.q.k fetchHandler = remoteConfig.f;
            // Uses the interval stored under minimum_fetch_interval_in_seconds, or the handler's
            // default constant when none is stored.
            long minimumFetchInterval = fetchHandler.h.a.getLong("minimum_fetch_interval_in_seconds", c.b.d.q.q.k.j);
            i fetchTask = fetchHandler.f.b().f(fetchHandler.c_4, task -> c.b.d.q.q.k.b(fetchHandler, minimumFetchInterval, task));
            e0 fetchTaskImpl = (e0) fetchTask;
            Executor fetchExecutor = k.a;
            e0 fetchResult = new e0<>();
            fetchTaskImpl.b_4.a(new z<>(fetchExecutor, c.b.d.q.d_2.a, fetchResult));
            fetchTaskImpl.n();

            // The continuation runs on remoteConfig.b once fetchResult completes; mPath is read
            // only when activateTask.i() is true, otherwise ad config loads directly.
            fetchResult.j(remoteConfig.b, new c.b.d.q.b_2(remoteConfig)).b(new d_2<Boolean>() {
                @Override
                public void a(i<Boolean> activateTask) {
                    if (activateTask.i()) {
                        // Recreated if it is null here, because the store below writes through its
                        // editor.
                        if (adPreferences == null) {
                            adPreferences = new AdPreferences(context);
                        }

                        // Read "mPath" from the activated values, falling back to the defaults
                        m getHandler = remoteConfig.g;
                        c.b.d.q.q.f_2 activeConfigs = m.a(getHandler.c_4);
                        String defaultValue = null;
                        String path;
                        // Activated values take precedence; a missing container or a JSONException
                        // for an absent key leaves path null.
                        if (activeConfigs != null) {
                            try {
                                path = activeConfigs.b.getString("mPath");
                            } catch (JSONException e) {
                                path = null;
                            }
                        } else {
                            path = null;
                        }
                        // When an activated value exists, each registered listener is scheduled on
                        // the handler's executor with the key and container, while the list's
                        // monitor is held during iteration.
                        if (path != null) {
                            c.b.d.q.q.f_2 activatedContainer = m.a(getHandler.c_4);
                            if (activatedContainer != null) {
                                synchronized (getHandler.a) {
                                    for (c.b.b.c.e.p.b_2 listener : getHandler.a) {
                                        getHandler.b.execute(() -> m.b(listener, "mPath", activatedContainer));
                                    }
                                }
                            }
                        } else {
                            c.b.d.q.q.f_2 defaultsContainer = m.a(getHandler.d);
                            if (defaultsContainer != null) {
                                try {
                                    defaultValue = defaultsContainer.b.getString("mPath");
                                } catch (JSONException e) {
                                }
                            }
                            // Falls back to the stored default, which here is the empty string
                            // registered above; if even that is absent, a warning is logged and ""
                            // is used.
                            if (defaultValue != null) {
                                path = defaultValue;
                            } else {
                                Log.w("FirebaseRemoteConfig",
                                        String.format("No value of type '%s' exists for parameter key '%s'.", "String",
                                                "mPath"));
                                path = "";
                            }
                        }

                        // commit writes synchronously, unlike apply, so the value is persisted
                        // before the retry or hand-off below.
                        adPreferences.editor.putString("mPath", path);
                        adPreferences.editor.commit();

                        // Example: the first pass resolves "", so retried becomes true and
                        // initialize runs again; a second "" skips retrying and loads ad config
                        // anyway.
                        if (AdUtils.isEmpty(path)) {
                            if (!retried) {
                                retried = true;
                                initialize(context, callback);
                            } else {
                                if (callback != null) {
                                    SplashActivity activity = ((SplashActivity.ConfigCallback) callback).activity;
                                    AppUtils.loadAdConfig(activity, activity.launchTarget);
                                }
                            }
                        } else {
                            if (callback != null) {
                                SplashActivity activity = ((SplashActivity.ConfigCallback) callback).activity;
                                AppUtils.loadAdConfig(activity, activity.launchTarget);
                            }
                        }
                    } else {
                        if (callback != null) {
                            SplashActivity activity = ((SplashActivity.ConfigCallback) callback).activity;
                            AppUtils.loadAdConfig(activity, activity.launchTarget);
                        }
                    }
                }
            });
        } else {
            if (callback != null) {
                SplashActivity activity = ((SplashActivity.ConfigCallback) callback).activity;
                AppUtils.loadAdConfig(activity, activity.launchTarget);
            }
        }
    }
}
