// Stand-in for the Google Mobile Ads internal placeholder loader delegate under its obfuscated
// name (type only).
package c.b.b.c.h.a;

public class xt {
}
