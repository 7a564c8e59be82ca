/*
 * Shared stateless RxJava function that decrypts a stored String token through DesUtil.desDecrypt,
 * undoing TokenMapper when UserRepository reads the preference.
 */
package com.veldazo.sunshine.data.user.impl;

import com.veldazo.sunshine.util.crypto.DesUtil;

import rx.functions.Func1;

final class TokenParser implements Func1 {
    private static final TokenParser INSTANCE = new TokenParser();

    private TokenParser() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return DesUtil.desDecrypt((String) o);
    }
}
