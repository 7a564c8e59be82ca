package com.veldazo.sunshine.ui.user.address;

/**
 * The input must be null, because Void has no other value. onManageClicked is then called.
 */
final class SelectAddressRefreshCallback implements d.c.b_2 {
    private final SelectAddressFragment fragment;

    private SelectAddressRefreshCallback(SelectAddressFragment fragment) {
        this.fragment = fragment;
    }

    public static d.c.b_2 create(SelectAddressFragment fragment) {
        return new SelectAddressRefreshCallback(fragment);
    }

    @Override public void call(Object o) {
        fragment.onManageClicked((Void) o);
    }
}
