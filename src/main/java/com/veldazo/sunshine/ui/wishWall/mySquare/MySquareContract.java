/*
 * Defines the contract between the "my square" list screen and its presenter. The presenter
 * receives user actions (refresh, load more, notice choice) plus the confirm and cancel callbacks
 * it inherits. The view receives list data, toasts, dialogs and loading states pushed back by the
 * presenter.
 */
package com.veldazo.sunshine.ui.wishWall.mySquare;

import com.veldazo.sunshine.ConfirmListener;
import com.veldazo.sunshine.ValueCallback;
import com.veldazo.sunshine.data.CodedLabel;

import java.util.ArrayList;
import java.util.List;

public class MySquareContract {

    /**
     * Package-private, so only code in this package can name or implement the presenter type.
     */
    interface MySquarePresenter extends ConfirmListener {
        void refresh();

        /**
         * Called by the fragment when the list is scrolled. The presenter is expected to answer
         * through addItems or showInfoToast.
         */
        void loadMore();

        void onNoticeSelected();
    }

    /**
     * Typed on the presenter. The fragment receives the presenter through its onResult
     * override.
     */
    public interface MySquareView extends ValueCallback<MySquarePresenter> {
        void showMessage(String msg);

        void showEmptyView();

        /**
         * item已被移除
         *
         * @param position
         */
        void onItemDeleted(int position);


        void previewPhotos(ArrayList<String> photos, int currentItem);

        void showSquareList(List<CodedLabel> items);

        void setRefreshing(boolean refreshing);

        void showInfoToast();

        void addItems(List<CodedLabel> items);

        void showWarningToast();

        void showNoticeMenu();

        void setLoadingVisible(boolean value);
    }
}
