/*
 * Shows the user's profile and turns edits into presenter calls, while the presenter drives the
 * screen back through the view methods. The avatar flow runs from the photo picker to the system
 * crop, which writes into cropOutputUri, and then to path resolution, compression and
 * presenter.uploadAvatar. The area picker likewise returns through onActivityResult, and its names
 * go to presenter.updateArea. onCreate must run before any crop starts, because it creates the
 * crop output file.
 */
package com.veldazo.sunshine.ui.user.edit;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.data.user.model.UserInfo;
import com.veldazo.sunshine.ui.CommonActivity;
import com.veldazo.sunshine.ui.PageType;
import com.veldazo.sunshine.ui.widgets.area.Area;
import com.veldazo.sunshine.util.DateUtil;
import com.veldazo.sunshine.util.FileUtils;
import com.veldazo.sunshine.util.ImageCompressor;
import com.veldazo.sunshine.util.Preconditions;
import com.veldazo.sunshine.util.ToastUtil;
import com.veldazo.sunshine.util.crypto.Md5Util;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * Profile editing screen. Every handler calls the presenter, so onResult must supply it before any
 * click, result, onResume() or onPause().
 */
public class EditUserFragment extends Fragment implements EditUserContract.EditUserView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.avatar)
    CircleImageView avatar;
    @BindView(R.id.sex_boy)
    RadioButton sexBoy;
    @BindView(R.id.sex_girl)
    RadioButton sexGirl;
    @BindView(R.id.sex_radio)
    RadioGroup sexRadio;
    @BindView(R.id.birthday)
    TextView birthday;
    @BindView(R.id.birthday_item)
    LinearLayout birthdayItem;
    @BindView(R.id.area)
    TextView area;
    @BindView(R.id.area_item)
    LinearLayout areaItem;
    @BindView(R.id.email)
    TextView email;
    @BindView(R.id.nickname)
    EditText nickname;
    @BindView(R.id.change_avatar)
    ImageView changeAvatar;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.mobile)
    TextView mobile;

    /**
     * Null until onResult stores it.
     */
    private EditUserContract.EditUserPresenter presenter;
    /**
     * The dialog from the latest showLoading(true); showLoading(false) dismisses this one.
     */
    private com.afollestad.materialdialogs.MaterialDialog loadingDialog;
    /**
     * Set from the picker result and read by startCrop as the image to crop.
     */
    private Uri pickedImageUri;
    /**
     * The crop writes its JPEG here. It is created in onCreate(Bundle) and is also the fallback when
     * uploadAvatar gets no uri.
     */
    private Uri cropOutputUri;

    public static EditUserFragment newInstance() {
        return new EditUserFragment();
    }

    /**
     * showLoading uses this to skip dialogs while the fragment is not added.
     */
    public boolean isAlive() {
        return isAdded();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_edit_user, container, false);
        // Binding must come first, since every @BindView field is null until it runs.
        ButterKnife.bind(this, view);
        toolbarTitle.setText(R.string.title_edit_user);
        toolbar.setNavigationOnClickListener(this::onBackClicked);
        // throttleFirst lets the first click through and drops further clicks for 500 ms, so a
        // double tap saves once.
        com.jakewharton.rxbinding.view.RxView.clicks(textMenu).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(this::onSaveClicked);
        // Gender clicks are not throttled; each click sends updateGender with 1 or 2.
        com.jakewharton.rxbinding.view.RxView.clicks(sexBoy).subscribe(this::onMaleClicked);
        com.jakewharton.rxbinding.view.RxView.clicks(sexGirl).subscribe(this::onFemaleClicked);
        com.jakewharton.rxbinding.view.RxView.clicks(avatar).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(this::onAvatarClicked);
        com.jakewharton.rxbinding.view.RxView.clicks(areaItem).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(this::onAreaClicked);
        com.jakewharton.rxbinding.view.RxView.clicks(birthdayItem).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(this::onBirthdayClicked);

        return view;
    }

    @Override
    public void showUpdateSuccess() {
        ToastUtil.getInstance().showToast(R.string.msg_update_success);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request codes must match the ones used to start each screen: PhotoPicker.REQUEST_CODE
        // in onAvatarClicked, 1103 in startCrop and 1001 in openAreaPicker. Results that are not
        // RESULT_OK are ignored.
        if (requestCode == me.iwf.photopicker.PhotoPicker.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // The picker returns a list of paths; with setPhotoCount(1) only the first is used.
            ArrayList<String> selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            String imagePath = selectedPhotos.get(0);
            pickedImageUri = Uri.fromFile(new File(imagePath));
            //裁剪
            startCrop();
        } else if (requestCode == 1103 && resultCode == Activity.RESULT_OK) {
            // The crop may return its image in data or only write it to the output uri, so
            // cropOutputUri is the fallback.
            if (data != null && data.getData() != null) {
                uploadAvatar(data.getData());
            } else {
                uploadAvatar(cropOutputUri);
            }


        } else if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            // Reads the chosen province and city names from the result extras.
            String proName = data.getStringExtra("PROVINCE");
            String cityName = data.getStringExtra("CITY");
            presenter.updateArea(proName, cityName);

        }
    }

    /**
     * Starts the system crop on pickedImageUri. Because return-data is false, the JPEG goes to
     * cropOutputUri and is not returned as a bitmap; the result comes back under 1103.
     */
    private void startCrop() {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(pickedImageUri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1000);
        intent.putExtra("aspectY", 999);
        intent.putExtra("return-data", false);
        intent.putExtra("output", cropOutputUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        startActivityForResult(intent, 1103);
    }

    /**
     * Resolves the uri, or cropOutputUri when it is null, to a file path, wraps it in a File,
     * compresses it and passes the compressed file to presenter.uploadAvatar; any error along the
     * chain goes to logError.
     */
    private void uploadAvatar(Uri uri) {
        rx.Observable.just(uri != null ? uri : cropOutputUri)
                .map(this::resolveUriToPath)
                .map(File::new)
                .flatMap(this::buildAvatarUpload)
                .subscribe(presenter::uploadAvatar, EditUserFragment::logError);
    }

    /**
     * Compresses at level 3 into a file named from the current millis, then
     * Md5Util.randomString(3), then ".jpg".
     */
    private rx.Observable<File> buildAvatarUpload(File data) {
        return ImageCompressor.with(getContext())
                .setLevel(3)
                .load(data)
                .setFileName(System.currentTimeMillis() + Md5Util.randomString(3) + ".jpg")
                .asObservable()
                .doOnError(EditUserFragment::logError);
    }


    @Override
    public void showDatePicker(long time) {
        Calendar calendar = Calendar.getInstance();
        int year, monthOfYear, dayOfMonth;
        // A time of 0 opens the picker at today. Calendar.MONTH is 0-based, so it gets +1 to match
        // the 1-based "MM" branch, and the dialog call subtracts 1 again.
        if (time == 0) {
            year = calendar.get(Calendar.YEAR);
            monthOfYear = calendar.get(Calendar.MONTH) + 1;
            dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        } else {
            // Each formatted field is parsed to an int, for example "03" becomes 3.
            year = Integer.valueOf(DateUtil.formatTime("yyyy", time));
            monthOfYear = Integer.valueOf(DateUtil.formatTime("MM", time));
            dayOfMonth = Integer.valueOf(DateUtil.formatTime("dd", time));
        }
        // The calendar captured here holds the moment the dialog opened, and onDateSelected uses
        // it as the latest allowed date.
        DatePickerDialog datePickerDialog = new NoStopDatePickerDialog(getContext(),
                (view, year1, monthOfYear1, dayOfMonth1) -> {
                    this.onDateSelected(calendar, view, year1, monthOfYear1, dayOfMonth1);
                }, year, monthOfYear - 1, dayOfMonth);
        datePickerDialog.setCancelable(true);
        datePickerDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One output file per fragment instance, reused by every crop.
        cropOutputUri = Uri.fromFile(FileUtils.createImageFile());
    }

    @Override
    public void showUserInfo(UserInfo userInfo) {
        // Nickname, mobile and email are filled only while empty, so text already in them survives
        // a later refresh; birthday, gender and avatar are always rewritten.
        if (TextUtils.isEmpty(nickname.getText()))
            nickname.setText(userInfo.getNickname());
        if (TextUtils.isEmpty(mobile.getText()))
            mobile.setText(userInfo.getMobile());
        birthday.setText(DateUtil.formatDate(userInfo.getBirthday()));
        if (TextUtils.isEmpty(email.getText()))
            email.setText(userInfo.getEmail());
        if (userInfo.getProvinceName() != null) {
            // Shown as "<province> · <city>", and only when a province name is present.
            area.setText(userInfo.getProvinceName() + " · " + userInfo.getCityName());
        }
        // Any gender other than 1 or 2 leaves both radio buttons as they are.
        if (userInfo.getGender() == 1) {
            sexBoy.setChecked(true);
        } else if (userInfo.getGender() == 2) {
            sexGirl.setChecked(true);
        }
        // The placeholder shows until the header image loads.
        Glide.with(getContext()).load(userInfo.getHeader())
                .placeholder(R.drawable.ic_avatar).into(avatar);
    }

    @Override
    public void onResult(EditUserContract.EditUserPresenter host) {
        this.presenter = Preconditions.checkNotNull(host);
    }

    //----------------------------------------------------------------------------------------------
    //                              implement View interface
    //----------------------------------------------------------------------------------------------


    @Override
    public void openAreaPicker(Area area) {
        Bundle args = new Bundle();
        // Passes PageType.SEL_AREA under extra_tag and the current area under AREA_INFO; the
        // result returns to onActivityResult under 1001.
        args.putSerializable("extra_tag", PageType.SEL_AREA);
        args.putSerializable("AREA_INFO", area);
        Intent intent = new Intent(getContext(), CommonActivity.class);
        intent.putExtras(args);
        startActivityForResult(intent, 1001);
    }

    @Override
    public void showLoading(boolean show) {
        // When the fragment is not added, getContext() can return null, so nothing is shown or
        // dismissed.
        if (isAlive()) {
            if (show) {
                loadingDialog = new com.afollestad.materialdialogs.MaterialDialog.Builder(getContext())
                        .content(R.string.net_loading).progress(true, 0)
                        .widgetColorRes(R.color.brand_primary).cancelable(true).build();
                loadingDialog.show();
            } else {
                if (loadingDialog != null)
                    loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void showEmailError() {
        ToastUtil.getInstance().showToast(R.string.msg_email_error);
    }

    @Override
    public void showNetworkError() {
        ToastUtil.getInstance().showNetError();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.getInstance().showToast(message);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onConfirm runs on each resume and onCancel on each pause, so the presenter's calls come
        // in pairs that follow the visible lifecycle.
        presenter.onConfirm();
        com.umeng.analytics.MobclickAgent.onPageStart(EditUserFragment.class.getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onCancel();
        com.umeng.analytics.MobclickAgent.onPageEnd(EditUserFragment.class.getSimpleName());
    }

    private void onAreaClicked(Void aVoid) {
        presenter.requestArea();
    }

    private void onAvatarClicked(Void aVoid) {
        // Allows one photo with the camera option and no preview; the result arrives with
        // PhotoPicker.REQUEST_CODE.
        me.iwf.photopicker.PhotoPicker.builder()
                .setPhotoCount(1)
                .setShowCamera(true)
                .setPreviewEnabled(false)
                .start(getContext(), this, me.iwf.photopicker.PhotoPicker.REQUEST_CODE);
    }

    private void onBackClicked(View view) {
        // The toolbar arrow behaves like the system back button.
        getActivity().onBackPressed();
    }

    private void onBirthdayClicked(Void aVoid) {
        presenter.requestBirthday();
    }

    private void onDateSelected(Calendar calendar, DatePicker datePicker, int year, int month, int day) {
        // DatePicker months are 0-based, so the month is shifted and zero-padded: month 0 gives
        // "01" and month 10 gives "11".
        String m = (month + 1) < 10 ? "0" + (month + 1) : (month + 1) + "";
        long select = DateUtil.parseTime(year + m + day, "yyyyMMdd");
        // Rejects any date after the moment the picker opened, with a toast instead of an update.
        if (select > calendar.getTimeInMillis()) {
            ToastUtil.getInstance().showToast(R.string.msg_time_error);
        } else {
            presenter.updateBirthday(select);
        }
    }

    private void onFemaleClicked(Void aVoid) {
        presenter.updateGender(2);
    }

    private void onMaleClicked(Void aVoid) {
        presenter.updateGender(1);
    }

    private void onSaveClicked(Void aVoid) {
        // Sends the current field texts as they are; nothing is checked here.
        presenter.saveProfile(nickname.getText().toString(), email.getText().toString());
    }

    private static void logError(Throwable throwable) {
        // Prints only the message to standard output.
        System.out.println(throwable.getMessage());
    }

    private String resolveUriToPath(Uri uri) {
        // Turns a uri into a filesystem path for the File built in uploadAvatar.
        return FileUtils.getPathFromUri(getContext(), uri);
    }

    /**
     * The empty onStop replaces the DatePickerDialog one, so nothing DatePickerDialog does when
     * the dialog stops runs here.
     */
    class NoStopDatePickerDialog extends DatePickerDialog {

        NoStopDatePickerDialog(Context context,
                               OnDateSetListener callBack, int year, int monthOfYear,
                               int dayOfMonth) {
            super(context, callBack, year, monthOfYear, dayOfMonth);
        }

        @Override
        protected void onStop() {

        }
    }
}
