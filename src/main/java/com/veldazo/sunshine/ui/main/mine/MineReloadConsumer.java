package com.veldazo.sunshine.ui.main.mine;

import java.util.List;

/**
 * Passes each emitted list to the presenter's onTagsLoaded hook; the value must be a List.
 */
final class MineReloadConsumer implements rx.functions.Action1 {
    private final PersonInfoPresenterImpl presenter;

    private MineReloadConsumer(PersonInfoPresenterImpl mineFragment) {
        this.presenter = mineFragment;
    }

    public static rx.functions.Action1 create(PersonInfoPresenterImpl mineFragment) {
        return new MineReloadConsumer(mineFragment);
    }

    @Override
    public void call(Object obj) {
        this.presenter.onTagsLoaded((List) obj);
    }
}
