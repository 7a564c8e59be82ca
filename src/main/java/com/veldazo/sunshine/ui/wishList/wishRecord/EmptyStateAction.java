/*
 * Forwards each loaded list to the presenter's onEmptyLoaded, which only turns refreshing off. The
 * first-page chain runs it before ShowOrdersAction displays the items.
 */
package com.veldazo.sunshine.ui.wishList.wishRecord;

import rx.functions.Action1;

import java.util.List;

final class EmptyStateAction implements Action1 {
    private final WishRecordPresenter presenter;

    private EmptyStateAction(WishRecordPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(WishRecordPresenter presenter) {
        return new EmptyStateAction(presenter);
    }

    @Override
    public void call(Object items) {
        presenter.onEmptyLoaded((List) items);
    }
}
