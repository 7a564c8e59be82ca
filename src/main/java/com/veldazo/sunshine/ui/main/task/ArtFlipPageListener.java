/*
 * Wraps ArtFlipFragment as a FlipViewController page-flip listener: each flip passes the shown
 * view and its position straight to selectPage. The private constructor leaves create as the only
 * way to build one.
 */
package com.veldazo.sunshine.ui.main.task;

import android.view.View;

import com.veldazo.sunshine.ui.widgets.flipView.flip.FlipViewController;

final class ArtFlipPageListener implements FlipViewController.OnPageFlipListener {

  private final ArtFlipFragment fragment;

  private ArtFlipPageListener(ArtFlipFragment fragment) {
    this.fragment = fragment;
  }

  public static FlipViewController.OnPageFlipListener create(ArtFlipFragment fragment) {
    return new ArtFlipPageListener(fragment);
  }

  @Override
  public void onPageFlipped(View view, int position) {
    fragment.selectPage(view, position);
  }
}
