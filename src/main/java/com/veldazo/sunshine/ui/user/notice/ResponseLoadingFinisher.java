package com.veldazo.sunshine.ui.user.notice;

import com.veldazo.sunshine.data.ApiResponse;
import d.c.b_2;

/**
 * Turns loading-more off after a response. The cast requires an ApiResponse.
 */
final class ResponseLoadingFinisher implements b_2 {
    private final NoticePresenter presenter;

    private ResponseLoadingFinisher(NoticePresenter presenter) {
        this.presenter = presenter;
    }

    public static b_2 create(NoticePresenter presenter) {
        return new ResponseLoadingFinisher(presenter);
    }

    @Override
    public void call(Object rateResponse) {
        presenter.hideLoadingForDelete((ApiResponse) rateResponse);
    }
}
