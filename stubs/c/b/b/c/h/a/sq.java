// Stand-in for the Google Mobile Ads internal client API type under its obfuscated name (type only).
package c.b.b.c.h.a;

public class sq {
}
