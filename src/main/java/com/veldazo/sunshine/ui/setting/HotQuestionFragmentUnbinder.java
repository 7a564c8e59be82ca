/*
 * Fills HotQuestionFragment's five view fields from its inflated layout and clears them again. The
 * constructor looks up each view by id and checks its type, so the layout must contain all five
 * ids, feedback and wechat included, or binding throws. unbind nulls the fields and forgets the
 * target, and a second call throws IllegalStateException.
 */
package com.veldazo.sunshine.ui.setting;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;

public class HotQuestionFragmentUnbinder<T extends HotQuestionFragment> implements Unbinder {
  protected T target;

  public HotQuestionFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.feedback = finder.findRequiredViewAsType(source, R.id.feedback, "field 'feedback'", LinearLayout.class);
    target.wechat = finder.findRequiredViewAsType(source, R.id.wechat, "field 'wechat'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.feedback = null;
    target.wechat = null;

    this.target = null;
  }
}
