/*
 * Defines the two sides of the tags screen. View2 renders tags, loading state, errors and
 * messages, and it receives its Presenter through ValueCallback. Presenter is also a
 * ConfirmListener and handles refreshing, paging and deleting the selection.
 */
package com.veldazo.sunshine.ui.user.parentTags;

import com.veldazo.sunshine.ConfirmListener;
import com.veldazo.sunshine.ValueCallback;
import com.veldazo.sunshine.data.user.model.TagInfo;

import java.util.List;

public interface ParentTagsContract {
    interface View2 extends ValueCallback<ParentTagsContract.Presenter> {

        void closeScreen();

        void showTags(List<TagInfo> tags);

        void showEmptyMessage();

        void appendTags(List<TagInfo> tags);

        void showLoading(boolean loading);

        void showNetworkError();

        void showEmptyState();

        void showServerError();

        void showMessage(String message);

    }

    interface Presenter extends ConfirmListener {

        void refresh();

        void loadNextPage();

        void deleteSelected();

    }
}
