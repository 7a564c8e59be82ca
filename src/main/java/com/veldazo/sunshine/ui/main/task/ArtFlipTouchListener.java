/*
 * Wraps ArtFlipFragment as a View touch listener; onFlipTouch decides the result, so its return
 * value tells Android whether the touch was consumed.
 */
package com.veldazo.sunshine.ui.main.task;

import android.view.MotionEvent;
import android.view.View;

final class ArtFlipTouchListener implements View.OnTouchListener {

  private final ArtFlipFragment fragment;

  private ArtFlipTouchListener(ArtFlipFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnTouchListener create(ArtFlipFragment fragment) {
    return new ArtFlipTouchListener(fragment);
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    return fragment.onFlipTouch(v, event);
  }
}
