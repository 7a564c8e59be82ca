package com.veldazo.sunshine.ui.main;

import com.veldazo.sunshine.bus.event.PagedNames;

/**
 * Passes each value on to MainActivity.previewPhotos. A value that is not a PagedNames throws
 * ClassCastException at the cast.
 */
final class PickPhotosAction implements rx.functions.Action1 {
  private final MainActivity activity;

  private PickPhotosAction(MainActivity activity) {
    this.activity = activity;
  }

  public static rx.functions.Action1 create(MainActivity activity) {
    return new PickPhotosAction(activity);
  }

  @Override public void call(Object value) {
    activity.previewPhotos((PagedNames)value);
  }
}
