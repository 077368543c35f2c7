// Stand-in for the Google Mobile Ads internal NativeAd under its obfuscated name: the placeholder
// native ad of the stand-in ad service. a = its mapper (k = body, o = call to action), c_4 = its
// icon image (b = the drawable).
package c.b.b.c.h.a;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import c.b.b.c.a.c0.b_2;

public class c90 extends b_2 {

    public final Mapper a = new Mapper();
    public final Icon c_4 = new Icon(new ColorDrawable(0xFFB0BEC5));
    public final st media = new st();

    public static class Mapper {
        public String k() throws RemoteException {
            return "This is a stand-in ad, not a real one.";
        }

        public String o() throws RemoteException {
            return "Open";
        }
    }

    public static class Icon {
        public final Drawable b;

        public Icon(Drawable drawable) {
            this.b = drawable;
        }
    }

    @Override
    public String a() {
        return "Stand-in advertiser";
    }

    @Override
    public String b() {
        return "Stand-in ad";
    }

    @Override
    public st c() {
        return media;
    }

    @Override
    public String d() {
        return null;
    }

    @Override
    public Double e() {
        return null;
    }

    @Override
    public String f() {
        return null;
    }
}
