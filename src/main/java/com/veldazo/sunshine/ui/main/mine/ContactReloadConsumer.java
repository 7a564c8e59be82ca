/*
 * Rx callback with the same behavior as ContactListConsumer: each emitted value is cast to a raw
 * List and shown through PersonInfoView.showInfoItems. A non-List value throws ClassCastException.
 */
package com.veldazo.sunshine.ui.main.mine;

import java.util.List;

final class ContactReloadConsumer implements rx.functions.Action1 {
    private final PersonInfoContract.PersonInfoView view;

    private ContactReloadConsumer(PersonInfoContract.PersonInfoView contactFragment) {
        this.view = contactFragment;
    }

    public static rx.functions.Action1 create(PersonInfoContract.PersonInfoView contactList) {
        return new ContactReloadConsumer(contactList);
    }

    @Override
    public void call(Object obj) {
        this.view.showInfoItems((List) obj);
    }
}
