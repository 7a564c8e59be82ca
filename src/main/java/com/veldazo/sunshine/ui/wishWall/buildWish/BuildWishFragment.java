/*
 * Runs the screen for writing a wish: the user enters a title, content and link, picks up to nine
 * photos, and sends. Picked photos are compressed one by one, and each compressed file is handed
 * to the presenter through addImage while thumbnails of the picked paths are added to the image
 * strip. Send taps are throttled and forwarded to presenter.submit, which reports back through the
 * show methods. The presenter arrives through onResult and must also be set before onPause, which
 * calls onCancel on it.
 */
package com.veldazo.sunshine.ui.wishWall.buildWish;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import butterknife.OnClick;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.ui.LazyFragment;
import com.veldazo.sunshine.util.ImageCompressor;
import com.veldazo.sunshine.util.ImageUtils;
import com.veldazo.sunshine.util.ScreenUtils;
import com.veldazo.sunshine.util.ToastUtil;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import static com.veldazo.sunshine.util.Preconditions.checkNotNull;

/**
 * 发布许愿墙Fragment
 */
public class BuildWishFragment extends LazyFragment implements BuildWishContract.View2 {

    public BuildWishFragment() {
    }

    /**
     * Always returns a new instance. onResult must be called before lazyLoad runs, since
     * lazyLoad dereferences presenter.
     */
    public static BuildWishFragment newInstance() {
        return new BuildWishFragment();
    }

    @BindView(R.id.wish_title)
    EditText wishTitle;

    @BindView(R.id.wish_content)
    EditText wishContent;

    @BindView(R.id.bottom_add_pic)
    LinearLayout bottomAddPic;

