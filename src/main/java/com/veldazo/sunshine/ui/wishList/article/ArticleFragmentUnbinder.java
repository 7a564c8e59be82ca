/*
 * Fills the fragment's four view fields from the inflated layout and clears them again on unbind.
 * A second unbind throws, because the first one drops the target reference.
 */
package com.veldazo.sunshine.ui.wishList.article;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;

public class ArticleFragmentUnbinder<T extends ArticleFragment>
  implements Unbinder
{
  protected T target;

  /**
   * Each lookup is required, so a layout missing any of these ids fails at bind time instead of
   * leaving a null field.
   */
  public ArticleFragmentUnbinder(T target, Finder finder, Object source)
  {
    this.target = target;

    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = ((Toolbar)finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class));
    target.textMenu = ((TextView)finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class));
    target.recyclerView = ((RecyclerView)finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class));
  }

  public void unbind()
  {
    // The target is nulled at the end of this method, which makes a repeated unbind detectable
    // here.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

    T target = this.target;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.textMenu = null;
    target.recyclerView = null;

    this.target = null;
  }
}
