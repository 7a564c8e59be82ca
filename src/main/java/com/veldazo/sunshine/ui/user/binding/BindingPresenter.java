/*
 * Presenter for mobile binding. It checks input before any network call, then sends the captcha
 * request and the bind request through the user repository. Each request is shared by several
 * filtered chains, split into success and failure, and every chain reports back to the view. The
 * captcha response sets two pieces of state, captchaToken and oldId, which register later uses. A
 * positive oldId relaxes the password checks and picks the finishing branch. All subscriptions
 * live in one CompositeSubscription that onCancel clears.
 */
package com.veldazo.sunshine.ui.user.binding;

import com.veldazo.sunshine.bus.RxBus;
import com.veldazo.sunshine.bus.event.LoginFinishEvent;
import com.veldazo.sunshine.data.ApiResponse;
import com.veldazo.sunshine.data.api.ApiResultPredicates;
import com.veldazo.sunshine.data.api.Predicates;
import com.veldazo.sunshine.data.user.UserRepositoryImpl;
import com.veldazo.sunshine.data.user.model.UserInfo;
import com.veldazo.sunshine.util.PhoneValidator;
import com.veldazo.sunshine.util.Preconditions;
import com.veldazo.sunshine.service.ServiceProvider;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public class BindingPresenter implements BindingContract.Presenter {

	private final BindingContract.View view;
	private final UserRepositoryImpl userRepository;
	/**
	 * Supplies two schedulers: getHostService is where requests are subscribed, and
	 * getCacheService is where results are observed.
	 */
	private final ServiceProvider schedulerProvider;
	private CompositeSubscription subscriptions;

	// Id of an existing account for this mobile; when set, no new password is required
	private long oldId;
	/**
	 * Read from the "verify" field of a successful captcha response and sent with bindMobile. It
	 * is null until a captcha request succeeds.
	 */
	private String captchaToken;

	public BindingPresenter(BindingContract.View view, UserRepositoryImpl userRepository, ServiceProvider schedulerProvider) {
		this.view = Preconditions.checkNotNull(view, "binding view cannot be null");
		this.userRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
		this.schedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");

		subscriptions = new CompositeSubscription();

		// Passes this presenter to the view; the constructor does it last, after every field is
		// assigned.
		view.onResult(this);
	}

	@Override
	public void onConfirm() {

	}

	@Override
	public void checkMobile(String mobile) {
		// Empty and malformed numbers are reported without a request; only a valid number shows
		// the loader and sends a code.
		if (mobile.isEmpty()) {
			view.showMobileEmpty();
		} else if (!PhoneValidator.isValid(mobile)) {
			view.showMobileInvalid();
		} else {
			view.setLoading(true);
			sendCaptchaRequest(mobile);
		}
	}

	private void sendCaptchaRequest(String mobile) {
		// doOnError hides the loader, then onErrorResumeNext turns the error into plain
		// completion. The subscribe calls below pass no error handler and so never receive an
		// error. share() lets the three chains use one upstream request instead of sending three.
		final Observable<ApiResponse> checkMobile = userRepository
				.sendCode(mobile, 0)
				.subscribeOn(schedulerProvider.getHostService())
				.observeOn(schedulerProvider.getCacheService())
				.doOnError(this::onCaptchaError)
				.onErrorResumeNext(Observable.empty())
				.share();

		// A successful response whose data carries "oldid" greater than 0 stores it and hides the
		// password fields. For example, oldid 42 sets oldId to 42, and register then accepts an
		// empty password.
		subscriptions.add(checkMobile
				.filter(ApiResultPredicates.getSuccessFilter())
				.map(BindingPresenter::parseOldId)
				.filter(BindingPresenter::isPositive)
				.doOnNext(this::storeOldId)
				.observeOn(schedulerProvider.getCacheService())
				.subscribe(this::hidePasswordInput));

		// Every success response, with an existing account or without, also starts the countdown
		// and saves the token.
		subscriptions.add(checkMobile
				.filter(ApiResultPredicates.getSuccessFilter())
				.observeOn(schedulerProvider.getCacheService())
				.subscribe(this::onCaptchaSent));

		// Any non-success response hides the loader and toasts the server's msg.
		subscriptions.add(checkMobile
				.filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
				.observeOn(schedulerProvider.getCacheService())
				.subscribe(this::onRegisterFailed));
	}

	private void onCaptchaError(Throwable throwable) {
		view.setLoading(false);
	}

	private void onCaptchaSent(ApiResponse checkData) {
		view.setLoading(false);
		// The countdown starts before the token is parsed, so the resend lock is applied even if
		// the response data cannot be read.
		view.startCaptchaCountdown();
		view.showCaptchaSent();
		final JSONObject verifyJson = JSON.parseObject(checkData.data);
		captchaToken = verifyJson.getString("verify");
	}

	private void onRegisterFailed(ApiResponse response) {
		view.setLoading(false);
		view.showMessage(response.msg);
	}

	private void hidePasswordInput(Long id) {
		view.hidePasswordInput();
	}

	private static Long parseOldId(ApiResponse data) {
		JSONObject dataObject = JSON.parseObject(data.data);
		return dataObject.getLong("oldid");
	}

	private static Boolean isPositive(Long id) {
		// Unboxes the parsed id; only strictly positive ids get through, so 0 is treated as no
		// existing account.
		return id > 0;
	}

	private void storeOldId(Long id) {
		oldId = id;
	}

	@Override
	public void register(String mobile, String captcha, String passwd, String confirm) {
		// The loader is shown before checking, and every field is checked even after one fails.
		// One submit therefore marks every bad field, and the else at the end hides the loader
		// again.
		view.setLoading(true);
		boolean isFormValid = true;

		if (mobile.isEmpty()) {
			view.showMobileEmpty();
			isFormValid = false;
		} else if (!PhoneValidator.isValid(mobile)) {
			view.showMobileInvalid();
			isFormValid = false;
		}
		if (captcha.isEmpty()) {
			view.showCaptchaError();
			isFormValid = false;
		} else {
			view.showCaptchaValid();
		}
		// With an existing account (oldId > 0) an empty password is accepted and marked green.
		if (passwd.isEmpty() && oldId == 0) {
			view.showPasswordError();
			isFormValid = false;
		} else {
			view.showPasswordValid();
		}
		// For a new user a confirmation that is empty or differs from passwd fails. For example,
		// "abc" against "abd" with oldId 0 marks confirm red and cancels the request. With oldId >
		// 0 confirm is always marked valid.
		if (confirm.isEmpty() || !confirm.equals(passwd)) {
			if (oldId == 0) {
				view.showConfirmError();
				isFormValid = false;
			} else {
				view.showConfirmValid();
			}
		} else {
			view.showConfirmValid();
		}
		if (isFormValid) {
			Observable<UserInfo> registerService;
			// Uses the same error handling and sharing as the captcha request; oldId and
			// captchaToken are read at this moment.
			registerService = userRepository
					.bindMobile(mobile, passwd, captcha, captchaToken, oldId)
					.subscribeOn(schedulerProvider.getHostService())
					.observeOn(schedulerProvider.getCacheService())
					.doOnError(this::onRegisterError)
					.onErrorResumeNext(Observable.empty())
					.share();

			// Since oldId is 0 or positive, exactly one of the next two branches runs after a
			// successful register. oldId == 0 opens gender selection, and oldId > 0 finishes the
			// activity. Both post a LoginFinishEvent first.
			subscriptions.add(registerService
					.filter(ApiResultPredicates.getSuccessFilter())
					.filter(this::isNewUser)
					.observeOn(schedulerProvider.getCacheService())
					.doOnNext(BindingPresenter::postEvent)
					.doOnNext(this::hideLoadingAfterCheck)
					.subscribe(this::openGenderSelection));

			subscriptions.add(registerService
					.filter(ApiResultPredicates.getSuccessFilter())
					.filter(this::hasOldId)
					.observeOn(schedulerProvider.getCacheService())
					.doOnNext(BindingPresenter::postBindEvent)
					.doOnNext(this::hideLoadingOnPhoneResult)
					.subscribe(this::finishOnSuccess));

			// A non-success bind hides the loader and shows the response's msg.
			subscriptions.add(registerService
					.filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
					.observeOn(schedulerProvider.getCacheService())
					.doOnNext(this::hideLoadingOnResult)
					.subscribe(this::showRegisterMessage));
		} else {
			view.setLoading(false);
		}
	}

	private void onRegisterError(Throwable throwable) {
		view.setLoading(false);
	}

	final Boolean isNewUser(UserInfo userInfo) {
		return oldId == 0;
	}

	final void openGenderSelection(UserInfo result) {
		view.openGenderSelection();
	}

	final void hideLoadingAfterCheck(UserInfo result) {
		view.setLoading(false);
	}

	static void postEvent(UserInfo result) {
		RxBus.getInstance().post(new LoginFinishEvent());
	}

	final Boolean hasOldId(UserInfo result) {
		return oldId > 0;
	}

	final void hideLoadingOnPhoneResult(UserInfo result) {
		view.setLoading(false);
	}

	static void postBindEvent(UserInfo result) {
		RxBus.getInstance().post(new LoginFinishEvent());
	}

	final void finishOnSuccess(UserInfo userInfo) {
		view.finishActivity();
	}

	private void hideLoadingOnResult(UserInfo userInfo) {
		view.setLoading(false);
	}

	private void showRegisterMessage(UserInfo userInfo) {
		view.showMessage(userInfo.msg);
	}

	@Override
	public void onCancel() {
		// The loader is hidden only when there is something to cancel. clear() unsubscribes every
		// request but keeps the composite usable, so requests sent after the next resume can still
		// be added.
		if (subscriptions.hasSubscriptions()) {
			view.setLoading(false);
		}
		subscriptions.clear();
	}
}
