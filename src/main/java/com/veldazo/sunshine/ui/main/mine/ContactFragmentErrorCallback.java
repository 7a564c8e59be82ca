package com.veldazo.sunshine.ui.main.mine;

/**
 * Bridges a search-button (fab) click to the fragment. Any non-null argument that is not a Void fails the
 * cast.
 */
final class ContactFragmentErrorCallback implements rx.functions.Action1 {
    private final ContactFragment fragment;

    private ContactFragmentErrorCallback(ContactFragment contactFragment) {
        this.fragment = contactFragment;
    }

    public static rx.functions.Action1 create(ContactFragment fragment) {
        return new ContactFragmentErrorCallback(fragment);
    }

    @Override
    public void call(Object object) {
        fragment.onSearchClicked((Void) object);
    }
}
