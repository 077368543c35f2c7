// Stand-in for com.google.android.gms.ads.AdRequest under its obfuscated name. Field a is the
// SDK's internal request the loaders take; here it is the request itself. The real-named
// AdRequest (and AdManagerAdRequest) extend it, so one request serves both names.
package c.b.b.c.a;

public class f_2 {

    public final f_2 a = this;
}
