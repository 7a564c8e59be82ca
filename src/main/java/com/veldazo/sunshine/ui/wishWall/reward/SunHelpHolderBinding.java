/*
 * Binds the views of one reward list item for Butter Knife. The constructor finds eight required
 * views by id in the given source and assigns them to the holder's fields, and unbind later sets
 * every field and the target back to null. A binding serves one holder and may be unbound only
 * once, because a second unbind throws when target is already null.
 */
package com.veldazo.sunshine.ui.wishWall.reward;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;

public class SunHelpHolderBinding<T extends RewardListAdapter.SunHelpHolder> implements Unbinder {
    protected T target;

    public SunHelpHolderBinding(T t, Finder finder, Object obj) {
        this.target = t;
        // Each lookup throws if the id is missing or the view is of another class, and the quoted
        // field name goes into that error.
        t.buildTime = finder.findRequiredViewAsType(obj, R.id.build_time, "field 'buildTime'", TextView.class);
        t.sunhelpContent = finder.findRequiredViewAsType(obj, R.id.sunhelp_content, "field 'sunhelpContent'", TextView.class);
        // The field goodCover reads the goods_cover id, so the quoted name must match the field
        // and not the id.
        t.goodCover = finder.findRequiredViewAsType(obj, R.id.goods_cover, "field 'goodCover'", ImageView.class);
        t.goodTitle = finder.findRequiredViewAsType(obj, R.id.goods_title, "field 'goodTitle'", TextView.class);
        t.goodCost = finder.findRequiredViewAsType(obj, R.id.goods_cost, "field 'goodCost'", TextView.class);
        t.rewardAgain = finder.findRequiredViewAsType(obj, R.id.reward_again, "field 'rewardAgain'", TextView.class);
        t.delete = finder.findRequiredViewAsType(obj, R.id.delete, "field 'delete'", TextView.class);
        t.sunHelpItem = finder.findRequiredViewAsType(obj, R.id.sun_help_item, "field 'sunHelpItem'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // After this the holder's view fields are null, so binding data into the holder again
        // needs a fresh binding.
        t.buildTime = null;
        t.sunhelpContent = null;
        t.goodCover = null;
        t.goodTitle = null;
        t.goodCost = null;
        t.rewardAgain = null;
        t.delete = null;
        t.sunHelpItem = null;
        this.target = null;
    }
}
