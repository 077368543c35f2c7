// Stand-in for the Google Mobile Ads internal AdapterCreator under its obfuscated name (type only).
package c.b.b.c.h.a;

public class z50 {
}
