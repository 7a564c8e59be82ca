/*
 * For each upload result that passed the success filter, it copies the photo id into the
 * presenter's userInfo.
 */
package com.veldazo.sunshine.ui.user.edit;

import com.veldazo.sunshine.data.square.model.PhotoInfo;

import rx.functions.Action1;

/**
 * Do When Got The Photo Id.
 */

final class PhotoIdAction implements Action1 {

    private final EditUserPresenter presenter;

    private PhotoIdAction(EditUserPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(EditUserPresenter presenter) {
        return new PhotoIdAction(presenter);
    }

    @Override
    public void call(Object o) {
        // Items reaching this call must be PhotoInfo, or the cast throws ClassCastException.
        presenter.applyPhotoId((PhotoInfo) o);
    }
}
