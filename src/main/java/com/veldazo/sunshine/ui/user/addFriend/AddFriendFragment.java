/*
 * Renders the add-friend form, forwards user actions to a presenter and draws whatever the
 * presenter reports back. The presenter arrives through onResult and must be set before onResume,
 * which calls onConfirm to start loading; onPause calls onCancel to stop pending work. Choosing a
 * group opens a list dialog whose row index goes back to the presenter. The submit menu item sends
 * the text field's content as the friend request.
 */
package com.veldazo.sunshine.ui.user.addFriend;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.veldazo.sunshine.R;
import com.veldazo.sunshine.util.Preconditions;
import com.veldazo.sunshine.util.ToastUtil;

import java.util.Collection;
import java.util.concurrent.TimeUnit;

public class AddFriendFragment extends Fragment implements AddFriendContract.AddFriendView {

    @BindView(R.id.add_confirm)
    EditText addConfirm;
    @BindView(R.id.choose_group)
    TextView chooseGroup;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Only the most recently built loading dialog is kept, and showLoading(false) dismisses only
     * that one.
     */
    private MaterialDialog loadingDialog;

    private AddFriendContract.AddFriendPresenter presenter;

    public static AddFriendFragment newInstance() {
        return new AddFriendFragment();
    }

    private void goBack(View view) {
        this.getActivity().onBackPressed();
    }

    /**
     * which is the row position in the dialog and follows the order of names the presenter passed
     * to showGroups, so the presenter can map it to a group ID. The visible label is taken from
     * the row text.
     */
    private void onGroupSelected(MaterialDialog dialog, View view, int which, CharSequence text) {
        presenter.selectGroup(which);
        this.chooseGroup.setText(text);
    }

    /**
     * The parameter is Void because RxView click streams emit no value; it is ignored.
     */
    private void onChooseGroupClicked(Void view) {
        presenter.loadGroups();
    }

    private void onSubmitClicked(Void view) {
        presenter.addFriend(addConfirm.getText().toString());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.frag_add_friend, container, false);
        // Binding must happen before the lines below, which use the injected views.
        ButterKnife.bind(this, root);
        toolbar.setNavigationOnClickListener((v -> this.goBack(v)));
        toolbarTitle.setText(R.string.title_add_confirm);
        textMenu.setText(android.R.string.ok);
        // throttleFirst passes one click and then drops further clicks for 500 ms. Taps at 0, 200
        // and 600 ms therefore submit twice, at 0 and 600, so a quick double tap sends only one
        // request.
        com.jakewharton.rxbinding.view.RxView.clicks(this.textMenu).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(click -> this.onSubmitClicked(click));
        com.jakewharton.rxbinding.view.RxView.clicks(this.chooseGroup).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(click -> this.onChooseGroupClicked(click));
        return root;
    }

    @Override
    public void showNetworkError() {
        ToastUtil.getInstance().showNetError();
    }

    @Override
    public void onResult(AddFriendContract.AddFriendPresenter presenter) {
        // A null presenter fails here at once, rather than later in onResume or a click handler.
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void showGroups(Collection groups) {
        new MaterialDialog.Builder(this.getContext())
                    .items(groups)
                    .itemsCallback( (dialog, view, which, text) -> this.onGroupSelected(dialog, view, which, text))
                    .show();
    }

    @Override
    public void showLoading(boolean active) {
        // Each true builds a new indeterminate dialog; false with no dialog built yet does
        // nothing.
        if (active) {
            this.loadingDialog = new MaterialDialog.Builder(getContext())
                    .widgetColorRes(R.color.brand_primary)
                    .content(R.string.net_loading)
                    .progress(true, 0)
                    .build();
            loadingDialog.show();
        }
        else if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showConfirmHint(String nickname) {
        // The formatted text is written into the field itself, not set as a hint. Unless the user
        // edits it, this text is what submit sends to addFriend.
        addConfirm.setText(getString(R.string.hint_confirm, nickname));
    }

    @Override
    public void showErrorMessage(String responseMessage) {
        ToastUtil.getInstance().showToast(responseMessage);
    }

    @Override
    public void showAddSuccess(String responseMessage) {
        ToastUtil.getInstance().showToast(responseMessage);
        // Leaving the screen after the toast ends the flow on success; failures only show a toast
        // and stay.
        this.getActivity().onBackPressed();
    }

    @Override
    public void showGroupName(String name) {
        chooseGroup.setText(name);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Loading starts on every resume, so returning to the screen refreshes the groups and the
        // nickname.
        presenter.onConfirm();
        com.umeng.analytics.MobclickAgent.onPageStart(AddFriendFragment.class.getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing on pause stops the pending request callbacks while the screen is not in front.
        presenter.onCancel();
        com.umeng.analytics.MobclickAgent.onPageEnd(AddFriendFragment.class.getSimpleName());
    }
}
