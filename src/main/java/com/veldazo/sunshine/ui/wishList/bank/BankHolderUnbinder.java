/*
 * Fills the holder's cover, title and checkbox fields from its item view when constructed, and
 * nulls them on unbind. Each lookup fails if the id is missing or the view has another class, and
 * unbinding twice throws.
 */
package com.veldazo.sunshine.ui.wishList.bank;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;

public class BankHolderUnbinder<T extends BankGridAdapter.BankHolder> implements Unbinder {
  protected T target;

  public BankHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.articleCover = finder.findRequiredViewAsType(source, R.id.article_cover, "field 'articleCover'", ImageView.class);
    target.articleTitle = finder.findRequiredViewAsType(source, R.id.article_title, "field 'articleTitle'", TextView.class);
    target.articleCollect = finder.findRequiredViewAsType(source, R.id.article_collect, "field 'articleCollect'", CheckBox.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.articleCover = null;
    target.articleTitle = null;
    target.articleCollect = null;

    // A null target is what the check in unbind reads as already cleared.
    this.target = null;
  }
}
