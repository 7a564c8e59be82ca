/*
 * Shows the wish wall: a list of help posts under a header row, with pull-to-refresh, a floating
 * button, an empty placeholder, and dialogs for rewards, comments and a six-character pay
 * password. User actions go to the presenter, which answers through the View2 methods here, such
 * as showHelpList, showBalance or the password steps. Rewards use two dialogs: a reward dialog
 * that is built once and reused, and a password dialog that showSetPasswd and showInputPasswd
 * rebuild and showConfirmPasswd reuses. onResume and onPause call the presenter directly, so
 * onResult has to have run before the fragment resumes.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.veldazo.sunshine.R;
import com.veldazo.sunshine.bus.RxBus;
import com.veldazo.sunshine.bus.event.RechargeEvent;
import com.veldazo.sunshine.bus.event.ShowSelectPageEvent;
import com.veldazo.sunshine.data.square.model.SunHelpInfo;
import com.veldazo.sunshine.ui.LazyFragment;
import com.veldazo.sunshine.ui.main.MainActivity;
import com.veldazo.sunshine.ui.misc.DividerItemDecoration;
import com.veldazo.sunshine.ui.misc.RecyclerViewScrollEvents;
import com.veldazo.sunshine.ui.widgets.PasswdView;
import com.veldazo.sunshine.ui.widgets.dialog.AppDialog;
import com.veldazo.sunshine.ui.widgets.dialog.DialogStyle;
import com.veldazo.sunshine.util.Preconditions;
import com.veldazo.sunshine.util.TextHighlighter;
import com.veldazo.sunshine.util.ToastUtil;
import com.melnykov.fab.FloatingActionButton;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Wish-wall screen driven by a SunHelpContract.Presenter. onResult must run before
 * onCreateView, because the refresh listener captures the presenter reference when the view is
 * built.
 */
public class SunHelpFragment extends LazyFragment implements SunHelpContract.View2 {

    /**
     * Set only by onResult; onResume, onPause, the password watchers and every callback below that
     * uses it dereference it without a null check.
     */
    private SunHelpContract.Presenter presenter;
    private RecyclerView.LayoutManager layoutManager;
    private SunHelpListAdapter adapter;

    /**
     * Built on the first showBalance and kept for later calls; the four views declared below it
     * are assigned by initRewardDialog and stay null until then.
     */
    private MaterialDialog rewardDialog;
    ImageView rewardClearView;

    EditText rewardInput;
    TextView balanceView;

    TextView rechargeView;
    /**
     * passwdClearView, titleView and passwdView belong to whichever password dialog
     * initPasswdDialog built last.
     */
    ImageView passwdClearView;
    TextView titleView;
    PasswdView passwdView;
    /**
     * Replaced by each showSetPasswd or showInputPasswd call; showConfirmPasswd, onRewardCancel
     * and onPasswdCancel act on the current one and throw a NullPointerException if none has been
     * built yet.
     */
    private MaterialDialog passwdDialog;
    /**
     * The four bound views are filled by ButterKnife.bind in onCreateView and are null before it.
     */
    @BindView(R.id.list_data_null)
    LinearLayout listDataNull;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Each setLoading(true) stores a new dialog here, so setLoading(false) dismisses only the most
     * recent one.
     */
    private MaterialDialog loadingDialog;

