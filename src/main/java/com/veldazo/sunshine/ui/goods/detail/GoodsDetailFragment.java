/*
 * Shows the detail screen for one goods item and acts as the view for a GoodsDetailContract
 * presenter. The presenter arrives through onResult, is started in onResume and stopped in
 * onPause. onCreate builds the exchange dialog and finds its views before onCreateView binds the
 * main layout. Taps on the main and dialog views are forwarded to presenter methods, some with a
 * 500 ms throttle. The presenter calls back the show and set methods to fill the page and the
 * dialog, toggle a progress dialog, show toasts, or open the order-confirm and edit-address pages.
 */
package com.veldazo.sunshine.ui.goods.detail;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.veldazo.sunshine.R;
import com.veldazo.sunshine.data.goods.model.GoodsInfo;
import com.veldazo.sunshine.data.user.model.AddressInfo;
import com.veldazo.sunshine.ui.CommonActivity;
import com.veldazo.sunshine.ui.PageType;
import com.veldazo.sunshine.ui.misc.DividerItemDecoration;
import com.veldazo.sunshine.ui.misc.ImageFragment;
import com.veldazo.sunshine.ui.misc.IndicatorPagerAdapter;
import com.veldazo.sunshine.ui.widgets.RoundAngleImageView;
import com.veldazo.sunshine.ui.widgets.dialog.AppDialog;
import com.veldazo.sunshine.ui.widgets.dialog.DialogStyle;
import com.veldazo.sunshine.util.HtmlUtils;
import com.veldazo.sunshine.util.Preconditions;
import com.veldazo.sunshine.util.ScreenUtils;
import com.veldazo.sunshine.util.ToastUtil;
import com.bumptech.glide.Glide;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class GoodsDetailFragment extends Fragment implements GoodsDetailContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.view_pager_tab)
    SmartTabLayout viewPagerTab;

    @BindView(R.id.goods_title)
    TextView goodTitle;

    @BindView(R.id.goods_cost)
    TextView goodCost;

    @BindView(R.id.goods_detail)
    WebView goodsDetail;

    @BindView(R.id.wish_radio)
    CheckBox wishRadio;

    @BindView(R.id.collect_radio)
    CheckBox collectRadio;

    @BindView(R.id.record_now)
    TextView recordNow;

    @BindView(R.id.guide_6)
    ImageView guide6;

    @BindView(R.id.bottom_item)
    LinearLayout bottomItem;

    /**
     * The dialog fields below are found by id in onCreate, not bound by ButterKnife, because they
     * belong to the exchange dialog's custom view, not to the fragment's root view. They stay null
     * if that custom view is missing.
     */
    TextView dialogGoodsTitle;

    TextView dialogGoodsCost;

    TextView dialogComboTip;

    RecyclerView dialogComboList;

    ImageView dialogRemoveButton;

    TextView dialogGoodsCount;

    ImageView dialogAddButton;

    TextView dialogGoodsStock;

    RoundAngleImageView dialogGoodsCover;

    TextView dialogExchangeButton;

    /**
     * Created in onCreate along with the dialog list, and given new combos by each showGoodsCost
     * call.
     */
    private GoodsComboAdapter comboAdapter;

    /**
     * A new progress dialog is built on each setCollected(true); setCollected(false) dismisses
     * only the most recent one.
     */
    private MaterialDialog loadingDialog;

    /**
     * Built once in onCreate. It is shown by showGoodsCost and dismissed before
     * showGoodsAndAddress or showNoData opens another page.
     */
    private MaterialDialog exchangeDialog;

    /**
     * Set through onResult. It must be set before onResume, which calls it straight away.
     */
    private GoodsDetailContract.Presenter presenter;

    public static GoodsDetailFragment newInstance(){
        return new GoodsDetailFragment();
    }

    /**
     * showGoodsInfo uses this to make one pager page per photo, sized to the full screen width and
     * a 16:9 height.
     */
    static ImageFragment createRoundedImage(int width, int height, String imageURL){
        return ImageFragment.newRoundedInstance(width, height, 0, imageURL);
    }

    /**
     * Makes the toolbar's navigation icon behave like the system back button.
     */
    void onBackClicked(View view){
        getActivity().onBackPressed();
    }

    /**
     * Runs on taps on the guide overlay, after hideGuide has hidden it; it calls
     * presenter.onReloadClick.
     */
    void onExchangeClicked(Void aVoid){
        presenter.onReloadClick();
    }

    void hideGuide(Void aVoid){
        guide6.setVisibility(View.GONE);
    }

    /**
     * This is the click listener of the dialog's remove button, which has no throttle.
     */
    void onCollectClicked(View view){
        presenter.onComboClick();
    }

    /**
     * This is the click listener of the dialog's add button, which has no throttle.
     */
    void onWishClicked(View view){
        presenter.onAddressClick();
    }

    /**
     * Subscribed to recordNow clicks, throttled to one per 500 ms.
     */
    void onRecordClicked(Void aVoid){
        presenter.onBuyClick();
    }

    /**
     * Subscribed to collectRadio clicks, throttled to one per 500 ms.
     */
    void onAddClicked(Void aVoid){
        presenter.onWishClick();
    }

    /**
     * Subscribed to wishRadio clicks, throttled to one per 500 ms.
     */
    void onRemoveClicked(Void aVoid){
        presenter.onCollectClick();
    }

    /**
     * Subscribed to the dialog's exchange button clicks, throttled to one per 500 ms.
     */
    void onConfirmExchange(Void aVoid){
        presenter.onRecordNowClick();
    }

    /**
     * True only while the fragment is attached. setCollected checks it so no progress dialog is
     * built or dismissed while getContext() could return null.
     */
    public boolean isViewActive() {
        return isAdded();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.frag_good_detail, container, false);
        // Must run before any @BindView field below is used; until then those fields are null.
        ButterKnife.bind(this, root);

        toolbarTitle.setText(R.string.title_good_detail);
        toolbar.setNavigationOnClickListener(this::onBackClicked);

        ViewGroup.LayoutParams params = wishRadio.getLayoutParams();
        // wishRadio takes half the screen width, for example 540 px on a 1080 px screen.
        params.width = ScreenUtils.getScreenWidth() / 2;
        wishRadio.setLayoutParams(params);

        // throttleFirst lets the first click through and drops any click in the next 500 ms. For
        // example, taps at 0, 200 and 600 ms pass at 0 and 600.
        com.jakewharton.rxbinding.view.RxView.clicks(wishRadio).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(this::onRemoveClicked);
        com.jakewharton.rxbinding.view.RxView.clicks(collectRadio).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(this::onAddClicked);
        com.jakewharton.rxbinding.view.RxView.clicks(recordNow).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(this::onRecordClicked);
        // The guide overlay has no throttle. doOnNext hides it before the subscriber asks the
        // presenter to reload.
        com.jakewharton.rxbinding.view.RxView.clicks(guide6).doOnNext(this::hideGuide).subscribe(this::onExchangeClicked);

        return root;
    }

    @Override
    public void hideLoading() {
        // Shows only a toast; it changes no loading view.
        ToastUtil.getInstance().showToast(R.string.msg_combo_null);
    }

    @Override
    public void setSelectedCombo(int size) {
        // Writes the number into the exchange dialog's count field, so it relies on onCreate
        // having found that view.
        dialogGoodsCount.setText(String.valueOf(size));
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Built here so the dialog and its views exist before any presenter callback. The custom
        // layout is not wrapped in a scroll view.
        exchangeDialog = new MaterialDialog.Builder(getContext())
                .customView(R.layout.custom_exchange, false).build();
        View dialogView = exchangeDialog.getCustomView();
        // If the dialog has no custom view, none of the dialog fields or comboAdapter are set.
        if(dialogView != null) {
            // The combo list scrolls horizontally.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            comboAdapter = new GoodsComboAdapter();

            dialogGoodsCover = (RoundAngleImageView) dialogView.findViewById(R.id.goods_cover);
            dialogGoodsTitle = (TextView) dialogView.findViewById(R.id.goods_title);
            dialogGoodsCost = (TextView) dialogView.findViewById(R.id.goods_cost);
            dialogComboTip = (TextView) dialogView.findViewById(R.id.good_combo);
            dialogComboList = (RecyclerView) dialogView.findViewById(R.id.combo_list);
            dialogRemoveButton = (ImageView) dialogView.findViewById(R.id.goods_remove);
            dialogGoodsCount = (TextView) dialogView.findViewById(R.id.goods_count);
            dialogAddButton = (ImageView) dialogView.findViewById(R.id.goods_add);
            dialogGoodsStock = (TextView) dialogView.findViewById(R.id.goods_stock);
            dialogExchangeButton = (TextView) dialogView.findViewById(R.id.exchange);

            // The spacing_small dimension, read in pixels, is given to the divider with a
            // transparent color.
            float spacing = getResources().getDimension(R.dimen.spacing_small);
            dialogComboList.addItemDecoration(new DividerItemDecoration(getContext(),
                    0, spacing, android.R.color.transparent));

            dialogComboList.setLayoutManager(layoutManager);
            dialogComboList.setAdapter(comboAdapter);

            // The add and remove buttons use plain listeners with no throttle, unlike the exchange
            // button below.
            dialogAddButton.setOnClickListener(this::onWishClicked);
            dialogRemoveButton.setOnClickListener(this::onCollectClicked);

            com.jakewharton.rxbinding.view.RxView.clicks(dialogExchangeButton).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(this::onConfirmExchange);
        }
    }

    @Override
    public void showGoodsInfo(GoodsInfo goods) {
        int screenWidth = ScreenUtils.getScreenWidth();
        // Integer math with the multiply first keeps a 16:9 height; for example, a 1080 px width
        // gives 9720 / 16 = 607 px. Computing 9 / 16 first would give 0.
        int height = screenWidth * 9 / 16;

        // If the goods has no photo list, images stays null and null is passed to setFragments.
        List<Fragment> images = null;
        if(goods.getProductPhotoList() != null){
            images = com.annimon.stream.Stream.of(goods.getProductPhotoList())
                      .map(photo -> createRoundedImage(screenWidth, height, photo))
                      .collect(com.annimon.stream.Collectors.toList());
        }

        IndicatorPagerAdapter pagerAdapter = new IndicatorPagerAdapter(getChildFragmentManager());
        // The pager's size is set to the same width and height as its image pages.
        ViewGroup.LayoutParams params = viewPager.getLayoutParams();
        params.width = screenWidth;
        params.height = height;

        viewPager.setLayoutParams(params);
        viewPager.setAdapter(pagerAdapter);
        pagerAdapter.setFragments(images);
        // The tab strip is attached last, after the pager has its adapter and fragments, so it
        // reads the final page list.
        viewPagerTab.setViewPager(viewPager);

        goodTitle.setText(goods.getName());
        goodCost.setText(String.valueOf(goods.getPrice()));
        // The description goes through HtmlUtils.formatHtml and is loaded as UTF-8 text/html with
        // an empty base URL and an empty history URL.
        String htmlDetail = HtmlUtils.formatHtml(goods.getDescription());
        goodsDetail.loadDataWithBaseURL("", htmlDetail, "text/html", "UTF-8", "");

        // isCollected sets collectRadio through setWished, and isInWishbill sets wishRadio through
        // setLoading.
        setWished(goods.isCollected());
        setLoading(goods.isInWishbill());
    }

    @Override
    public void showGoodsAndAddress(GoodsInfo goodsInfo, AddressInfo addressInfo) {
        // Closes the exchange dialog, then opens the order-confirm page with the goods and the
        // address put under the keys GOODS and ADDRESS.
        exchangeDialog.dismiss();
        Bundle bundle = new Bundle();
        bundle.putSerializable("GOODS", goodsInfo);
        bundle.putSerializable("ADDRESS", addressInfo);
        ((CommonActivity) getActivity()).openPage(PageType.ORDER_CONFIRM, bundle);
    }

    @Override
    public void onResult(GoodsDetailContract.Presenter presenter) {
        // A null presenter is rejected here instead of failing later in onResume() or onPause().
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void setCollected(boolean collected) {
        // Does nothing when the fragment is not attached, so no dialog is shown or dismissed then.
        if(isViewActive()){
            if(collected){
                // The dialog is indeterminate and the user cannot cancel it, so it stays up until
                // setCollected(false) runs.
                loadingDialog = new MaterialDialog.Builder(getContext())
                        .widgetColorRes(R.color.brand_primary)
                        .cancelable(false)
                        .progress(true, 0)
                        .content(R.string.net_loading)
                        .build();
                loadingDialog.show();
            }else{
                // The null check covers setCollected(false) arriving before any true call has
                // built a dialog.
                if(loadingDialog != null){
                    loadingDialog.dismiss();
                }
            }
        }
    }

    @Override
    public void setWished(boolean wished) {
        // The check state and the label always change together: checked shows cancel_collect and
        // unchecked shows add_collect.
        collectRadio.setChecked(wished);
        if(wished){
            collectRadio.setText(R.string.cancel_collect);
        }else{
            collectRadio.setText(R.string.add_collect);
        }
    }

    @Override
    public void showGoodsCost(GoodsInfo goods) {
        // Loads the cover image into the dialog with Glide, tied to this fragment's context.
        Glide.with(getContext()).load(goods.getCoverImg()).into(dialogGoodsCover);

        dialogGoodsTitle.setText(goods.getName());
        dialogGoodsCost.setText(String.valueOf(goods.getPrice()));
        // New combos clear the adapter's selection, and the goods' count is shown each time the
        // dialog is shown.
        comboAdapter.setCombos(goods.getComboList());
        dialogGoodsCount.setText(String.valueOf(goods.getCount()));
        // The stock value is formatted into the goods_stock string resource.
        dialogGoodsStock.setText(getString(R.string.goods_stock, goods.getStock()));
        // Hides the combo tip when the goods has no combo text.
        showMessage(goods.getCombo());

        // Shown only after every dialog field has been filled.
        exchangeDialog.show();
    }

    @Override
    public void showTitle(String title) {
        // The given text is shown as a toast.
        ToastUtil.getInstance().showToast(title);
    }

    @Override
    public void loadDetailPage(String loadPage) {
        // Shows a centered tips dialog that the user cannot cancel and that has only an OK button.
        new AppDialog.Builder(getActivity())
                .setStyle(DialogStyle.TIPS)
                .setContentText(loadPage)
                .setGravity(GravityEnum.CENTER)
                .setCancelable(false)
                .setPositiveText(android.R.string.ok)
                .show();
    }

    @Override
    public void setLoading(boolean loading) {
        // A checked wishRadio also becomes unclickable. For example, true gives checked and not
        // clickable, and false gives unchecked and clickable.
        wishRadio.setChecked(loading);
        wishRadio.setClickable(!loading);
    }

    @Override
    public void showMessage(String message) {
        // TextUtils.isEmpty treats both null and "" as empty, so either one hides the tip.
        if(TextUtils.isEmpty(message)){
            dialogComboTip.setVisibility(View.GONE);
        }else {
            // Shows the message inside the combo_tip format string.
            dialogComboTip.setText(getString(R.string.combo_tip, message));
            dialogComboTip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showNoData() {
        // Closes the exchange dialog, then opens the edit-address page with null under the
        // ADDRESS_INFO key.
        exchangeDialog.dismiss();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ADDRESS_INFO", null);
        ((CommonActivity) getActivity()).openPage(PageType.EDIT_ADDRESS, bundle);
    }

    @Override
    public void showGoodsContent() {
        // Shows the shared network-error toast.
        ToastUtil.getInstance().showNetError();
    }

    @Override
    public void showNetworkError() {
        // Shows the guide overlay; tapping it hides the overlay again and asks the presenter to
        // reload.
        guide6.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        // Paired with onPause(): the presenter starts here and stops there. Both report the same simple
        // class name to com.umeng.analytics.MobclickAgent.
        super.onResume();
        presenter.onConfirm();
        com.umeng.analytics.MobclickAgent.onPageStart(GoodsDetailFragment.class.getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onCancel();
        com.umeng.analytics.MobclickAgent.onPageEnd(GoodsDetailFragment.class.getSimpleName());
    }
}
