package com.veldazo.sunshine.ui.user.subTags;

import com.veldazo.sunshine.data.user.model.TagInfo;

/**
 * Holds no state, so one instance is shared. It is true only for TagInfo items marked selected.
 */
final class SelectedTagFilter implements com.a.a.a.d_2 {
  private static final SelectedTagFilter INSTANCE = new SelectedTagFilter();

  private SelectedTagFilter() { }

  public static com.a.a.a.d_2 get() {
    return INSTANCE;
  }

  @Override
  public boolean a(Object p1) {
    return ((TagInfo) p1).isSelected();
  }
}
