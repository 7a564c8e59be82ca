/*
 * Drives the reward detail screen by running two repository requests for one stored id and sending
 * each outcome to the view. The constructor checks its collaborators and registers itself with the
 * view through onResult. onConfirm runs refreshDetail, which fetches the record and passes
 * successful results to showDetail. loadDetail calls deleteSunHelp and passes successful responses
 * to goBack. Both requests split one shared stream into a success branch and a non-success branch,
 * hide the loading dialog on every path, and add their subscriptions to a composite that onCancel
 * clears.
 */
package com.veldazo.sunshine.ui.wishWall.rewardDetail;

import com.veldazo.sunshine.data.ApiResponse;
import com.veldazo.sunshine.data.api.ApiResultPredicates;
import com.veldazo.sunshine.data.api.Predicates;
import com.veldazo.sunshine.data.square.SquareServiceProxy;
import com.veldazo.sunshine.data.square.model.SunHelpInfo;
import com.veldazo.sunshine.service.ServiceProvider;

import static com.veldazo.sunshine.util.Preconditions.checkNotNull;

/**
 * Listens to user actions from the UI ({@link RewardDetailFragment}), retrieves the data and updates
 * the UI as required.
 */

public class RewardDetailPresenterImpl implements RewardDetailContract.RewardDetailPresenter {

  private final RewardDetailContract.RewardDetailView view;
  private final SquareServiceProxy repository;
  /**
   * Holds every live request subscription; clear() in onCancel unsubscribes them all and leaves
   * the composite usable for the next onConfirm.
   */
  private rx.subscriptions.CompositeSubscription subscriptions;
  private final ServiceProvider schedulerProvider;

  /**
   * The id passed to both deleteSunHelp and getSunHelp. Only the constructor assigns it.
   */
  private long sunHelpId;

  public RewardDetailPresenterImpl(RewardDetailContract.RewardDetailView view,
                                   SquareServiceProxy repository,
                                   ServiceProvider schedulerProvider,
                                   long sunHelpId) {
    this.view = checkNotNull(view, "Reward detail view cannot be null");
    this.repository = checkNotNull(repository, "squareRepository cannot be null");
    this.schedulerProvider = checkNotNull(schedulerProvider, "schedulerProvider cannot be null");

    subscriptions = new rx.subscriptions.CompositeSubscription();

    this.sunHelpId = sunHelpId;

    // Hands this presenter to the view as the last step, after every field above is assigned, so
    // the view can call back into a fully set-up presenter.
    this.view.onResult(this);
  }

  /**
   * Each helper below turns one stream callback into a single view call and ignores its argument;
   * only the two message helpers read the argument's msg field.
   */
  private void showApiMessage(ApiResponse apiResponse) {
    view.showMessage(apiResponse.msg);
  }

  private void showMessage(SunHelpInfo sunHelpInfo) {
    view.showMessage(sunHelpInfo.msg);
  }

  private void showError(Throwable throwable) {
    view.showError();
  }

  private void hideLoadingOnFailureResponse(ApiResponse apiResponse) {
    view.showLoading(false);
  }

  private void hideLoadingOnSuccess(SunHelpInfo sunHelpInfo) {
    view.showLoading(false);
  }

  private void hideLoadingAfterFailure(Throwable throwable) {
    view.showLoading(false);
  }

  private void goBackOnResponse(ApiResponse apiResponse) {
    view.goBack();
  }

  private void hideLoadingAfterSuccess(SunHelpInfo sunHelpInfo) {
    view.showLoading(false);
  }

  private void showErrorOnFailure(Throwable throwable) {
    view.showError();
  }

  private void hideLoadingOnSuccessResponse(ApiResponse apiResponse) {
    this.view.showLoading(false);
  }

  private void hideLoadingOnFailure(Throwable throwable) {
    this.view.showLoading(false);
  }

  @Override
  public void onConfirm() {
    refreshDetail();
  }

