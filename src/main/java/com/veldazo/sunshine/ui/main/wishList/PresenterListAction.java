/*
 * Action1 that pushes each emitted list into showGoodsItems on the view captured by create,
 * letting a stream update the wish list screen.
 */
package com.veldazo.sunshine.ui.main.wishList;

import rx.functions.Action1;

import java.util.List;

final class PresenterListAction implements Action1 {

    /**
     * Despite its name this field holds the WishListView that receives the lists.
     */
    private final WishListContract2.WishListView presenter;

    private PresenterListAction(WishListContract2.WishListView presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(WishListContract2.WishListView presenter) {
        return new PresenterListAction(presenter);
    }

    @Override
    public void call(Object x) {
        this.presenter.showGoodsItems((List) x);
    }
}
