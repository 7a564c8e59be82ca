/*
 * Posts reward text for one goods item through the square service and drives the view's loading
 * and message methods from the outcome. The constructor hands the presenter to the view through
 * onResult. The view then calls onConfirm on resume to render the goods and onCancel on pause,
 * which clears every subscription submitReward added.
 */
package com.veldazo.sunshine.ui.wishList.buildSunhelp;

import com.veldazo.sunshine.data.ApiResponse;
import com.veldazo.sunshine.data.api.ApiResultPredicates;
import com.veldazo.sunshine.data.api.Predicates;
import com.veldazo.sunshine.data.goods.model.GoodsInfo;
import com.veldazo.sunshine.data.square.SquareServiceProxy;
import com.veldazo.sunshine.util.Preconditions;
import com.veldazo.sunshine.service.ServiceProvider;

import java.util.ArrayList;

public class BuildSunHelpPresenterImpl implements BuildSunHelpContract.Presenter {

    private final BuildSunHelpContract.View2 view;
    private final SquareServiceProxy squareRepository;
    private final ServiceProvider schedulerProvider;
    private rx.subscriptions.CompositeSubscription compositeDisposable;
    private GoodsInfo goodsInfo;

    public BuildSunHelpPresenterImpl(BuildSunHelpContract.View2 view,
                                final SquareServiceProxy squareRepository,
                                final ServiceProvider schedulerProvider,
                                    final GoodsInfo goodsInfo
    ) {
        this.view = Preconditions.checkNotNull(view, "Build sun help view cannot be null");
        this.squareRepository = Preconditions
                .checkNotNull(squareRepository, "squareRepository cannot be null");
        this.schedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        this.compositeDisposable = new rx.subscriptions.CompositeSubscription();
        this.goodsInfo=Preconditions.checkNotNull(goodsInfo);
        // Registration comes last, after all fields are assigned, so the view never gets a partly
        // built presenter.
        view.onResult(this);
    }

    @Override
    public void onConfirm() {
        view.showGoods(goodsInfo);
    }

    @Override
    public void submitReward(String content) {
        // Each outcome below turns loading off again. onErrorResumeNext turns a failure into an
        // empty completion, so the subscribe calls without error handlers do not raise
        // OnErrorNotImplementedException. share() lets both filtered branches reuse one
        // publishSunHelp call.
        view.setLoading(true);
        // One shared request; errors end the stream empty after updating the view
        final rx.Observable<ApiResponse> rewardResultStub = squareRepository
                .publishSunHelp(content, goodsInfo.getProductId(),true,new ArrayList<>())
                .subscribeOn(schedulerProvider.getHostService())
                .observeOn(schedulerProvider.getCacheService())
                .doOnError(this::stopLoading)
                .doOnError(this::onRewardError)
                .onErrorResumeNext(rx.Observable.empty())
                .share();

        // Successful responses
        compositeDisposable.add(rewardResultStub.filter(ApiResultPredicates.getSuccessFilter())
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(this::hideLoading)
                .subscribe(this::showSubmitError));
        // Unsuccessful responses
        compositeDisposable.add(rewardResultStub
                .filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(this::finishLoading)
                .subscribe(this::showSubmitMessage));
    }

    /**
     * Non-success responses end here, with the server message shown as a toast.
     */
    private void showSubmitMessage(ApiResponse response) {
        view.showToast(response.msg);
    }

    private void stopLoading(Throwable throwable) {
        view.setLoading(false);
    }

    /**
     * Runs after stopLoading on failure; the fragment's hideLoading shows the generic error toast.
     */
    private void onRewardError(Throwable throwable) {
        view.hideLoading();
    }

    private void finishLoading(ApiResponse message) {
        view.setLoading(false);
    }

    /**
     * Receives successful responses: their msg goes to the view's dialog, whose OK button leaves
     * the screen.
     */
    final void showSubmitError(ApiResponse displayResult) {
        view.showError(displayResult.msg);
    }

    /**
     * Runs through doOnNext before showSubmitError, so the progress dialog closes before the
     * result dialog opens.
     */
    final void hideLoading(ApiResponse intercomVisibility) {
        view.setLoading(false);
    }

    @Override
    public void onCancel() {
        // clear unsubscribes pending submits but leaves the composite usable for later submits.
        compositeDisposable.clear();
    }
}
