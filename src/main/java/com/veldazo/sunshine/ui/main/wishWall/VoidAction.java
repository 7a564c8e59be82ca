package com.veldazo.sunshine.ui.main.wishWall;

import rx.functions.Action1;

/**
 * A single shared, stateless instance that forwards each emission to
 * SunHelpFragment.postRechargeEvent.
 */
final class VoidAction implements Action1<Void> {

    private static final VoidAction instance = new VoidAction();

    private VoidAction() {

    }

    public static Action1<Void> getInstance() {
        return instance;
    }

    @Override
    public void call(Void aVoid) {
        SunHelpFragment.postRechargeEvent(aVoid);
    }
}
