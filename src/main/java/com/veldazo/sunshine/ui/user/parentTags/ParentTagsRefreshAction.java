/*
 * Adapts a fragment into an RxJava callback that passes each emitted Integer on to the fragment's
 * reloadTags.
 */
package com.veldazo.sunshine.ui.user.parentTags;

import rx.functions.Action1;

final class ParentTagsRefreshAction implements Action1<Integer> {

    /**
     * Held for the action's lifetime, so the fragment stays reachable for as long as the action
     * is.
     */
    private final ParentTagsFragment fragment;

    private ParentTagsRefreshAction(ParentTagsFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1<Integer> create(ParentTagsFragment fragment) {
        return new ParentTagsRefreshAction(fragment);
    }

    @Override
    public void call(Integer integer) {
        fragment.reloadTags(integer);
    }
}
