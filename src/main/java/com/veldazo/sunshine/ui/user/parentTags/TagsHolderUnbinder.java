/*
 * Binds and releases the four views of a TagsHolder. The constructor finds each view by id through
 * the Finder and stores it on the holder. unbind sets them all back to null and drops the target,
 * so a second call throws IllegalStateException.
 */
package com.veldazo.sunshine.ui.user.parentTags;

import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;

public class TagsHolderUnbinder<T extends ParentTagsAdapter.TagsHolder> implements Unbinder {
  protected T target;

  public TagsHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType fails when the id is missing or has the wrong type,
    // and the description string names the field in that error.
    target.tagsImage = finder.findRequiredViewAsType(source, R.id.tags_image, "field 'tagsImage'", ImageView.class);
    target.cover = finder.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
    target.tagButton = finder.findRequiredViewAsType(source, R.id.tag_button, "field 'tagButton'", CheckBox.class);
    target.selected = finder.findRequiredViewAsType(source, R.id.selected, "field 'selected'", CheckBox.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tagsImage = null;
    target.cover = null;
    target.tagButton = null;
    target.selected = null;

    // Clearing target is what makes a later unbind fail its null check.
    this.target = null;
  }
}
