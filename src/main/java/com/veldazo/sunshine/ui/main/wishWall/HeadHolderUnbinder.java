/*
 * Butter Knife view binding for SunHelpListAdapter.HeadHolder: the constructor looks up the avatar
 * and my-sun-help views in the source and stores them in the holder, and unbind clears both.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HeadHolderUnbinder <T extends SunHelpListAdapter.HeadHolder> implements Unbinder{
  protected T target;

  public HeadHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.avatar = finder.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
    target.mySunHelp = finder.findRequiredViewAsType(source, R.id.my_sun_help, "field 'mySunHelp'", LinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind fails fast, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.avatar = null;
    target.mySunHelp = null;

    this.target = null;
  }
}
