/*
 * Looks up four views in the given source through ButterKnife's Finder and writes them into a
 * PayResultFragment's package-visible fields, then sets them to null on unbind. The target is kept
 * only so unbind can clear it; a second unbind throws because target is already null.
 */
package com.veldazo.sunshine.ui.wishList.result;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;

public class FragmentUnbinder<T extends PayResultFragment> implements Unbinder {
  protected T target;

  public FragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing or has the wrong type, so the layout must
    // contain all four views.
    target.topupMoney = finder.findRequiredViewAsType(source, R.id.topup_money, "field 'topupMoney'", TextView.class);
    target.paySuccess = finder.findRequiredViewAsType(source, R.id.pay_success, "field 'paySuccess'", TextView.class);
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topupMoney = null;
    target.paySuccess = null;
    target.toolbarTitle = null;
    target.toolbar = null;

    target = null;
  }
}
