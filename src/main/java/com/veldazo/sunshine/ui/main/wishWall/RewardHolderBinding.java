/*
 * Binds a reward row holder's rewardText to the reward_text view through the Finder, and unbind
 * sets it back to null; a second unbind throws IllegalStateException because target has already
 * been cleared.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;

public class RewardHolderBinding<T extends RewardListAdapter.RewardHolder> implements Unbinder {

    protected T target;

    public RewardHolderBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.rewardText = finder.findRequiredViewAsType(source, R.id.reward_text, "field 'rewardText'", TextView.class);
    }

    @Override public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rewardText = null;

        this.target = null;
    }
}
