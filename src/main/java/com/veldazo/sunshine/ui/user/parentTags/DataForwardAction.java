/*
 * Wraps the presenter as a raw RxJava Action1: each emitted item is cast to ApiResponse and passed
 * to showSuccess, and create binds one new instance to one presenter.
 */
package com.veldazo.sunshine.ui.user.parentTags;

import com.veldazo.sunshine.data.ApiResponse;

final class DataForwardAction implements rx.functions.Action1 {

    private final ParentTagsPresenter presenter;

    private DataForwardAction(ParentTagsPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(ParentTagsPresenter presenter) {
        return new DataForwardAction(presenter);
    }

    @Override
    public void call(Object object) {
        // An item of any other type fails this cast with ClassCastException.
        presenter.showSuccess((ApiResponse) object);
    }
}
