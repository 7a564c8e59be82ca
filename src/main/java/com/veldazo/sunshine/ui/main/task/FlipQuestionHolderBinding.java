/*
 * Fills an ArtFlipAdapter.QuestionHolder with two RecyclerViews (goods and answers), two TextViews
 * (more-reward and recommended-goods) and the LinearLayout with the question_item id. unbind nulls
 * all five and then the target, so a second unbind throws. Any field added to the holder needs a
 * lookup here and a matching null in unbind, or the holder keeps a view alive after unbind.
 */
package com.veldazo.sunshine.ui.main.task;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;

public class FlipQuestionHolderBinding<T extends ArtFlipAdapter.QuestionHolder> implements Unbinder {
  protected T target;

  public FlipQuestionHolderBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.goodList = finder.findRequiredViewAsType(source, R.id.good_list, "field 'goodList'", RecyclerView.class);
    target.moreReward = finder.findRequiredViewAsType(source, R.id.more_reward, "field 'moreReward'", TextView.class);
    target.answerList = finder.findRequiredViewAsType(source, R.id.answer_list, "field 'answerList'", RecyclerView.class);
    target.questionItem = finder.findRequiredViewAsType(source, R.id.question_item, "field 'questionItem'", LinearLayout.class);
    // The order of lookups does not matter; each one stands alone and the first missing view stops
    // the constructor.
    target.recommendGoods = finder.findRequiredViewAsType(source, R.id.recommend_goods, "field 'recommendGoods'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.goodList = null;
    target.moreReward = null;
    target.answerList = null;
    target.questionItem = null;
    target.recommendGoods = null;

    this.target = null;
  }
}
