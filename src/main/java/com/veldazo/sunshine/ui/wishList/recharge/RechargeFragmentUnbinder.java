/*
 * Assigns and clears RechargeFragment's nine bound view fields. The constructor looks up each view
 * in source through Finder.findRequiredViewAsType and writes it directly into the target, so those
 * fields must stay visible within the package. unbind nulls the same nine fields and then drops
 * the target, so one instance serves one bind and unbind cycle.
 */
package com.veldazo.sunshine.ui.wishList.recharge;

import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;

public class RechargeFragmentUnbinder<T extends RechargeFragment> implements Unbinder {
  protected T target;

  public RechargeFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // ButterKnife puts the quoted field description into the exception it raises when the id is
    // absent or the view has another type.
    target.sunMoney = finder.findRequiredViewAsType(source, R.id.sun_money, "field 'sunMoney'", EditText.class);
    target.payType = finder.findRequiredViewAsType(source, R.id.pay_type, "field 'payType'", TextView.class);
    target.changePayType = finder.findRequiredViewAsType(source, R.id.change_pay_type, "field 'changePayType'", TextView.class);
    target.topupNext = finder.findRequiredViewAsType(source, R.id.topup_next, "field 'topupNext'", TextView.class);
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rechargeCoin = finder.findRequiredViewAsType(source, R.id.recharge_coin, "field 'rechargeCoin'", TextView.class);
    target.rechargeTip = finder.findRequiredViewAsType(source, R.id.recharge_tip, "field 'rechargeTip'", TextView.class);
    target.radioGroup = finder.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, so each unbinder can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sunMoney = null;
    target.payType = null;
    target.changePayType = null;
    target.topupNext = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.rechargeCoin = null;
    target.rechargeTip = null;
    target.radioGroup = null;

    this.target = null;
  }
}
