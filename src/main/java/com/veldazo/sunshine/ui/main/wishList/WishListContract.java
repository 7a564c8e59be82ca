/*
 * Pairs a view interface, View2, which receives CodedLabel items plus loading, hidden and empty
 * states, with a Presenter that adds onRefreshRequested to ConfirmListener. RefreshListener calls
 * onRefreshRequested.
 */
package com.veldazo.sunshine.ui.main.wishList;

import com.veldazo.sunshine.ConfirmListener;
import com.veldazo.sunshine.ValueCallback;
import com.veldazo.sunshine.data.CodedLabel;

import java.util.List;

/**
 * This specifies the contract between the view and the presenter.
 */
public interface WishListContract {

    interface View2 extends ValueCallback<Presenter> {
        void showItems(List<CodedLabel> items);

        void showItem(CodedLabel item);

        void hideContent();

        void showEmpty();

        void setLoading(boolean active);
    }

    interface Presenter extends ConfirmListener {

        void onRefreshRequested();
    }
}
