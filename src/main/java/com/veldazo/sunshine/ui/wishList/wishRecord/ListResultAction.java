/*
 * Calls the presenter's onFirstPageLoaded, which calls the view's showLoading. It subscribes at
 * the end of the later-page chain, so it runs only for an empty later page.
 */
package com.veldazo.sunshine.ui.wishList.wishRecord;

import rx.functions.Action1;

import java.util.List;

final class ListResultAction implements Action1 {
    private final WishRecordPresenter presenter;

    private ListResultAction(WishRecordPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(WishRecordPresenter presenter) {
        return new ListResultAction(presenter);
    }

    @Override
    public void call(Object items) {
        presenter.onFirstPageLoaded((List) items);
    }
}
