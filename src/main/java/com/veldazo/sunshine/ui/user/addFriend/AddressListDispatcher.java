package com.veldazo.sunshine.ui.user.addFriend;

import java.util.List;

import d.c.b_2;

/**
 * Forwards each emitted group list to showFirstGroupName on the presenter given to of.
 */
final class AddressListDispatcher implements b_2 {

    private final AddFriendPresenterImpl target;

    private AddressListDispatcher(AddFriendPresenterImpl target) {
        this.target = target;
    }

    public static b_2 of(AddFriendPresenterImpl target) {
        return new AddressListDispatcher(target);
    }

    @Override
    public void call(Object o) {
        List groups = ((List) o);
        this.target.showFirstGroupName(groups);
    }
}
