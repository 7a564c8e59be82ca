/*
 * Action1 that turns each emitted item, cast to Void, into a call to onManageClicked on the bound
 * SelectAddressFragment; a non-null item of another type fails the cast.
 */
package com.veldazo.sunshine.ui.user.address;

final class SelectAddressRefreshCallback implements rx.functions.Action1 {
    private final SelectAddressFragment fragment;

    private SelectAddressRefreshCallback(SelectAddressFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(SelectAddressFragment fragment) {
        return new SelectAddressRefreshCallback(fragment);
    }

    @Override public void call(Object o) {
        fragment.onManageClicked((Void) o);
    }
}
