package com.veldazo.sunshine.data.api;

import a.ab;
import a.t;

/**
 * One stateless instance is shared by every signed client.
 */
final class SignInterceptor implements t {

    private static final SignInterceptor INSTANCE = new SignInterceptor();

    private SignInterceptor() {
    }

    public static t getInstance() {
        return INSTANCE;
    }

    @Override
    public ab a(t.a_2 chain) {
        // The checked IOException from signRequest is rethrown as is, not wrapped; the outer throw
        // only tells the compiler this branch ends.
        try {
            return ApiClient.signRequest(chain);
        } catch (Throwable e) { throw sneakyThrow(e); }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast never fails at run time.
        throw (T) thrown;
    }
}