    @BindView(R.id.bottom_add_link)
    LinearLayout bottomAddLink;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.wish_link)
    EditText wishLink;

    @BindView(R.id.wish_img_list)
    LinearLayout wishImgList;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.text_menu)
    TextView textMenu;

    /**
     * Set only by onResult; every other method that touches it assumes it is non-null.
     */
    private BuildWishContract.Presenter presenter;
    /**
     * Holds the most recently built dialog, which showLoading(false) dismisses.
     */
    private com.afollestad.materialdialogs.MaterialDialog loadingDialog;

    /**
     * Prints only the message of a compression failure to standard output.
     */
    private static void logError(final Throwable throwable) {
        System.out.println(throwable.getMessage());
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.getInstance().showToast(msg);
    }

    /**
     * True while the fragment is attached to an activity; showLoading uses it before asking for a
     * context.
     */
    public boolean isViewActive() {
        return isAdded();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_build_wish, container, false);
        // Must run before any bound field is touched, since the toolbar and text views below are
        // null until ButterKnife fills them.
        ButterKnife.bind(this, view);

        toolbar.setNavigationOnClickListener(this::onBackClick);

        toolbarTitle.setText(R.string.build_wish);

        textMenu.setText(R.string.send);

        // Only the first tap in each 500 ms window submits: taps at 0, 200 and 600 ms give submits
        // at 0 and 600.
        com.jakewharton.rxbinding.view.RxView.clicks(textMenu).throttleFirst(500L,
                TimeUnit.MILLISECONDS).subscribe(aVoid -> submitWish((Void) aVoid));

        return view;
    }

    @Override
    protected void lazyLoad() {
        // Forwards the lazy load to the presenter's confirm hook.
        presenter.onConfirm();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code PhotoPicker.REQUEST_CODE matches the one passed in showPicSelect.
        // Results from a cancelled pick, another request or one without data are ignored.
        if (resultCode != Activity.RESULT_OK || requestCode != me.iwf.photopicker.PhotoPicker.REQUEST_CODE
                || data == null) {
            return;
        }

        // The picked paths are emitted as one list, split into single paths, compressed and passed
        // to addImage one by one. The empty error handler ends the whole chain at the first
        // failure, so later photos of the same pick are not added.
        ArrayList<String> photoPaths = data.getStringArrayListExtra("SELECTED_PHOTOS");

        // emit the whole list once, then flatten it into single paths
        rx.Observable.just((Object) photoPaths)
                .flatMap(urls -> rx.Observable.from((Iterable) urls))
                .map(path -> new File((String) path))
                .flatMap(file -> uploadImage((File) file))
                .subscribe(file -> presenter.addImage((File) file),
                        throwable -> { });

        // Thumbnails come from the original picked paths, not the compressed files, and are shown
        // right after the chain is subscribed.
        showImages(photoPaths);
    }

    private rx.Observable uploadImage(File compressed) {
        // Compresses the given file at level 3 into a file named with a random UUID plus .jpg, so
        // outputs of separate picks never share a name. Errors are logged and then passed on to
        // the subscriber.
        return ImageCompressor.with(getContext())
                .setLevel(3)
                .load(compressed)
                .setFileName(UUID.randomUUID().toString() + ".jpg")
                .asObservable()
                .doOnError(throwable -> logError((Throwable) throwable));
    }

    @Override
    public void onResult(BuildWishContract.Presenter presenter) {
        // This is how the presenter's constructor wires itself into the fragment.
        this.presenter = checkNotNull(presenter);
    }

    @Override
    public void showLoading(boolean active) {
        // When detached, getContext is null, so building a dialog would fail.
        if (!isViewActive()) {
            return;
        }

        if (active) {
            // A new dialog is built on every call rather than reused.
            loadingDialog = new com.afollestad.materialdialogs.MaterialDialog.Builder(getContext()).widgetColorRes(R.color.brand_primary)
                    .content(R.string.net_loading).progress(true, 0).build();
            loadingDialog.show();
        } else if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

    }

    @Override
    public void showTitleEmptyTip() {
        ToastUtil.getInstance().showToast(R.string.tip_title_null);
    }

    @Override
    public void showContentEmptyTip() {
        ToastUtil.getInstance().showToast(R.string.tip_content_null);
    }

    @Override
    public void showSendSuccess() {
        ToastUtil.getInstance().showToast(R.string.msg_build_wish_ok);
        // Closes the screen after the success toast, as the toolbar back button does.
        getActivity().onBackPressed();
    }

    @Override
    public void showError() {
        ToastUtil.getInstance().showNetError();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts a Umeng page view named after the class; onPause ends it with the same name.
        com.umeng.analytics.MobclickAgent.onPageStart(BuildWishFragment.class.getSimpleName());
    }

    @OnClick(R.id.bottom_add_pic)
    public void showPicSelect() {
        // Passing this fragment as the caller routes the result to onActivityResult with
        // REQUEST_CODE, which is the only code it accepts.
        me.iwf.photopicker.PhotoPicker.builder()
                .setPhotoCount(9)
                .setShowCamera(true)
                .setPreviewEnabled(false)
                .start(getContext(), this, me.iwf.photopicker.PhotoPicker.REQUEST_CODE);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops pending submit callbacks whenever the screen leaves the foreground.
        presenter.onCancel();
        com.umeng.analytics.MobclickAgent.onPageEnd(BuildWishFragment.class.getSimpleName());
    }

    private void onBackClick(final View backView) {
        getActivity().onBackPressed();
    }

    private void submitWish(final Void aVoid) {
        // Texts are sent as typed; the empty checks for title and content are left to the
        // presenter.
        presenter.submit(wishTitle.getText().toString(), wishContent.getText().toString(),
                wishLink.getText().toString());
    }

    private void showImages(final List<String> paths) {
        // Spacing applied to all four sides of each thumbnail.
        int pd = getResources().getDimensionPixelSize(R.dimen.spacing_tiny);
        for (String path : paths) {
            ImageView iv = new ImageView(getContext());
            iv.setPadding(pd, pd, pd, pd);
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Views are appended, so thumbnails from earlier picks stay in the strip.
            wishImgList.addView(iv);
            // The size passed is a ninth of the screen width: a 1080 px wide screen gives 120.
            ImageUtils.setImageSizeByRatio(iv, ScreenUtils.getScreenWidth() / 9, 1, 1);
            Glide.with(getContext())
                    .load(path)
                    .into(iv);
        }
    }
}
