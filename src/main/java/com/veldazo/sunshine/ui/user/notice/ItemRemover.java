/*
 * Action in selectTab's success chain. After the follow-up state update emits, it casts the
 * response to ApiResponse and calls removeSelectedItem to drop the selected message from the
 * presenter's list.
 */
package com.veldazo.sunshine.ui.user.notice;

import com.veldazo.sunshine.data.ApiResponse;
import rx.functions.Action1;

final class ItemRemover implements Action1 {
    private final NoticePresenter presenter;

    private ItemRemover(NoticePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(NoticePresenter presenter) {
        return new ItemRemover(presenter);
    }

    @Override
    public void call(Object rateResponse) {
        presenter.removeSelectedItem((ApiResponse) rateResponse);
    }
}
