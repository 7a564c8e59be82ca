package com.veldazo.sunshine.ui.main.mine;

import java.util.List;

/**
 * Forwards each emitted list to the presenter's static onInfoLoaded hook; anything that is not a
 * List throws ClassCastException.
 */
final class MineListConsumer implements d.c.b_2 {
    private final PersonInfoPresenterImpl presenter;

    private MineListConsumer(PersonInfoPresenterImpl mineFragment) {
        this.presenter = mineFragment;
    }

    public static d.c.b_2 create(PersonInfoPresenterImpl fragment) {
        return new MineListConsumer(fragment);
    }

    @Override
    public void call(Object obj) {
        PersonInfoPresenterImpl.onInfoLoaded(this.presenter, (List) obj);
    }
}
