/*
 * Adapts ApiClient.signRequest to OkHttp's Interceptor as a single shared instance, which
 * getMainApi's client builder installs.
 */
package com.veldazo.sunshine.data.api;

import okhttp3.Response;
import okhttp3.Interceptor;

final class SignInterceptor implements Interceptor {

    private static final SignInterceptor INSTANCE = new SignInterceptor();

    private SignInterceptor() {
    }

    public static Interceptor getInstance() {
        return INSTANCE;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) {
        // An IOException from signRequest is rethrown as itself rather than wrapped, so OkHttp
        // sees the original failure.
        try {
            return ApiClient.signRequest(chain);
        } catch (Throwable e) { throw sneakyThrow(e); }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast a no-op at run time, so no ClassCastException can occur.
        throw (T) thrown;
    }
}
