/*
 * Last side effect in selectTab's success chain, running after ItemRemover. It casts the follow-up
 * response to ApiResponse and calls hideLoadingForDelete, ending the load-more indicator that
 * selectTab turned on.
 */
package com.veldazo.sunshine.ui.user.notice;

import com.veldazo.sunshine.data.ApiResponse;
import rx.functions.Action1;

final class ResponseLoadingFinisher implements Action1 {
    private final NoticePresenter presenter;

    private ResponseLoadingFinisher(NoticePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(NoticePresenter presenter) {
        return new ResponseLoadingFinisher(presenter);
    }

    @Override
    public void call(Object rateResponse) {
        presenter.hideLoadingForDelete((ApiResponse) rateResponse);
    }
}
