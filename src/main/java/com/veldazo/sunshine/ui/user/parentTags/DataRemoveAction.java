/*
 * Wraps the presenter as a raw RxJava Action1: each emitted item is cast to ApiResponse and passed
 * to hideLoadingOnMessage, and create binds a new instance to one presenter.
 */
package com.veldazo.sunshine.ui.user.parentTags;

import com.veldazo.sunshine.data.ApiResponse;

final class DataRemoveAction implements rx.functions.Action1 {

    private final ParentTagsPresenter presenter;

    private DataRemoveAction(ParentTagsPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(ParentTagsPresenter presenter) {
        return new DataRemoveAction(presenter);
    }

    @Override
    public void call(Object object) {
        // An item that is not an ApiResponse fails this cast with ClassCastException.
        presenter.hideLoadingOnMessage((ApiResponse) object);
    }
}
