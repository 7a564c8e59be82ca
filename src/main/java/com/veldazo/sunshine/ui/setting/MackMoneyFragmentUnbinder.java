/*
 * Looks up eighteen views in a source by resource ID, stores each in a matching field of the
 * target fragment, and later clears those fields again. The constructor does every lookup at once,
 * so the fragment's fields are usable as soon as it returns. unbind sets each field back to null
 * and drops the target, so a second unbind throws.
 */
package com.veldazo.sunshine.ui.setting;

import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;

/**
 * T is bounded by MackMoneyFragment because the fields assigned below are declared on that
 * fragment type, so any subclass can be bound the same way.
 */
public class MackMoneyFragmentUnbinder<T extends MackMoneyFragment> implements Unbinder {
  /**
   * Holds the bound fragment until unbind; null here marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Each lookup is required and is given the field's name. A missing ID or a view of the wrong
   * type therefore fails here, with that name in the message, instead of leaving a null field
   * behind.
   */
  public MackMoneyFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.articleArrow = finder.findRequiredViewAsType(source, R.id.article_arrow, "field 'articleArrow'", ImageView.class);
    target.moneyArticle = finder.findRequiredViewAsType(source, R.id.money_article, "field 'moneyArticle'", LinearLayout.class);
    target.moneyArticleDesc = finder.findRequiredViewAsType(source, R.id.money_article_desc, "field 'moneyArticleDesc'", LinearLayout.class);
    target.taskArrow = finder.findRequiredViewAsType(source, R.id.task_arrow, "field 'taskArrow'", ImageView.class);
    target.moneyTask = finder.findRequiredViewAsType(source, R.id.money_task, "field 'moneyTask'", LinearLayout.class);
    target.moneyTaskDesc = finder.findRequiredViewAsType(source, R.id.money_task_desc, "field 'moneyTaskDesc'", LinearLayout.class);
    target.rechargeArrow = finder.findRequiredViewAsType(source, R.id.recharge_arrow, "field 'rechargeArrow'", ImageView.class);
    target.moneyRecharge = finder.findRequiredViewAsType(source, R.id.money_recharge, "field 'moneyRecharge'", LinearLayout.class);
    target.moneyRechargeDesc = finder.findRequiredViewAsType(source, R.id.money_recharge_desc, "field 'moneyRechargeDesc'", LinearLayout.class);
    target.rewardArrow = finder.findRequiredViewAsType(source, R.id.reward_arrow, "field 'rewardArrow'", ImageView.class);
    target.moneyReward = finder.findRequiredViewAsType(source, R.id.money_reward, "field 'moneyReward'", LinearLayout.class);
    target.moneyRewardDesc = finder.findRequiredViewAsType(source, R.id.money_reward_desc, "field 'moneyRewardDesc'", LinearLayout.class);
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.articleImg = finder.findRequiredViewAsType(source, R.id.article_img, "field 'articleImg'", ImageView.class);
    target.taskImg = finder.findRequiredViewAsType(source, R.id.task_img, "field 'taskImg'", ImageView.class);
    target.rechargeImg = finder.findRequiredViewAsType(source, R.id.recharge_img, "field 'rechargeImg'", ImageView.class);
    target.rewardImg = finder.findRequiredViewAsType(source, R.id.reward_img, "field 'rewardImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Rejects a second unbind, because the fragment reference has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.articleArrow = null;
    target.moneyArticle = null;
    target.moneyArticleDesc = null;
    target.taskArrow = null;
    target.moneyTask = null;
    target.moneyTaskDesc = null;
    target.rechargeArrow = null;
    target.moneyRecharge = null;
    target.moneyRechargeDesc = null;
    target.rewardArrow = null;
    target.moneyReward = null;
    target.moneyRewardDesc = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.articleImg = null;
    target.taskImg = null;
    target.rechargeImg = null;
    target.rewardImg = null;

    // Dropping the reference releases the fragment and makes the check above fire on any later
    // call.
    this.target = null;
  }
}
