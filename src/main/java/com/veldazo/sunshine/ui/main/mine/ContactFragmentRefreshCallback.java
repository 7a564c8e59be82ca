package com.veldazo.sunshine.ui.main.mine;

/**
 * Bridges a delete-friend click to the fragment. Any non-null argument that is not a Void fails the
 * cast.
 */
final class ContactFragmentRefreshCallback implements rx.functions.Action1 {
    private final ContactFragment fragment;

    private ContactFragmentRefreshCallback(ContactFragment contactFragment) {
        this.fragment = contactFragment;
    }

    /**
     * Builds a new, separate instance on each call, holding only the given fragment.
     */
    public static rx.functions.Action1 create(ContactFragment fragment) {
        return new ContactFragmentRefreshCallback(fragment);
    }

    @Override
    public void call(Object object) {
        fragment.onDeleteClicked((Void) object);
    }
}
