package com.veldazo.sunshine.ui.main.wishList;

import java.util.List;

import rx.functions.Action1;

final class ShowListAction implements Action1 {

    private final WishListPresenterImpl2 presenter;

    private ShowListAction(WishListPresenterImpl2 presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(WishListPresenterImpl2 presenter) {
        return new ShowListAction(presenter);
    }

    @Override
    public void call(Object o) {
        // Raw List cast, so element types are unchecked here; onListLoaded receives whatever the list
        // holds.
        presenter.onListLoaded((List) o);
    }
}
