/*
 * Connects a BuildWishFragment to its inflated layout. The constructor looks up each required view
 * by id, casts it to the field's type and stores it in the fragment. It also hooks the add-picture
 * view to showPicSelect. unbind reverses this once by nulling every field and removing the click
 * listener.
 */
package com.veldazo.sunshine.ui.wishWall.buildWish;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;

public class BuildWishFragmentUnbinder<T extends BuildWishFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View picSelectView;

  public BuildWishFragmentUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.wishTitle = finder.findRequiredViewAsType(source, R.id.wish_title, "field 'wishTitle'", EditText.class);
    target.wishContent = finder.findRequiredViewAsType(source, R.id.wish_content, "field 'wishContent'", EditText.class);
    View view;
    // The description strings name the field and method, and they appear in the error raised when
    // the view is missing or of the wrong type.
    view = finder.findRequiredView(source, R.id.bottom_add_pic, "field 'bottomAddPic' and method 'showPicSelect'");
    target.bottomAddPic = finder.castView(view, R.id.bottom_add_pic, "field 'bottomAddPic'", LinearLayout.class);
    picSelectView = view;
    // ButterKnife's debouncing listener lets a burst of clicks call showPicSelect once rather than
    // once for each click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showPicSelect();
      }
    });
    target.bottomAddLink = finder.findRequiredViewAsType(source, R.id.bottom_add_link, "field 'bottomAddLink'", LinearLayout.class);
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.wishLink = finder.findRequiredViewAsType(source, R.id.wish_link, "field 'wishLink'", EditText.class);
    target.wishImgList = finder.findRequiredViewAsType(source, R.id.wish_img_list, "field 'wishImgList'", LinearLayout.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target was nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields keeps the fragment from holding views of a destroyed layout.
    target.wishTitle = null;
    target.wishContent = null;
    target.bottomAddPic = null;
    target.bottomAddLink = null;
    target.toolbarTitle = null;
    target.wishLink = null;
    target.wishImgList = null;
    target.toolbar = null;
    target.textMenu = null;

    picSelectView.setOnClickListener(null);
    picSelectView = null;

    this.target = null;
  }
}
