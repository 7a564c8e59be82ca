/*
 * Fills a QuestionAdapter.OptionHolder with the option marker, the option text and the
 * LinearLayout with the question_option id, and unbind clears them again. A second unbind call
 * throws.
 */
package com.veldazo.sunshine.ui.main.task;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;

public class OptionHolderBinding<T extends QuestionAdapter.OptionHolder> implements Unbinder {
  protected T target;

  public OptionHolderBinding(T target, Finder finder, Object source) {
    this.target = target;

    // optionCheckbox is bound as a TextView, so the holder can only use TextView methods on it.
    target.optionCheckbox = finder.findRequiredViewAsType(source, R.id.option_checkbox, "field 'optionCheckbox'", TextView.class);
    target.optionText = finder.findRequiredViewAsType(source, R.id.option_text, "field 'optionText'", TextView.class);
    target.questionOption = finder.findRequiredViewAsType(source, R.id.question_option, "field 'questionOption'", LinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.optionCheckbox = null;
    target.optionText = null;
    target.questionOption = null;

    this.target = null;
  }
}
