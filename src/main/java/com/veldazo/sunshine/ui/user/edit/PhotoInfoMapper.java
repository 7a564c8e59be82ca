package com.veldazo.sunshine.ui.user.edit;

import com.veldazo.sunshine.data.square.model.PhotoInfo;

/**
 * Adapts mapToPhotoBody on the host to d.c.e_2; the input must be a PhotoInfo or the cast throws.
 */
final class PhotoInfoMapper implements d.c.e_2 {
    private final EditUserPresenter host;

    private PhotoInfoMapper(EditUserPresenter host) {
        this.host = host;
    }

    public static d.c.e_2 create(EditUserPresenter host) {
        return new PhotoInfoMapper(host);
    }

    @Override
    public Object call(Object value) {
        return host.mapToPhotoBody((PhotoInfo) value);
    }
}
