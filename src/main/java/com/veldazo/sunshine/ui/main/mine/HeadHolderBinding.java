/*
 * Wires the eight views of an InfoAdapter.HeadHolder. These are the avatar ImageView, five
 * TextViews (nickname, area, index, tags title and login button) and the two LinearLayouts noLogin
 * and login. The constructor looks them all up at once, and unbind nulls each field and then the
 * target.
 */
package com.veldazo.sunshine.ui.main.mine;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;

public class HeadHolderBinding<T extends InfoAdapter.HeadHolder> implements Unbinder {
  protected T target;

  public HeadHolderBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Lookups run in field order, so a missing or mistyped view throws from findRequiredViewAsType
    // and leaves every later field unset.
    target.avatar = finder.<ImageView>findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.nickname = finder.<TextView>findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.userArea = finder.<TextView>findRequiredViewAsType(source, R.id.user_area, "field 'userArea'", TextView.class);
    target.sunIndex = finder.<TextView>findRequiredViewAsType(source, R.id.sun_index, "field 'sunIndex'", TextView.class);
    target.userTagsTitle = finder.<TextView>findRequiredViewAsType(source, R.id.user_tags_title, "field 'userTagsTitle'", TextView.class);
    target.submitLogin = finder.<TextView>findRequiredViewAsType(source, R.id.submit_login, "field 'submitLogin'", TextView.class);
    // Both noLogin and login are bound here; nothing in this class chooses which of them is
    // visible.
    target.noLogin = finder.<LinearLayout>findRequiredViewAsType(source, R.id.no_login, "field 'noLogin'", LinearLayout.class);
    target.login = finder.<LinearLayout>findRequiredViewAsType(source, R.id.login, "field 'login'", LinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.avatar = null;
    target.nickname = null;
    target.userArea = null;
    target.sunIndex = null;
    target.userTagsTitle = null;
    target.submitLogin = null;
    target.noLogin = null;
    target.login = null;

    // Clearing target last makes any further unbind call throw IllegalStateException.
    this.target = null;
  }
}
