package com.veldazo.sunshine.ui.main.mine;

/**
 * Sends each null event to ContactFragment.onRemarkClicked; any non-null value fails the Void cast.
 */
final class ContactFragmentCompleteConsumer implements rx.functions.Action1 {
    private final ContactFragment fragment;

    private ContactFragmentCompleteConsumer(ContactFragment contactFragment) {
        this.fragment = contactFragment;
    }

    public static rx.functions.Action1 create(ContactFragment fragment) {
        return new ContactFragmentCompleteConsumer(fragment);
    }

    @Override
    public void call(Object obj) {
        this.fragment.onRemarkClicked((Void) obj);
    }
}
