package com.veldazo.sunshine.ui.main.mine;

/**
 * Sends each null event to ContactFragment.toggleMenu; any non-null value fails the Void cast.
 */
final class ContactFragmentReloadConsumer implements rx.functions.Action1 {
    private final ContactFragment fragment;

    private ContactFragmentReloadConsumer(ContactFragment contactFragment) {
        this.fragment = contactFragment;
    }

    public static rx.functions.Action1 create(ContactFragment fragment) {
        return new ContactFragmentReloadConsumer(fragment);
    }

    @Override
    public void call(Object obj) {
        this.fragment.toggleMenu((Void) obj);
    }
}
