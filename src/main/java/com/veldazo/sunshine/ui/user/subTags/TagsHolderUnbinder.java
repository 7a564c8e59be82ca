/*
 * Butter Knife unbinder for one adapter row: the constructor finds the sub_tag view in source and
 * assigns it to subTag, and unbind clears that field.
 */
package com.veldazo.sunshine.ui.user.subTags;

import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;

public class TagsHolderUnbinder<T extends SubTagsAdapter.TagsHolder> implements Unbinder {
  protected T target;

  public TagsHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.subTag = finder.findRequiredViewAsType(source, R.id.sub_tag, "field 'subTag'", CheckBox.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, since the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.subTag = null;

    this.target = null;
  }
}
