/*
 * Shared stateless RxJava function that encrypts a String token through DesUtil.desEncrypt before
 * UserRepository writes it to preferences.
 */
package com.veldazo.sunshine.data.user.impl;

import com.veldazo.sunshine.util.crypto.DesUtil;

import rx.functions.Func1;

final class TokenMapper implements Func1 {
    private static final TokenMapper INSTANCE = new TokenMapper();

    private TokenMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return DesUtil.desEncrypt((String) o);
    }
}
