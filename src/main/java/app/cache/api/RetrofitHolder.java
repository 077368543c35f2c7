/*
 * Holds a shared Retrofit client in a static field, null until some code assigns it.
 */
package app.cache.api;

import retrofit2.Retrofit;

public class RetrofitHolder {

    public static Retrofit client;
}
