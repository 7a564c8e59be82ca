/*
 * ButterKnife view binding for EditUserFragment: the constructor looks up fifteen views by
 * resource id in the source and stores them in the fragment's fields, and unbind sets those same
 * fields back to null. The binding keeps the target between the two calls, and unbind can succeed
 * only once per binding.
 */
package com.veldazo.sunshine.ui.user.edit;

import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class EditUserFragmentViewBinding<T extends EditUserFragment> implements Unbinder {
  /**
   * Holds the fragment until unbind, which sets it to null; the null value is how a second unbind
   * call is detected.
   */
  protected T target;

  /**
   * Each findRequiredViewAsType call throws, naming the quoted field, if the id is absent from the
   * source or the view is not of the given class. A single missing view therefore stops the
   * binding part-way.
   */
  public EditUserFragmentViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.nickname = finder.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", EditText.class);
    target.birthday = finder.findRequiredViewAsType(source, R.id.birthday, "field 'birthday'", TextView.class);
    target.area = finder.findRequiredViewAsType(source, R.id.area, "field 'area'", TextView.class);
    target.email = finder.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
    target.mobile = finder.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextView.class);
    target.sexBoy = finder.findRequiredViewAsType(source, R.id.sex_boy, "field 'sexBoy'", RadioButton.class);
    target.sexGirl = finder.findRequiredViewAsType(source, R.id.sex_girl, "field 'sexGirl'", RadioButton.class);
    target.sexRadio = finder.findRequiredViewAsType(source, R.id.sex_radio, "field 'sexRadio'", RadioGroup.class);
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.avatar = finder.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
    target.changeAvatar = finder.findRequiredViewAsType(source, R.id.change_avatar, "field 'changeAvatar'", ImageView.class);
    target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
    target.areaItem = finder.findRequiredViewAsType(source, R.id.area_item, "field 'areaItem'", LinearLayout.class);
    target.birthdayItem = finder.findRequiredViewAsType(source, R.id.birthday_item, "field 'birthdayItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields means the fragment no longer holds references to its views after
    // unbinding.
    target.nickname = null;
    target.birthday = null;
    target.area = null;
    target.email = null;
    target.mobile = null;
    target.sexBoy = null;
    target.sexGirl = null;
    target.sexRadio = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.avatar = null;
    target.changeAvatar = null;
    target.textMenu = null;
    target.areaItem = null;
    target.birthdayItem = null;

    this.target = null;
  }
}