  @Override
  public void onCancel() {
    subscriptions.clear();
  }

  @Override
  public void loadDetail() {
    view.showLoading(true);

    // Runs the delete on the host scheduler and delivers results on the cache scheduler. On error,
    // loading is hidden first and the error is shown second; onErrorResumeNext then turns the
    // error into plain completion, because the subscribe calls below pass no error callback.
    rx.Observable observable = repository.deleteSunHelp(sunHelpId)
        .subscribeOn(schedulerProvider.getHostService())
        .observeOn(schedulerProvider.getCacheService())
        .doOnError(new rx.functions.Action1() {
          @Override
          public void call(Object o) {
            hideLoadingAfterFailure((Throwable) o);
          }
        })
        .doOnError(new rx.functions.Action1() {
          @Override
          public void call(Object o) {
            showError((Throwable) o);
          }
        })
        .onErrorResumeNext(rx.Observable.empty())
        .share();

    // share multicasts one upstream subscription to both filtered branches while they are
    // attached. A successful response hides loading and then leaves the screen through goBack.
    subscriptions.add(
        observable
            .filter(ApiResultPredicates.getSuccessFilter())
            .doOnNext(new rx.functions.Action1() {
              @Override
              public void call(Object o) {
                hideLoadingOnSuccessResponse((ApiResponse) o);
              }
            })
            .subscribe(new rx.functions.Action1() {
              @Override
              public void call(Object o) {
                goBackOnResponse((ApiResponse) o);
              }
            })
    );

    // The second filter negates the first, so each response reaches exactly one branch. A
    // non-success response hides loading and shows its msg, and the screen stays open.
    subscriptions.add(
        observable
            .filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
            .doOnNext(new rx.functions.Action1() {
              @Override
              public void call(Object o) {
                hideLoadingOnFailureResponse((ApiResponse) o);
              }
            })
            .subscribe(new rx.functions.Action1() {
              @Override
              public void call(Object o) {
                showApiMessage((ApiResponse) o);
              }
            })
    );
  }

  /**
   * Public, though the contract does not declare it; onConfirm reaches it. It has the same shape
   * as loadDetail, but uses getSunHelp and applies the filters directly to SunHelpInfo results.
   */
  public void refreshDetail() {
    view.showLoading(true);
    rx.Observable observable = repository.getSunHelp(sunHelpId)
        .subscribeOn(schedulerProvider.getHostService())
        .observeOn(schedulerProvider.getCacheService())
        .doOnError(new rx.functions.Action1() {
          @Override
          public void call(Object o) {
            hideLoadingOnFailure((Throwable) o);
          }
        })
        .doOnError(new rx.functions.Action1() {
          @Override
          public void call(Object o) {
            showErrorOnFailure((Throwable) o);
          }
        })
        .onErrorResumeNext(rx.Observable.empty())
        .share();

    // A successful record hides loading before showDetail fills the screen.
    subscriptions.add(
        observable
            .filter(ApiResultPredicates.getSuccessFilter())
            .observeOn(schedulerProvider.getCacheService())
            .doOnNext(new rx.functions.Action1() {
              @Override
              public void call(Object o) {
                hideLoadingAfterSuccess((SunHelpInfo) o);
              }
            })
            .subscribe(new rx.functions.Action1() {
              @Override
              public void call(Object o) {
                view.showDetail((SunHelpInfo) o);
              }
            }));

    // A record that fails the filter hides loading and shows its own msg; showDetail is not
    // called, so the screen keeps its previous contents.
    subscriptions.add(
        observable
            .filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
            .observeOn(schedulerProvider.getCacheService())
            .doOnNext(new rx.functions.Action1() {
              @Override
              public void call(Object o) {
                hideLoadingOnSuccess((SunHelpInfo) o);
              }
            })
            .subscribe(new rx.functions.Action1() {
              @Override
              public void call(Object o) {
                showMessage((SunHelpInfo) o);
              }
            })
    );
  }
}
