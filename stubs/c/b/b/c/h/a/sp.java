// Stand-in for the Google Mobile Ads internal ad request parcel factory under its obfuscated name:
// a = the singleton.
package c.b.b.c.h.a;

public class sp {

    public static final sp a = new sp();
}
