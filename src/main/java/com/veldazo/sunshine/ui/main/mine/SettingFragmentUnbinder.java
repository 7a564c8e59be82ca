/*
 * Binds eighteen views of the settings layout into SettingFragment fields when it is constructed,
 * and sets the same fields back to null on unbind. The constructor looks up each id in source
 * through the Finder, which fails if a view is missing or has the wrong type, so the layout must
 * contain every id listed here. Each instance serves one binding: after unbind the target is gone
 * and a second unbind throws.
 */
package com.veldazo.sunshine.ui.main.mine;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.ui.widgets.switchButton.SwitchButton;

public class SettingFragmentUnbinder<T extends SettingFragment> implements Unbinder {
    /**
     * The bound fragment. It is null once unbind has run, and that null is how a repeated unbind
     * is detected.
     */
    protected T target;

    public SettingFragmentUnbinder(T target, Finder finder, Object source) {
        this.target = target;

        // The string argument describes the field when a lookup fails. The class argument sets the
        // expected view type: ImageView here, TextView for contract.
        target.mackMoney = finder.findRequiredViewAsType(source, R.id.mack_money, "field 'mackMoney'", ImageView.class);
        target.contract = finder.findRequiredViewAsType(source, R.id.contract, "field 'contract'", TextView.class);
        target.changePasswd = finder.findRequiredViewAsType(source, R.id.change_passwd, "field 'changePasswd'", TextView.class);
        target.changeMobile = finder.findRequiredViewAsType(source, R.id.change_mobile, "field 'changeMobile'", TextView.class);
        // Both switches are looked up as the app's own SwitchButton widget, so these layout ids
        // must point at that widget type.
        target.soundSwitch = finder.findRequiredViewAsType(source, R.id.sound_switch, "field 'soundSwitch'", SwitchButton.class);
        target.vibrateSwitch = finder.findRequiredViewAsType(source, R.id.vibrate_switch, "field 'vibrateSwitch'", SwitchButton.class);
        target.manageAddress = finder.findRequiredViewAsType(source, R.id.manage_address, "field 'manageAddress'", TextView.class);
        target.clearCache = finder.findRequiredViewAsType(source, R.id.clear_cache, "field 'clearCache'", TextView.class);
        target.notesContact = finder.findRequiredViewAsType(source, R.id.notes_contact, "field 'notesContact'", TextView.class);
        target.feedback = finder.findRequiredViewAsType(source, R.id.feedback, "field 'feedback'", TextView.class);
        target.hotQuestion = finder.findRequiredViewAsType(source, R.id.hot_question, "field 'hotQuestion'", ImageView.class);
        target.logout = finder.findRequiredViewAsType(source, R.id.logout, "field 'logout'", TextView.class);
        target.contactPhone = finder.findRequiredViewAsType(source, R.id.contact_phone, "field 'contactPhone'", TextView.class);
        target.aboutUs = finder.findRequiredViewAsType(source, R.id.about_us, "field 'aboutUs'", TextView.class);
        target.changePayPasswd = finder.findRequiredViewAsType(source, R.id.change_pay_passwd, "field 'changePayPasswd'", TextView.class);
        target.resetPayPasswd = finder.findRequiredViewAsType(source, R.id.reset_pay_passwd, "field 'resetPayPasswd'", TextView.class);
        target.articleCollect = finder.findRequiredViewAsType(source, R.id.article_collect, "field 'articleCollect'", ImageView.class);
        // clearCacheItem is the only LinearLayout lookup. Changing that view's type in the layout
        // means changing the class passed here too.
        target.clearCacheItem = finder.findRequiredViewAsType(source, R.id.clear_cache_item, "field 'clearCacheItem'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Fails at once on a repeated unbind instead of setting the fields to null again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Releases the fragment's references to every bound view. This list must match the fields
        // set in the constructor.
        target.mackMoney = null;
        target.contract = null;
        target.changePasswd = null;
        target.changeMobile = null;
        target.soundSwitch = null;
        target.vibrateSwitch = null;
        target.manageAddress = null;
        target.clearCache = null;
        target.notesContact = null;
        target.feedback = null;
        target.hotQuestion = null;
        target.logout = null;
        target.contactPhone = null;
        target.aboutUs = null;
        target.changePayPasswd = null;
        target.resetPayPasswd = null;
        target.articleCollect = null;
        target.clearCacheItem = null;

        // Dropping the target marks this binder as used.
        this.target = null;
    }
}
