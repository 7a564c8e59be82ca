/*
 * Func1 used by selectTab's flatMap. It casts each successful reply response to ApiResponse and
 * returns the presenter's buildMarkReadRequest Observable, which chains a state update for the
 * selected message.
 */
package com.veldazo.sunshine.ui.user.notice;

import com.veldazo.sunshine.data.ApiResponse;
import rx.functions.Func1;

final class DeleteRequestMapper implements Func1 {
    private final NoticePresenter presenter;

    private DeleteRequestMapper(NoticePresenter presenter) {
        this.presenter = presenter;
    }

    public static Func1 create(NoticePresenter presenter) {
        return new DeleteRequestMapper(presenter);
    }

    @Override
    public rx.Observable call(Object data) {
        return presenter.buildMarkReadRequest((ApiResponse) data);
    }
}
