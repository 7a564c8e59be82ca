/*
 * Wraps one presenter as an RxJava Action1. Each call casts the emitted value to List and passes
 * it to setGroups on that presenter.
 */
package com.veldazo.sunshine.ui.user.addFriend;

import java.util.List;

import rx.functions.Action1;

final class AddressListUpdater implements Action1 {

    private final AddFriendPresenterImpl target;

    private AddressListUpdater(AddFriendPresenterImpl target) {
        this.target = target;
    }

    public static Action1 of(AddFriendPresenterImpl target) {
        return new AddressListUpdater(target);
    }

    @Override
    public void call(Object o) {
        List groups = ((List) o);
        this.target.setGroups(groups);
    }
}
