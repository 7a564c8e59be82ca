package com.veldazo.sunshine.ui.user.addFriend;

import java.util.List;

import rx.functions.Action1;

/**
 * Hands each emitted group list to hideLoadingOnComplete on the presenter given to of.
 */
final class AddressListHandler implements Action1 {

    private final AddFriendPresenterImpl target;

    private AddressListHandler(AddFriendPresenterImpl target) {
        this.target = target;
    }

    public static Action1 of(AddFriendPresenterImpl target) {
        return new AddressListHandler(target);
    }

    @Override
    public void call(Object o) {
        List groups = ((List) o);
        this.target.hideLoadingOnComplete(groups);
    }
}
