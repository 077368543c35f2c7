package app.cache.api;

import g.e0;

/**
 * Holds one shared client in a static field, so it is shared across callers.
 */
public class RetrofitHolder {

    public static e0 client;
}
