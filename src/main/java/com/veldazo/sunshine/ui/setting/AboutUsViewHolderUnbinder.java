/*
 * Assigns the four view fields of a question row holder from its item view and clears them on
 * unbind. Each lookup throws if the id is absent or the view has another type, and the quoted
 * field name goes into that error message. After unbind the target reference is dropped, so any
 * later unbind throws IllegalStateException.
 */
package com.veldazo.sunshine.ui.setting;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;

public class AboutUsViewHolderUnbinder<T extends HotQuestionAdapter.AboutUsViewHolder> implements Unbinder {
  protected T target;

  public AboutUsViewHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.questionName = finder.findRequiredViewAsType(source, R.id.question_name, "field 'questionName'", TextView.class);
    target.questionArrow = finder.findRequiredViewAsType(source, R.id.question_arrow, "field 'questionArrow'", ImageView.class);
    target.questionItem = finder.findRequiredViewAsType(source, R.id.question_item, "field 'questionItem'", LinearLayout.class);
    target.questionAnswer = finder.findRequiredViewAsType(source, R.id.question_answer, "field 'questionAnswer'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.questionName = null;
    target.questionArrow = null;
    target.questionItem = null;
    target.questionAnswer = null;

    this.target = null;
  }
}
