/*
 * RxJava Action1 that hands each emitted item to ContactFragment.onEmptyViewClicked.
 */
package com.veldazo.sunshine.ui.main.mine;

final class ContactFragmentLoadCallback implements rx.functions.Action1 {
    private final ContactFragment fragment;

    private ContactFragmentLoadCallback(ContactFragment contactFragment) {
        this.fragment = contactFragment;
    }

    public static rx.functions.Action1 create(ContactFragment fragment) {
        return new ContactFragmentLoadCallback(fragment);
    }

    @Override
    public void call(Object object) {
        // The item is cast to Void, so only null passes; any other non-null value throws
        // ClassCastException here.
        fragment.onEmptyViewClicked((Void) object);
    }
}
