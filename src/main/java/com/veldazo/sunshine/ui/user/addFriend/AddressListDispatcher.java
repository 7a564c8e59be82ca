/*
 * Adapts the presenter's showFirstGroupName to an RxJava Action1; of wraps one presenter, and each
 * call forwards the emitted list to it.
 */
package com.veldazo.sunshine.ui.user.addFriend;

import java.util.List;

import rx.functions.Action1;

final class AddressListDispatcher implements Action1 {

    private final AddFriendPresenterImpl target;

    private AddressListDispatcher(AddFriendPresenterImpl target) {
        this.target = target;
    }

    public static Action1 of(AddFriendPresenterImpl target) {
        return new AddressListDispatcher(target);
    }

    @Override
    public void call(Object o) {
        // A value that is not a List throws ClassCastException here.
        List groups = ((List) o);
        this.target.showFirstGroupName(groups);
    }
}
