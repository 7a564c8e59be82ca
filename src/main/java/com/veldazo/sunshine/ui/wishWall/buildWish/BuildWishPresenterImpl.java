/*
 * Turns the build-wish form into a published wish. submit checks the title and then the content,
 * uploads every collected image file and checks that each upload succeeded. Only then does it
 * publish the wish with the collected photo ids. The constructor hands the presenter to its view
 * through onResult, so creating it is what wires the fragment. Both subscriptions of a submit go
 * into one CompositeSubscription that onCancel clears.
 */
package com.veldazo.sunshine.ui.wishWall.buildWish;

import android.text.TextUtils;

import com.veldazo.sunshine.data.ApiResponse;
import com.veldazo.sunshine.data.api.ApiResultPredicates;
import com.veldazo.sunshine.data.api.Predicates;
import com.veldazo.sunshine.data.square.SquareServiceProxy;
import com.veldazo.sunshine.data.square.model.PhotoInfo;
import com.veldazo.sunshine.service.ServiceProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static com.veldazo.sunshine.util.Preconditions.checkNotNull;

public class BuildWishPresenterImpl implements BuildWishContract.Presenter {

    private final BuildWishContract.View2 view;
    private final SquareServiceProxy repository;
    private final ServiceProvider schedulerProvider;
    /**
     * clear in onCancel unsubscribes what it holds but leaves the composite usable for the next
     * submit.
     */
    private rx.subscriptions.CompositeSubscription subscriptions;
    /**
     * Passed unchanged as the first argument of publishSquare.
     */
    private long groupId;
    /**
     * images only grows for the life of this presenter. Each submit clears photoIds, uploads
     * every file in images and appends the resulting ids.
     */
    private List<Long> photoIds = new ArrayList<>();
    private List<File> images = new ArrayList<>();

    public BuildWishPresenterImpl(final BuildWishContract.View2 view,
            final SquareServiceProxy repository,
            final ServiceProvider schedulerProvider,
            final long groupId) {
        this.view = checkNotNull(view, "Build wish view cannot be null");
        this.repository = checkNotNull(repository, "squareRepository cannot be null");
        this.schedulerProvider = checkNotNull(schedulerProvider, "schedulerProvider cannot be null");

        subscriptions = new rx.subscriptions.CompositeSubscription();

        this.groupId = groupId;

        // Called last so the view only receives a presenter whose fields are all set.
        this.view.onResult(this);
    }


    @Override
    public void addImage(final File file) {
        checkNotNull(file);
        // Files are appended in pick order with no duplicate check, so a file added twice is
        // uploaded twice on each submit.
        images.add(file);
    }

    @Override
    public void submit(final String title, final String content, final String link) {
        // Title is checked before content, so with both empty only the title tip appears and
        // nothing is uploaded.
        if (TextUtils.isEmpty(title)) {
            view.showTitleEmptyTip();
        } else if (TextUtils.isEmpty(content)) {
            view.showContentEmptyTip();
        } else {
            view.showLoading(true);
            // Ids from an earlier submit are dropped before uploading again. Failed uploads are
            // filtered out, so a short count reveals them: with 3 images and one failed upload,
            // photoIds holds 2, 2 < 3, and the chain errors, hiding loading and showing the
            // network error instead of publishing. With no images, lastOrDefault emits null, 0 < 0
            // is false, and the wish is published with an empty id list.
            photoIds.clear();

            // upload every picked image first, then publish the wish with the collected photo ids
            final rx.Observable submitObservable = rx.Observable.from(images)
                    .flatMap(file -> repository.uploadPhoto((File) file))
                    .filter(ApiResultPredicates.getSuccessFilter())
                    .doOnNext(photoInfo -> addPhotoId((PhotoInfo) photoInfo))
                    .lastOrDefault(null)
                    .flatMap(photoInfo -> photoIds.size() < images.size()
                            ? rx.Observable.error(new IllegalStateException("Photo upload failed"))
                            : createSubmitObservable(title, content, link, (PhotoInfo) photoInfo))
                    .subscribeOn(schedulerProvider.getHostService())
                    .observeOn(schedulerProvider.getCacheService())
                    .doOnError(e -> hideLoadingOnError((Throwable) e))
                    .doOnError(e -> handleError((Throwable) e))
                    .onErrorResumeNext(rx.Observable.empty())
                    .share();

            // share lets both subscriptions watch one run of the upload-and-publish chain rather
            // than each starting its own. Errors were already turned into an empty completion, so
            // neither subscriber gets an error. A successful publish response hides loading and
            // reports success.
            subscriptions.add(
                    submitObservable.filter(ApiResultPredicates.getSuccessFilter())
                            .observeOn(schedulerProvider.getCacheService())
                            .doOnNext(response -> hideLoadingOnResponse((ApiResponse) response))
                            .subscribe(response -> onSubmitSuccess((ApiResponse) response)));

            // A publish response that fails the success filter hides loading and shows the
            // server's msg text.
            subscriptions.add(
                    submitObservable.filter(Predicates.negate(ApiResultPredicates
                            .getSuccessFilter()))
                            .observeOn(schedulerProvider.getCacheService())
                            .doOnNext(response -> hideLoadingOnFailure((ApiResponse) response))
                            .subscribe(response -> showResponseMessage((ApiResponse) response)));
        }
    }


    @Override
    public void onConfirm() {

    }

    final rx.Observable createSubmitObservable(final String title,
            final String content,
            final String link,
            final PhotoInfo coverInfo) {
        // Reads the shared photoIds list filled during the upload step of the same submit.
        return repository.publishSquare(groupId, title, content, photoIds, link);
    }

    final void onSubmitSuccess(final ApiResponse response) {
        view.showSendSuccess();
    }

    final void hideLoadingOnResponse(final ApiResponse response) {
        view.showLoading(false);
    }

    private void showResponseMessage(final ApiResponse response) {
        view.showMessage(response.msg);
    }

    private void hideLoadingOnFailure(final ApiResponse response) {
        view.showLoading(false);
    }

    private void hideLoadingOnError(final Throwable e) {
        view.showLoading(false);
    }

    private void handleError(final Throwable e) {
        view.showError();
    }

    private void addPhotoId(final PhotoInfo photoInfo) {
        photoIds.add(photoInfo.getPhotoId());
    }

    @Override
    public void onCancel() {
        // Called from the fragment's onPause; upload or publish results still pending are no
        // longer delivered to the view.
        subscriptions.clear();
    }

}
