/*
 * Fills a QuestionAdapter.QuestionHolder with the question text, a RecyclerView and a tip text.
 * unbind sets them back to null, and a second call throws because target is already null.
 */
package com.veldazo.sunshine.ui.main.task;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;

public class QuestionHolderBinding<T extends QuestionAdapter.QuestionHolder> implements Unbinder {
  protected T target;

  public QuestionHolderBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.question = finder.findRequiredViewAsType(source, R.id.question, "field 'question'", TextView.class);
    // The recycler_view id also appears in the task fragment binding, in a different layout.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.questionTip = finder.findRequiredViewAsType(source, R.id.question_tip, "field 'questionTip'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.question = null;
    target.recyclerView = null;
    target.questionTip = null;

    this.target = null;
  }
}
