package app.ads;

/**
 * Declares no methods; callers cast instances to SplashActivity.AdConfigListener to reach the
 * activity.
 */
public interface SplashCallback {
}
