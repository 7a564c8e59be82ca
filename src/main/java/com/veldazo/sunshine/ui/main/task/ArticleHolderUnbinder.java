/*
 * Wires the fifteen views of an article holder, from cover, title and description through the
 * collect check box, share label, web view, answer and goods lists to the flip controls, into the
 * holder's fields by resource id. Binding happens once, in the constructor; unbind clears every
 * field it set and then its own reference, and may run only once.
 */
package com.veldazo.sunshine.ui.main.task;

import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;

public class ArticleHolderUnbinder<T extends ArtSlideAdapter.ArticleHolder> implements Unbinder {
  protected T target;

  public ArticleHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup uses findRequiredViewAsType, so a missing id or a view of another class fails
    // construction instead of leaving a field null; the string names the field in that failure.
    target.articleCover = finder.findRequiredViewAsType(source, R.id.article_cover, "field 'articleCover'", ImageView.class);
    target.articleTitle = finder.findRequiredViewAsType(source, R.id.article_title, "field 'articleTitle'", TextView.class);
    target.articleDesc = finder.findRequiredViewAsType(source, R.id.article_desc, "field 'articleDesc'", TextView.class);
    target.collect = finder.findRequiredViewAsType(source, R.id.collect, "field 'collect'", CheckBox.class);
    target.share = finder.findRequiredViewAsType(source, R.id.share, "field 'share'", TextView.class);
    target.articleContent = finder.findRequiredViewAsType(source, R.id.article_content, "field 'articleContent'", WebView.class);
    target.questionItem = finder.findRequiredViewAsType(source, R.id.question_item, "field 'questionItem'", LinearLayout.class);
    target.answerList = finder.findRequiredViewAsType(source, R.id.answer_list, "field 'answerList'", RecyclerView.class);
    target.recommendGoods = finder.findRequiredViewAsType(source, R.id.recommend_goods, "field 'recommendGoods'", TextView.class);
    target.goodList = finder.findRequiredViewAsType(source, R.id.good_list, "field 'goodList'", RecyclerView.class);
    target.moreReward = finder.findRequiredViewAsType(source, R.id.more_reward, "field 'moreReward'", TextView.class);
    target.coverBg = finder.findRequiredViewAsType(source, R.id.cover_bg, "field 'coverBg'", RelativeLayout.class);
    target.flipUp = finder.findRequiredViewAsType(source, R.id.flip_up, "field 'flipUp'", RelativeLayout.class);
    target.flipDown = finder.findRequiredViewAsType(source, R.id.flip_down, "field 'flipDown'", RelativeLayout.class);
    target.flip = finder.findRequiredViewAsType(source, R.id.flip, "field 'flip'", LinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Guards against a second unbind: the first call set target to null, so calling again throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.articleCover = null;
    target.articleTitle = null;
    target.articleDesc = null;
    target.collect = null;
    target.share = null;
    target.articleContent = null;
    target.questionItem = null;
    target.answerList = null;
    target.recommendGoods = null;
    target.goodList = null;
    target.moreReward = null;
    target.coverBg = null;
    target.flipUp = null;
    target.flipDown = null;
    target.flip = null;

    // Dropping the holder reference last keeps the null check above valid for any later call.
    this.target = null;
  }
}
