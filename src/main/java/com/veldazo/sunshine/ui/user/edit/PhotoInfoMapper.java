package com.veldazo.sunshine.ui.user.edit;

import com.veldazo.sunshine.data.square.model.PhotoInfo;

/**
 * Adapts saveUserInfo on the host to rx.functions.Func1; the input must be a PhotoInfo or the cast throws.
 */
final class PhotoInfoMapper implements rx.functions.Func1 {
    private final EditUserPresenter host;

    private PhotoInfoMapper(EditUserPresenter host) {
        this.host = host;
    }

    public static rx.functions.Func1 create(EditUserPresenter host) {
        return new PhotoInfoMapper(host);
    }

    @Override
    public Object call(Object value) {
        return host.saveUserInfo((PhotoInfo) value);
    }
}
