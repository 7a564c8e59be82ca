/*
 * Drives the edit-profile screen. loadUserInfo fetches the user once, stores it, and hands it to
 * the view; the update methods then change that stored UserInfo in place and redraw it.
 * saveProfile checks the email, uploads a chosen avatar first when there is one, and splits one
 * shared result stream into a branch for responses that pass the success filter and a branch for
 * the rest. Callbacks are small Action1 classes in this package that call back into the
 * package-private methods here, and all subscriptions sit in one CompositeSubscription that
 * onCancel clears.
 */
package com.veldazo.sunshine.ui.user.edit;

import com.veldazo.sunshine.data.ApiResponse;
import com.veldazo.sunshine.data.api.ApiResultPredicates;
import com.veldazo.sunshine.data.api.Predicates;
import com.veldazo.sunshine.data.square.model.PhotoInfo;
import com.veldazo.sunshine.data.user.UserRepositoryImpl;
import com.veldazo.sunshine.data.user.model.UserInfo;
import com.veldazo.sunshine.ui.widgets.area.Area;
import com.veldazo.sunshine.util.PhoneValidator;
import com.veldazo.sunshine.util.Preconditions;
import com.veldazo.sunshine.service.ServiceProvider;

import java.io.File;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public class EditUserPresenter implements EditUserContract.EditUserPresenter {
    private final UserRepositoryImpl userRepository;
    private final ServiceProvider schedulerProvider;
    private final EditUserContract.EditUserView view;
    /**
     * Null until the first load emits. Every update and request method reads it, so those methods
     * need a load that has completed.
     */
    private UserInfo userInfo;
    /**
     * Set only by uploadAvatar; while it is non-null, saveProfile uploads it before saving, and it
     * stays set after a save.
     */
    private File avatarFile;
    /**
     * Cleared before the request starts, so loadUserInfo runs at most once per presenter, even if
     * that one load fails.
     */
    private boolean firstLoad = true;
    private CompositeSubscription subscriptions;

    public EditUserPresenter(EditUserContract.EditUserView editUserView,
                             UserRepositoryImpl userRepository,
                             ServiceProvider schedulerProvider) {

        this.view = Preconditions.checkNotNull(editUserView, "editUserView cannot be null");
        this.userRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
        this.schedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        this.subscriptions = new CompositeSubscription();

        // Called last, so every field is assigned before the view receives this presenter.
        view.onResult(this);
    }

    @Override
    public void onConfirm() {
        loadUserInfo();
    }

    /**
     * Each update changes the loaded userInfo and redraws the whole record; nothing is sent until
     * saveProfile runs.
     */
    @Override
    public void updateGender(int gender) {
        this.userInfo.setGender(gender);
        view.showUserInfo(this.userInfo);
    }

    @Override
    public void updateBirthday(long time) {
        // Integer division truncates, so 1,500,999 is stored as 1,500.
        this.userInfo.setBirthday(time / 1000);
        view.showUserInfo(this.userInfo);
    }

    @Override
    public void updateArea(String province, String city) {
        this.userInfo.setProvinceName(province);
        this.userInfo.setCityName(city);
        view.showUserInfo(this.userInfo);
    }

    @Override
    public void requestBirthday() {
        view.showDatePicker(userInfo.getBirthday());
    }

    @Override
    public void requestArea() {
        Area area = new Area(userInfo.getProvinceName(), userInfo.getCityName());
        view.openAreaPicker(area);
    }

    @Override
    public void uploadAvatar(File file) {
        // The file must be non-null. Its absolute path goes into the header at once so
        // showUserInfo gets it, and the File itself is kept for the upload in saveProfile.
        Preconditions.checkNotNull(file);
        this.avatarFile = file;
        this.userInfo.setHeader(file.getAbsolutePath());
        view.showUserInfo(this.userInfo);
    }

    /**
     * On the success branch, SaveErrorAction turns the loading indicator off and then
     * SaveSuccessAction shows the update success. On the failure branch, UpdateResultAction turns
     * the indicator off and then ResponseErrorAction shows the response's msg.
     */
    @Override
    public void saveProfile(String nickname, String email) {

        // An empty email is accepted, and a non-empty one must pass isValidEmail; otherwise only
        // the email error is shown and no request starts. email must be non-null.
        if (!email.isEmpty() && !PhoneValidator.isValidEmail(email)) {
            view.showEmailError();
        } else {
            view.showLoading(true);

            // The typed values are written into userInfo before either path runs, so both paths
            // save the edited record.
            userInfo.setNickname(nickname);
            userInfo.setEmail(email);

            // Both paths end in share(), so the two subscriptions below read the result of one
            // request rather than each starting its own. onExceptionResumeNext turns an Exception
            // into an empty completion after the doOnError callbacks have run, so on error neither
            // branch gets an item.
            Observable<ApiResponse> saveObservable;

            // Without an avatar, the profile is saved directly and RetryErrorAction reports any
            // error as a network error. With one, only upload results that pass the success filter
            // reach PhotoIdAction, which copies their photo id into userInfo. If none pass,
            // switchIfEmpty raises IllegalStateException so the error callbacks still run.
            if (avatarFile == null) {
                saveObservable = userRepository.saveUserInfo(userInfo)
                        .subscribeOn(schedulerProvider.getHostService())
                        .observeOn(schedulerProvider.getCacheService())
                        .doOnError(RetryErrorAction.create(this))
                        .onExceptionResumeNext(Observable.empty())
                        .share();
            } else {
                // Upload the new avatar first, then save the profile with its photo id.
                saveObservable = userRepository.uploadPhoto(avatarFile)
                        .filter(ApiResultPredicates.getSuccessFilter())
                        .doOnNext(PhotoIdAction.create(this))
                        .flatMap(PhotoInfoMapper.create(this))
                        .switchIfEmpty(Observable.<ApiResponse>error(
                                new IllegalStateException("avatar upload failed")))
                        .subscribeOn(schedulerProvider.getHostService())
                        .observeOn(schedulerProvider.getCacheService())
                        .doOnError(HostErrorAction.create(this))
                        .doOnError(HostFailureAction.create(this))
                        .onExceptionResumeNext(Observable.empty())
                        .share();
            }

            // Successful responses.
            this.subscriptions.add(saveObservable
                    .filter(ApiResultPredicates.getSuccessFilter())
                    .observeOn(schedulerProvider.getCacheService())
                    .doOnNext(SaveErrorAction.create(this))
                    .subscribe(SaveSuccessAction.create(this)));

            // Failed responses.
            this.subscriptions.add(saveObservable
                    .filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
                    .observeOn(schedulerProvider.getCacheService())
                    .doOnNext(UpdateResultAction.create(this))
                    .subscribe(ResponseErrorAction.create(this)));
        }
    }

    @Override
    public void onCancel() {
        // clear() unsubscribes everything held but leaves the composite usable, so a later
        // saveProfile can add new subscriptions.
        this.subscriptions.clear();
    }

    public void loadUserInfo() {

        if (this.firstLoad) {
            this.firstLoad = false;

            view.showLoading(true);

            // On error, LoadErrorAction hides the indicator and the stream then completes empty.
            Observable<UserInfo> loadObservable = userRepository.loadUserInfo()
                    .subscribeOn(this.schedulerProvider.getHostService())
                    .observeOn(this.schedulerProvider.getCacheService())
                    .doOnError(LoadErrorAction.create(this))
                    .onExceptionResumeNext(Observable.empty())
                    .share();

            // LoadUserSuccessAction stores the record before LoadUserResultAction hides the
            // indicator and ShowUserAction draws it, so userInfo is set by the time the view shows
            // it.
            this.subscriptions.add(loadObservable
                    .doOnNext(LoadUserSuccessAction.create(this))
                    .observeOn(this.schedulerProvider.getCacheService())
                    .doOnNext(LoadUserResultAction.create(this))
                    .subscribe(ShowUserAction.create(view)));
        }
    }

    /**
     * Sends the current userInfo, including any photo id already applied by applyPhotoId, through
     * the repository.
     */
    Observable<ApiResponse> saveUserInfo(PhotoInfo photoInfo) {
        return userRepository.saveUserInfo(userInfo);
    }

    /**
     * Called by ResponseErrorAction for responses that fail the success filter.
     */
    void showResponseError(ApiResponse apiResponse) {
        view.showMessage(apiResponse.msg);
    }

    /**
     * Called by LoadUserResultAction after each loaded user has been stored.
     */
    void hideLoading(UserInfo userInfo) {
        view.showLoading(false);
    }

    void showError(Throwable throwable) {
        view.showNetworkError();
    }

    /**
     * Called by PhotoIdAction with each upload result that passed the success filter.
     */
    void applyPhotoId(PhotoInfo photoInfo) {
        userInfo.setPhotoId(photoInfo.getPhotoId());
    }

    /**
     * Replaces the record that every update method edits.
     */
    void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Called by UpdateResultAction on the failure branch.
     */
    void hideLoadingOnResult(ApiResponse response) {
        view.showLoading(false);
    }

    void hideLoadingOnError(Throwable error) {
        view.showLoading(false);
    }

    /**
     * Called by SaveSuccessAction on the success branch.
     */
    void onSaveSuccess(ApiResponse success) {
        view.showUpdateSuccess();
    }

    /**
     * Called by RetryErrorAction when a save without an avatar fails.
     */
    void showRetryError(Throwable throwable) {
        view.showNetworkError();
    }

    /**
     * Called by SaveErrorAction on the success branch, before the success message.
     */
    void hideLoadingOnSaveError(ApiResponse response) {
        view.showLoading(false);
    }

    /**
     * Called by LoadErrorAction when loading fails.
     */
    void hideLoadingOnLoadError(Throwable error) {
        view.showLoading(false);
    }
}
