/*
 * Passes each emitted List, as a raw unchecked type, to showGoodsList on the WishListView captured
 * at create time. Element types are not checked here.
 */
package com.veldazo.sunshine.ui.main.wishList;

import com.veldazo.sunshine.ui.main.wishList.WishListContract2.WishListView;

import java.util.List;

import rx.functions.Action1;

final class NotifyListAction implements Action1 {

    private final WishListView target;

    private NotifyListAction(WishListView target) {
        this.target = target;
    }

    public static Action1 create(WishListView target) {
        return new NotifyListAction(target);
    }

    @Override
    public void call(Object o) {
        target.showGoodsList((List) o);
    }
}
