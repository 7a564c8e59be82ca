package com.veldazo.sunshine.ui.main.mine;

import java.util.List;

/**
 * Forwards each emitted list to the presenter's onInfoLoaded hook; anything that is not a
 * List throws ClassCastException.
 */
final class MineListConsumer implements rx.functions.Action1 {
    private final PersonInfoPresenterImpl presenter;

    private MineListConsumer(PersonInfoPresenterImpl mineFragment) {
        this.presenter = mineFragment;
    }

    public static rx.functions.Action1 create(PersonInfoPresenterImpl fragment) {
        return new MineListConsumer(fragment);
    }

    @Override
    public void call(Object obj) {
        this.presenter.onInfoLoaded((List) obj);
    }
}
