/*
 * Rx callback that casts each emitted value to a raw List and passes it to the PersonInfoView's
 * showInfoItems. A value that is not a List throws ClassCastException.
 */
package com.veldazo.sunshine.ui.main.mine;

import java.util.List;

final class ContactListConsumer implements rx.functions.Action1 {
    private final PersonInfoContract.PersonInfoView view;

    private ContactListConsumer(PersonInfoContract.PersonInfoView contactFragment) {
        this.view = contactFragment;
    }

    public static rx.functions.Action1 create(PersonInfoContract.PersonInfoView fragment) {
        return new ContactListConsumer(fragment);
    }

    @Override
    public void call(Object obj) {
        this.view.showInfoItems((List) obj);
    }
}
