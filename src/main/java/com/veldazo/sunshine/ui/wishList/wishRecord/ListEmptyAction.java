/*
 * Forwards each later-page list to the presenter's onPageLoaded, which turns refreshing off before
 * AppendOrdersAction adds the items. The list's contents are never read.
 */
package com.veldazo.sunshine.ui.wishList.wishRecord;

import rx.functions.Action1;

import java.util.List;

final class ListEmptyAction implements Action1 {

    private final WishRecordPresenter presenter;

    private ListEmptyAction(WishRecordPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(WishRecordPresenter presenter) {
        return new ListEmptyAction(presenter);
    }

    @Override
    public void call(Object items) {
        presenter.onPageLoaded((List) items);
    }
}
