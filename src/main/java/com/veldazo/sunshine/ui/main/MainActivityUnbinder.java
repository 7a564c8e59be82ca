/*
 * Binds MainActivity's view fields: the constructor finds each required view by id in the source
 * and assigns it, and unbind sets those same fields back to null.
 */
package com.veldazo.sunshine.ui.main;

import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.ui.widgets.NoTouchViewPager;

public class MainActivityUnbinder<T extends MainActivity> implements Unbinder {
  protected T target;

  /**
   * findRequiredViewAsType throws when a view is missing or of another type. The quoted field name
   * appears in that error.
   */
  public MainActivityUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.contentFrame = finder.findRequiredViewAsType(source, R.id.content_frame, "field 'contentFrame'", NoTouchViewPager.class);
    target.radioGroup = finder.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.imageTask = finder.findRequiredViewAsType(source, R.id.image_task, "field 'imageTask'", ImageView.class);
    target.imageWishlist = finder.findRequiredViewAsType(source, R.id.image_wishlist, "field 'imageWishlist'", ImageView.class);
    target.imageWishwall = finder.findRequiredViewAsType(source, R.id.image_wishwall, "field 'imageWishwall'", ImageView.class);
    target.imageMine = finder.findRequiredViewAsType(source, R.id.image_mine, "field 'imageMine'", ImageView.class);
    target.guide1 = finder.findRequiredViewAsType(source, R.id.guide_1, "field 'guide1'", ImageView.class);
    target.guide2 = finder.findRequiredViewAsType(source, R.id.guide_2, "field 'guide2'", ImageView.class);
    target.guide3 = finder.findRequiredViewAsType(source, R.id.guide_3, "field 'guide3'", ImageView.class);
    target.guide4 = finder.findRequiredViewAsType(source, R.id.guide_4, "field 'guide4'", ImageView.class);
    target.guide5 = finder.findRequiredViewAsType(source, R.id.guide_5, "field 'guide5'", ImageView.class);
    target.guide6 = finder.findRequiredViewAsType(source, R.id.guide_6, "field 'guide6'", ImageView.class);
    target.guide7 = finder.findRequiredViewAsType(source, R.id.guide_7, "field 'guide7'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because target is set to null at the end, a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.contentFrame = null;
    target.radioGroup = null;
    target.imageTask = null;
    target.imageWishlist = null;
    target.imageWishwall = null;
    target.imageMine = null;
    target.guide1 = null;
    target.guide2 = null;
    target.guide3 = null;
    target.guide4 = null;
    target.guide5 = null;
    target.guide6 = null;
    target.guide7 = null;

    // Dropping the reference makes later unbind calls throw and releases the activity.
    this.target = null;
  }
}
