package com.veldazo.sunshine.ui.user.addFriend;

import com.veldazo.sunshine.data.ItemList;

import d.c.b_2;

/**
 * Casts the emitted value to ItemList and passes it to the presenter's showCheckFailure.
 */
final class ResponseHandler implements b_2 {

    private final AddFriendPresenterImpl target;

    private ResponseHandler(AddFriendPresenterImpl target) {
        this.target = target;
    }

    public static b_2 of(AddFriendPresenterImpl target) {
        return new ResponseHandler(target);
    }

    @Override
    public void call(Object o) {
        ItemList response = ((ItemList) o);
        this.target.showCheckFailure(response);
    }
}
