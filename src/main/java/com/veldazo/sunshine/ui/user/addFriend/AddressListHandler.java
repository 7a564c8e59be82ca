package com.veldazo.sunshine.ui.user.addFriend;

import java.util.List;

import d.c.b_2;

/**
 * Hands each emitted group list to hideLoadingOnGroups on the presenter given to of.
 */
final class AddressListHandler implements b_2 {

    private final AddFriendPresenterImpl target;

    private AddressListHandler(AddFriendPresenterImpl target) {
        this.target = target;
    }

    public static b_2 of(AddFriendPresenterImpl target) {
        return new AddressListHandler(target);
    }

    @Override
    public void call(Object o) {
        List groups = ((List) o);
        this.target.hideLoadingOnGroups(groups);
    }
}
