/*
 * Fills AgeFragment's six bound view fields from source when constructed; each id must resolve to
 * a view of the stated type, or findRequiredViewAsType fails. unbind nulls those fields and drops
 * the target, so a second unbind call throws IllegalStateException.
 */
package com.veldazo.sunshine.ui.user.age;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;
import com.bruce.pickerview.LoopView;

public class AgeFragmentUnbinder<T extends AgeFragment> implements Unbinder {
    protected T target;

    public AgeFragmentUnbinder(T target, Finder finder, Object source) {
        this.target = target;
        target.ageTitle = finder.findRequiredViewAsType(source, R.id.age_title, "field 'ageTitle'", TextView.class);
        target.ageYear = finder.findRequiredViewAsType(source, R.id.age_year, "field 'ageYear'", LoopView.class);
        target.ageMonth = finder.findRequiredViewAsType(source, R.id.age_month, "field 'ageMonth'", LoopView.class);
        target.ageDay = finder.findRequiredViewAsType(source, R.id.age_day, "field 'ageDay'", LoopView.class);
        target.submit = finder.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
        target.ageBg = finder.findRequiredViewAsType(source, R.id.age_bg, "field 'ageBg'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.ageTitle = null;
        target.ageYear = null;
        target.ageMonth = null;
        target.ageDay = null;
        target.submit = null;
        target.ageBg = null;
        this.target = null;
    }
}
