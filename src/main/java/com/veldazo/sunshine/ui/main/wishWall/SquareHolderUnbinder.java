/*
 * Fills seven view fields of a square list holder from a row's layout and later clears them. The
 * constructor does all the lookups at once, and unbind nulls each field and then its own target
 * reference, so one instance can unbind only once.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.ui.widgets.MultiImageView;

public class SquareHolderUnbinder<T extends SquareListAdapter.SquareHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup goes through the Finder with the source row; the quoted field name is what
   * ButterKnife puts in its error when a required view is missing or has another type.
   */
  public SquareHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.avatar = finder.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.nickname = finder.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.favour = finder.findRequiredViewAsType(source, R.id.favour, "field 'favour'", CheckBox.class);
    target.squareContent = finder.findRequiredViewAsType(source, R.id.square_content, "field 'squareContent'", TextView.class);
    target.multiImage = finder.findRequiredViewAsType(source, R.id.multi_image, "field 'multiImage'", MultiImageView.class);
    target.favourDesc = finder.findRequiredViewAsType(source, R.id.favour_desc, "field 'favourDesc'", TextView.class);
    target.squareItem = finder.findRequiredViewAsType(source, R.id.square_item, "field 'squareItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already nulled by the last line below and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.avatar = null;
    target.nickname = null;
    target.favour = null;
    target.squareContent = null;
    target.multiImage = null;
    target.favourDesc = null;
    target.squareItem = null;

    this.target = null;
  }
}
