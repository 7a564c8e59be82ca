/*
 * Declares the two halves of the theme-wish screen. The presenter loads pages of wishes and starts
 * building a wish. The view shows lists, refresh state, messages, an empty state and photo
 * previews when the presenter tells it to. The view is handed its presenter through onResult.
 */
package com.veldazo.sunshine.ui.wishWall.themeWish;

import com.veldazo.sunshine.ConfirmListener;
import com.veldazo.sunshine.ValueCallback;
import com.veldazo.sunshine.data.CodedLabel;

import java.util.ArrayList;
import java.util.List;

/**
 * Contract for the theme-wish screen; the view receives its presenter through onResult, which
 * comes from ValueCallback.
 */
public class ThemeWishContract {

    interface Presenter extends ConfirmListener {
        void loadFirstPage();

        void loadNextPage();

        void buildWish();
    }

    public interface View2 extends ValueCallback<Presenter> {
        void showMessage(String msg);

        void showEmptyState();

        void openBuildWish(long themeId);

        void previewPhotos(ArrayList<String> photos, int currentItem);

        void setItems(List<CodedLabel> items);

        void setRefreshing(boolean flag);

        void showLoading();

        void appendItems(List<CodedLabel> items);

        void hideLoading();
    }

}
