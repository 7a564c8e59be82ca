/*
 * MultiImageView click listener that captures one photo list. On each click it passes that list,
 * the clicked view and its position to SquareListAdapter.postImageClick.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import android.view.View;

import com.veldazo.sunshine.ui.widgets.MultiImageView;

import java.util.List;

final class SquareImageClickListener implements MultiImageView.OnItemClickListener {

  /**
   * Raw List captured at creation, with its element type unchecked here.
   */
  private final List photos;

  private SquareImageClickListener(List photos) {
    this.photos = photos;
  }

  public static MultiImageView.OnItemClickListener create(List photos) {
    return new SquareImageClickListener(photos);
  }

  @Override public void onItemClick(View view, int position) {
    // The position comes from MultiImageView and is passed on without any bounds check against
    // photos.
    SquareListAdapter.postImageClick(photos, view, position);
  }

}
