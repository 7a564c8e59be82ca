/*
 * Pairs the view and presenter of the sub-tag editing screen. View2 gets its presenter through
 * ValueCallback.onResult and offers display calls for tag lists, loading, empty and error states.
 * Presenter receives the user's submit, refresh and back actions.
 */
package com.veldazo.sunshine.ui.user.subTags;

import com.veldazo.sunshine.ConfirmListener;
import com.veldazo.sunshine.ValueCallback;
import com.veldazo.sunshine.data.user.model.TagInfo;

import java.util.List;

public interface SubTagsContract {
    interface View2 extends ValueCallback<Presenter> {
        void showTags(List<TagInfo> tags);

        void appendTags(List<TagInfo> tags);

        void showNoMoreData();

        void navigateBack();

        void showError(String errorMessage);

        void showLoading(boolean active);

        void showNoTagsMessage();

        void showEmptyView();

        void showNetError();
    }

    /**
     * Through ConfirmListener, the fragment also calls onConfirm in onResume() and onCancel in onPause().
     */
    interface Presenter extends ConfirmListener {
        void onSubmit();

        void onRefresh();

        void onBack();
    }
}
