package com.veldazo.sunshine.ui.main.mine;

/**
 * Sends each null event to ContactFragment.onMoveGroupClicked; any non-null value fails the Void cast.
 */
final class ContactFragmentErrorConsumer implements rx.functions.Action1 {
    private final ContactFragment fragment;

    private ContactFragmentErrorConsumer(ContactFragment contactFragment) {
        this.fragment = contactFragment;
    }

    public static rx.functions.Action1 create(ContactFragment fragment) {
        return new ContactFragmentErrorConsumer(fragment);
    }

    @Override
    public void call(Object obj) {
        this.fragment.onMoveGroupClicked((Void) obj);
    }
}
