/*
 * A single shared, stateless RxJava Func1 that maps each emitted group list to the value returned
 * by AddFriendPresenterImpl.hasGroups.
 */
package com.veldazo.sunshine.ui.user.addFriend;

import java.util.List;

import rx.functions.Func1;

final class AddressListMapper implements Func1 {

    private static final AddressListMapper INSTANCE = new AddressListMapper();

    private AddressListMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        List groups = ((List) o);
        return AddFriendPresenterImpl.hasGroups(groups);
    }
}
