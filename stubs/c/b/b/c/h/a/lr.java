// Stand-in for the Google Mobile Ads internal IAdLoaderBuilder under its obfuscated name:
// N0 = forUnifiedNativeAd (listener), O3 = withAdListener, h = build (the loader).
package c.b.b.c.h.a;

import android.content.Context;
import android.os.RemoteException;

public class lr {

    public final Context context;
    public final String adUnitId;
    public e90 nativeListener;
    public kp adListener;

    public lr(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void N0(e90 listener) throws RemoteException {
        nativeListener = listener;
    }

    public void O3(kp listener) throws RemoteException {
        adListener = listener;
    }

    public wt h() throws RemoteException {
        return new wt(this);
    }
}
