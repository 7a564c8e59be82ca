/*
 * Shows the result of a top-up. The integer given to newInstance is stored in the arguments, read
 * back in onCreate and written to a text view in onCreateView. ButterKnife binds the toolbar and
 * the text views; toolbar navigation acts as back, and tapping the success view finishes the host
 * activity. Page start and end are reported to the analytics agent on resume and pause.
 */
package com.veldazo.sunshine.ui.wishList.result;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldazo.sunshine.R;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

public class PayResultFragment extends Fragment {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.topup_money)
    TextView topupMoney;
    @BindView(R.id.pay_success)
    TextView paySuccess;
    /**
     * Set in onCreate, which runs before onCreateView reads it.
     */
    int balance;

    public static PayResultFragment newInstance(int balance) {
        Bundle bundle = new Bundle();
        bundle.putInt("balance", balance);
        PayResultFragment fragment = new PayResultFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_recharge_result, container, false);
        // Binding has to come before the field uses below, which would otherwise find null fields.
        ButterKnife.bind(this, view);

        toolbar.setNavigationOnClickListener(this::onBackClicked);
        toolbarTitle.setText(R.string.title_topup);
        topupMoney.setText(String.valueOf(balance));

        // throttleFirst lets the first click through and drops further clicks for 500 ms, so a
        // double tap calls finish only once.
        RxView.clicks(paySuccess)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(this::onSuccessClicked);

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Relies on newInstance having set the arguments; a fragment built any other way gets null
        // here.
        balance = arguments.getInt("balance");
    }

    @Override
    public void onResume() {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onPageStart(PayResultFragment.class.getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPageEnd(PayResultFragment.class.getSimpleName());
    }

    private void onBackClicked(View v) {
        getActivity().onBackPressed();
    }

    private void onSuccessClicked(Void aVoid) {
        getActivity().finish();
    }
}