    public static SunHelpFragment newInstance() {
        return new SunHelpFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Replaced in onCreateView before any RecyclerView uses it.
        layoutManager = new LinearLayoutManager(getContext());

        // Made here rather than in onCreateView, so a rebuilt view gets the same adapter with its
        // current list.
        adapter = new SunHelpListAdapter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_wishwall, container, false);
        // Must run before the lines below, which all use the bound fields.
        ButterKnife.bind(this, view);
        refreshLayout.setColorSchemeResources(R.color.brand_primary);
        // Captures whatever presenter is set at this moment. A later onResult does not reach
        // this listener.
        refreshLayout.setOnRefreshListener(RefreshListener.create(presenter));

        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL,
                getResources().getDimension(R.dimen.spacing_small),R.color.gray_light));
        recyclerView.setBackgroundResource(android.R.color.white);
        // A fresh manager for each inflated view; RecyclerView refuses a manager that is still
        // attached to another RecyclerView, such as one from an earlier view.
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // reload when the scroll event value is 1
        RecyclerViewScrollEvents.scrollEvents(recyclerView).
                filter(IntegerFunc.getInstance()).
                throttleFirst(500, TimeUnit.MILLISECONDS).
                subscribe(FragmentIntegerCallback.create(this));

        fab.attachToRecyclerView(recyclerView);
        fab.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.ic_skip));
        // throttleFirst passes the first click and drops the rest for 500 ms, so taps at 0 ms and
        // 300 ms act once and a tap at 600 ms acts again.
        com.jakewharton.rxbinding.view.RxView.clicks(fab).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(FragmentRefreshCallback.create(this));
        com.jakewharton.rxbinding.view.RxView.clicks(listDataNull).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(FragmentVoidCallback.create(this));

        return view;
    }

    /**
     * The tab switch is requested before the event is posted; the cast fails unless the host is a
     * MainActivity.
     */
    final void gotoWishlist() {
        ((MainActivity) getActivity()).selectTab(R.id.radio_wishlist);
        RxBus.getInstance().post(new ShowSelectPageEvent());
    }

    @Override
    public void onResult(SunHelpContract.Presenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each subscribe here is matched by the unsubscribe in onPause().
        presenter.onConfirm();

        // The page name here must match the one passed to onPageEnd in onPause so the analytics
        // start and end pair up.
        com.umeng.analytics.MobclickAgent.onPageStart("Main_SunHelpFragment");
    }

    @Override
    public void onPause() {
        super.onPause();

        presenter.onCancel();

        com.umeng.analytics.MobclickAgent.onPageEnd("Main_SunHelpFragment");
    }

    @Override
    public void setLoading(boolean isShow) {

        // isAdded is false once the fragment is detached, when getContext can return null, so both
        // showing and dismissing are skipped then.
        if (isActive()) {
            if (isShow) {
                // progress(true, 0) gives an indeterminate spinner with no fixed maximum.
                loadingDialog = new MaterialDialog.Builder(getContext())
                        .content(R.string.net_loading)
                        .widgetColorRes(R.color.brand_primary)
                        .progress(true, 0)
                        .build();
                loadingDialog.show();
            } else {
                // Guards a setLoading(false) that arrives before any setLoading(true).
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        }
    }

    public boolean isActive() {
        return isAdded();
    }

    @Override
    public void showHelpList(List<SunHelpInfo> helps) {
        // Hides the placeholder first; a null list leaves the adapter's previous list in place.
        listDataNull.setVisibility(View.GONE);
        adapter.setHelps(helps);
    }

    @Override
    public void showEmpty() {

        // Rows already in the adapter stay as they are.
        listDataNull.setVisibility(View.VISIBLE);
    }

    @Override
    public void clearInput() {
        // Only redraws the rows; no input field is reset here.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showSetPasswd() {

        // Built afresh for each setting and reused by its confirm flow. The title, input and clear
        // views come from initPasswdDialog.
        initPasswdDialog();

        // The dialog and its views were just replaced, so these calls act on the new ones.
        titleView.setText(R.string.setting_pay_passwd);
        passwdView.setText("");
        // Added to a new PasswdView each time, so watchers from earlier calls stay on the
        // discarded views.
        passwdView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Acts on the sixth character only: typing 1 to 6 calls through once the text
                // reads 123456, and shorter text, including the empty text set before showing,
                // does nothing.
                if (editable.toString().length() == 6) {

                    // A six-character change while the dialog is hidden is ignored, so only text
                    // typed into the shown dialog reaches the presenter.
                    if (passwdDialog.isShowing()) {
                        // Dismissed here; showConfirmPasswd shows this same dialog
                        // again without rebuilding it.
                        passwdDialog.dismiss();
                        // showConfirmPasswd reuses this view and watcher, so both the first entry
                        // and the confirming entry arrive at onVerifyCodeChanged.
                        presenter.onVerifyCodeChanged(editable.toString());
                    }
                }
            }
        });

        passwdClearView.setOnClickListener(FragmentClickListener.create(this));

        passwdDialog.show();

    }

    private void initPasswdDialog() {

        // Not cancelable, so back presses and outside taps leave it open; it closes only through
        // dismiss calls in code, such as the watcher's.
        passwdDialog = new MaterialDialog.Builder(getContext())
                .customView(R.layout.dialog_passwd_input, false)
                .cancelable(false)
                .build();

        View customView = passwdDialog.getCustomView();
        // The three fields are assigned only when the custom view exists; otherwise they keep
        // their previous values.
        if (customView != null) {

            passwdView = (PasswdView) customView.findViewById(R.id.password);
            titleView = (TextView) customView.findViewById(R.id.dialog_title);
            passwdClearView = (ImageView) customView.findViewById(R.id.dialog_clear);

        }

    }

    @Override
    public void showSetPasswdTip() {
        ToastUtil.getInstance().showToast(R.string.msg_set_passwd);
    }

    @Override
    public void showConfirmPasswd() {
        // Reuses the dialog, views and watcher from the last initPasswdDialog; if neither
        // showSetPasswd nor showInputPasswd has run, titleView is null and this throws.
        titleView.setText(R.string.confirm_pay_passwd);
        passwdView.setText("");
        passwdDialog.show();
    }

    @Override
    public void showInputPasswd() {

        // Same build as showSetPasswd, but the watcher below submits the six characters as the
        // reward password instead of passing them to onVerifyCodeChanged.
        initPasswdDialog();
        titleView.setText(R.string.input_pay_passwd);
        passwdView.setText("");
        passwdView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (editable.toString().length() == 6) {

                    if (passwdDialog.isShowing()) {
                        passwdDialog.dismiss();
                        // Dismissing before submitting means a later six-character change on the
                        // hidden dialog fails the isShowing check and cannot submit twice.
                        presenter.submitReward(editable.toString());
                    }
                }
            }
        });

        passwdClearView.setOnClickListener(FragmentViewClickListener.create(this));

        passwdDialog.show();
    }

    @Override
    public void showPasswdUnequal() {
        ToastUtil.getInstance().showToast(R.string.passwd_unequals);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.getInstance().showToast(msg);
    }

    @Override
    public void showTip(String msg) {
        new AppDialog.Builder(getContext())
                .setStyle(DialogStyle.TIPS)
                .setPositiveText(android.R.string.ok)
                .setContentText(msg)
                .show();
    }

    @Override
    public void showPasswdError() {
        ToastUtil.getInstance().showNoMoreData();
    }

    @Override
    public void showNetworkError() {
        ToastUtil.getInstance().showNetError();
    }

    @Override
    public void showBalance(int balance) {

        // Built once; later calls only update the balance text and show it again, so text left in
        // rewardInput from an earlier use is still there. A balance of 120 fills sun_coin_balance
        // with 120.
        if (rewardDialog == null) {
            initRewardDialog();
        }
        balanceView.setText(getString(R.string.sun_coin_balance, balance));

        rewardDialog.show();
    }

    @Override
    protected void lazyLoad() {

    }

    private void initRewardDialog() {
        // cancelable(false) blocks back presses and outside taps; the positive tap goes to a
        // callback built from this fragment.
        rewardDialog = new MaterialDialog.Builder(getContext())
                .customView(R.layout.dialog_reward, false)
                .cancelable(false)
                .positiveColorRes(R.color.brand_primary)
                .positiveText(android.R.string.ok)
                .negativeColorRes(R.color.gray_font_dark)
                .negativeText(android.R.string.cancel)
                .onPositive(DialogCallbackAdapter.create(this))
                .build();

        View customView = rewardDialog.getCustomView();
        if (customView != null) {
            rewardClearView = (ImageView) customView.findViewById(R.id.dialog_clear);
            rewardInput = (EditText) customView.findViewById(R.id.dialog_input);
            balanceView = (TextView) customView.findViewById(R.id.dialog_sun_balance);
            rechargeView = (TextView) customView.findViewById(R.id.dialog_recharge);

            // Recharge clicks are throttled to one per 500 ms.
            com.jakewharton.rxbinding.view.RxView.clicks(rechargeView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(VoidAction.getInstance());
        }
    }

    @Override
    public void openMain() {
        ((MainActivity) getActivity()).showGuide6();
    }

    void onCommentSubmit(String wishId, AppDialog dialog, CharSequence content) {
        // The dialog argument is not used; the content is turned into a String before it reaches
        // the presenter, so a null CharSequence throws here.
        presenter.submitComment(content.toString(), wishId);
    }

    public void showHelpTip() {
        // Built from getActivity rather than getContext; only the positive button is given a
        // callback here.
        new AppDialog.Builder(getActivity())
                .setCancelable(false)
                .setStyle(DialogStyle.JUMP)
                .setContentText(TextHighlighter.getInstance().highlightSpaces(getActivity(), getString(R.string.build_sunhelp_tip)))
                .setGravity(GravityEnum.CENTER)
                .setPositiveText(R.string.skip_positive)
                .setNegativeText(R.string.skip_negative)
                .setPositiveCallback(FragmentTapHandler.create(this))
                .show();
    }

    @Override
    public void showCommentDialog(String wishId) {
        // A null or empty wishId keeps the comment hint; any other id gives the reply hint with
        // the id filled in, for example wishId "42" formats hint_reply with "42".
        String hint = getString(R.string.hint_comment);

        if (!TextUtils.isEmpty(wishId)) {
            hint = getString(R.string.hint_reply, wishId);
        }

        new AppDialog.Builder(getContext())
                .setStyle(DialogStyle.INPUT)
                .setInput(hint, FragmentTextInputListener.create(this, wishId))
                .setPositiveText(android.R.string.ok)
                .setNegativeText(android.R.string.cancel)
                .show();
    }

    void onHelpDismiss(Void aVoid) {
        showHelpTip();
    }

    void onRewardDismiss(Void aVoid) {
        // Reloads the list; a tap on the empty view lands here.
        presenter.loadFirstPage();
    }

    @Override
    public void setListVisible(boolean b) {
        // Drives only the refresh spinner: true shows it and false hides it.
        this.refreshLayout.setRefreshing(b);
    }

    @Override
    public void setHeaderAvatar(String photoUrl) {
        adapter.setHeaderAvatar(photoUrl);
    }

    static Boolean isSuccess(Integer result) {
        // Only 1 maps to true; 0, 2 or -1 give false, and a null Integer throws on unboxing.
        return result == 1 ? true : false;
    }

    static void postRechargeEvent(Void aVoid) {
        // The Void argument is only the click signal.
        RxBus.getInstance().post(new RechargeEvent());
    }

    void onRechargeSuccess(Integer integer) {
        presenter.loadNextPage();
    }

    void onRewardCancel(View v) {
        passwdDialog.dismiss();
    }

    void onRewardConfirm(MaterialDialog dialog, DialogAction which) {
        // Integer.valueOf throws on "", "12a" or anything above 2147483647, and the catch returns
        // without calling the presenter; "15" sends 15 and "-3" sends -3.
        try {
            presenter.setRewardAmount(Integer.valueOf(rewardInput.getText().toString()));
        } catch (NumberFormatException e) {
            return;
        }
    }

    void onPasswdCancel(View v) {
        passwdDialog.dismiss();
    }

}
