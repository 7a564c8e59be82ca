/*
 * Declares the view interfaces for the wish wall: a list view covering countdown, wish list, empty
 * state, loading, refresh and load-more paging and messages, and a detail view that reports
 * success or failure.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import com.veldazo.sunshine.ConfirmListener;
import com.veldazo.sunshine.ValueCallback;
import com.veldazo.sunshine.data.CodedLabel;

import java.util.List;

public interface WishWallContract {

  /**
   * Its ValueCallback type argument ties the list view to WishWallDetailView values.
   */
  interface WishWallListView extends ValueCallback<WishWallDetailView>{
    void showCountdown(long count);

    void showWishes(List<CodedLabel> wishes);

    void showEmptyState(boolean show);

    void hideLoading();

    void appendWishes(List<CodedLabel> wishes);

    void stopRefresh();

    void finishLoadMore();

    void showMessage(String message);
  }

  interface WishWallDetailView extends ConfirmListener {
    void showSuccess();

    void showFailure();
  }

}
