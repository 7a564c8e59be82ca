package com.veldazo.sunshine.ui.user.notice;

import com.veldazo.sunshine.data.ApiResponse;
import d.c.e_2;

/**
 * selectedPosition is read when call runs, not when the mapper is created.
 */
final class DeleteRequestMapper implements e_2 {
    private final NoticePresenter presenter;

    private DeleteRequestMapper(NoticePresenter presenter) {
        this.presenter = presenter;
    }

    public static e_2 create(NoticePresenter presenter) {
        return new DeleteRequestMapper(presenter);
    }

    @Override
    public d.d_2 call(Object data) {
        return presenter.buildMarkReadRequest((ApiResponse) data);
    }
}
