/*
 * Wraps one presenter as an RxJava Action1. Each call casts the emitted value to ItemList and
 * hands it to showCheckFailure; any other type throws ClassCastException.
 */
package com.veldazo.sunshine.ui.user.addFriend;

import com.veldazo.sunshine.data.ItemList;

import rx.functions.Action1;

final class ResponseHandler implements Action1 {

    private final AddFriendPresenterImpl target;

    private ResponseHandler(AddFriendPresenterImpl target) {
        this.target = target;
    }

    public static Action1 of(AddFriendPresenterImpl target) {
        return new ResponseHandler(target);
    }

    @Override
    public void call(Object o) {
        ItemList response = ((ItemList) o);
        this.target.showCheckFailure(response);
    }
}
