/*
 * ButterKnife binder for a NoticeAdapter.NoticeHolder. The constructor fills its five view fields
 * from source, and unbind sets them back to null. Each instance supports one unbind.
 */
package com.veldazo.sunshine.ui.user.notice;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class NoticeHolderUnbinder<T extends NoticeAdapter.NoticeHolder> implements Unbinder {
  protected T target;

  public NoticeHolderUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    // Every lookup is required, so a layout without one of these ids fails the binding.
    target.avatar = finder.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
    target.nickname = finder.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.ignore = finder.findRequiredViewAsType(source, R.id.ignore, "field 'ignore'", TextView.class);
    target.addFriend = finder.findRequiredViewAsType(source, R.id.add_friend, "field 'addFriend'", TextView.class);
    target.userItem = finder.findRequiredViewAsType(source, R.id.user_item, "field 'userItem'", RelativeLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.avatar = null;
    target.nickname = null;
    target.ignore = null;
    target.addFriend = null;
    target.userItem = null;

    // Dropping the holder reference marks this binder as spent.
    this.target = null;
  }
}
