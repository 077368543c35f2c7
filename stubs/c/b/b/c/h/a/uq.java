// Stand-in for the Google Mobile Ads internal client singleton holder under its obfuscated name:
// f = the instance, b = its client API.
package c.b.b.c.h.a;

public class uq {

    public static final uq f = new uq();

    public final sq b = new sq();
}
