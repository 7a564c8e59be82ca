/*
 * Shows one goods item and a text box, and passes the typed text to the presenter when the send
 * menu text is tapped. The presenter renders the goods through showGoods when onResume calls
 * onConfirm. As its request ends, it toggles the progress dialog and shows toasts or an error
 * dialog. ButterKnife fills the view fields in onCreateView, and onPause calls onCancel, which
 * drops any pending submit.
 */
package com.veldazo.sunshine.ui.wishList.buildSunhelp;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.data.goods.model.GoodsInfo;
import com.veldazo.sunshine.ui.widgets.dialog.AppDialog;
import com.veldazo.sunshine.ui.widgets.dialog.DialogStyle;
import com.veldazo.sunshine.util.Preconditions;
import com.veldazo.sunshine.util.ToastUtil;
import com.bumptech.glide.Glide;

import java.util.concurrent.TimeUnit;

/**
 * Screen for composing a reward for one goods item. The presenter arrives through onResult and
 * must be set before views are wired or onResume() and onPause() run.
 */
public class BuildSunHelpFragment extends Fragment implements BuildSunHelpContract.View2 {
    /**
     * Set only through onResult; the send-click wiring in onCreateView and both lifecycle
     * callbacks dereference it.
     */
    private BuildSunHelpContract.Presenter presenter;


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.sun_help_content)
    EditText sunHelpContent;
    @BindView(R.id.goods_cover)
    ImageView goodsCover;
    @BindView(R.id.goods_title)
    TextView goodsTitle;
    @BindView(R.id.goods_cost)
    TextView goodsCost;
    @BindView(R.id.good_item)
    LinearLayout goodsItem;
    @BindView(R.id.reward_user)
    LinearLayout rewardUser;
    @BindView(R.id.reward_user_desc)
    TextView rewardUserDesc;
    @BindView(R.id.reward_type)
    TextView rewardType;
    @BindView(R.id.text_menu)
    TextView textMenu;

    /**
     * Holds the dialog last built by setLoading(true); stays null until the first such call.
     */
    private com.afollestad.materialdialogs.MaterialDialog loadingDialog;

    public static BuildSunHelpFragment newInstance() {
        return new BuildSunHelpFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                 Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.frag_build_sun_help, container, false);
        ButterKnife.bind(this, root);
        toolbar.setNavigationOnClickListener(this::goBack);
        toolbarTitle.setText(R.string.title_build_reward);
        textMenu.setText(R.string.send);
        rewardType.setText(R.string.reward_public);
        com.jakewharton.rxbinding.view.RxView.clicks(rewardUser).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe();
        // presenter::submitReward reads the field right here, so onResult must already have run,
        // and a later presenter swap does not change where taps go. throttleFirst keeps the first
        // tap and drops others within 500 ms: taps at 0, 200 and 600 ms submit twice.
        com.jakewharton.rxbinding.view.RxView.clicks(textMenu)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .map(this::getContent)
                .subscribe(presenter::submitReward);
        return root;
    }

    @Override
    public void hideLoading(){
        // Shows the toast helper's error message; the loading dialog is closed separately, since
        // on failure the presenter calls setLoading(false) first.
        ToastUtil.getInstance().showError();
    }

    public boolean isActive() {
        // setLoading uses this to skip dialog work once the fragment is no longer added.
        return isAdded();
    }

    /**
     * The Void argument is the ignored click event; the EditText is read at tap time.
     */
    private String getContent(Void gotoBuildSunHelp) {
        return sunHelpContent.getText().toString();
    }

    private void goBack(View v) {
        getActivity().onBackPressed();
    }

    @Override
    public void showGoods(GoodsInfo model) {
        // Glide loads the cover asynchronously; the price is shown through String.valueOf with no
        // formatting.
        Glide.with(getContext()).load(model.getCoverImg()).into(goodsCover);
        goodsTitle.setText(model.getName());
        goodsCost.setText(String.valueOf(model.getPrice()));
    }

    @Override
    public void onResult(BuildSunHelpContract.Presenter presenter) {
        // Rejects null, so the submit wiring and the onResume()/onPause() calls can rely on a presenter.
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void showToast(String message) {
        ToastUtil.getInstance().showToast(message);
    }

    @Override
    public void setLoading(boolean active) {
        // When detached, getContext() may be null, so no dialog is built or dismissed.
        if (!isActive()) {
            return;
        }
        if (active) {
            // Indeterminate progress dialog in the brand color; each true call builds a new one
            // and replaces the field.
            loadingDialog = new com.afollestad.materialdialogs.MaterialDialog.Builder(getContext())
                    .content(R.string.net_loading)
                    .progress(true, 0)
                    .widgetColorRes(R.color.brand_primary)
                    .build();
            loadingDialog.show();
        } else {
            // The null check covers a false call arriving before any true call.
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void showError(String errorMsg) {
        // Tips-style dialog with one OK button that triggers the activity's back handling, so
        // confirming leaves this screen; the presenter uses it for successful submits.
        new AppDialog.Builder(getActivity())
                .setStyle(DialogStyle.TIPS)
                .setContentText(errorMsg)
                .setPositiveText(android.R.string.ok)
                .setPositiveCallback(getActivity()::onBackPressed)
                .show();
    }

    /**
     * onConfirm runs after super.onResume(), then this class's simple name is passed on as a key.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.onConfirm();
        com.umeng.analytics.MobclickAgent.onPageStart(BuildSunHelpFragment.class.getSimpleName());
    }

    /**
     * Counterpart of onResume(): onCancel runs, then the same simple-name key is passed to onPageEnd.
     */
    @Override
    public void onPause() {
        super.onPause();
        presenter.onCancel();
        com.umeng.analytics.MobclickAgent.onPageEnd(BuildSunHelpFragment.class.getSimpleName());
    }
}
