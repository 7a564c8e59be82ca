/*
 * Wraps a single SquareService and forwards every call to it with the same arguments, returning
 * the delegate's Observable untouched. One shared instance is created on the first getInstance
 * call and reused afterwards, so the delegate passed first is the one all later callers go
 * through. Adding a method to SquareService means adding a matching forwarder here.
 */
package com.veldazo.sunshine.data.square;

import com.veldazo.sunshine.data.ApiResponse;
import com.veldazo.sunshine.data.ItemList;
import com.veldazo.sunshine.data.square.model.PhotoInfo;
import com.veldazo.sunshine.data.square.model.SquareInfo;
import com.veldazo.sunshine.data.square.model.SquareThemeInfo;
import com.veldazo.sunshine.data.square.model.SunHelpInfo;
import com.veldazo.sunshine.data.square.model.ThemeWish;
import com.veldazo.sunshine.util.Preconditions;

import rx.Observable;

import java.io.File;
import java.util.List;

public class SquareServiceProxy implements SquareService {

	/**
	 * Stays null until the first getInstance call and is not reset anywhere here.
	 */
	private static SquareServiceProxy instance;

	/**
	 * Final, so the delegate cannot be swapped once the proxy is built.
	 */
	private final SquareService delegate;

	private SquareServiceProxy(SquareService delegate) {
		// The delegate is run through Preconditions.checkNotNull, and that result is what gets
		// stored.
		this.delegate = Preconditions.checkNotNull(delegate);
	}

	/**
	 * Only the first call's delegate is used; on later calls the argument is ignored and the
	 * existing instance is returned, so getInstance(a) followed by getInstance(b) gives the proxy
	 * over a both times.
	 */
	public static SquareServiceProxy getInstance(SquareService delegate) {
		if (instance == null) {
			instance = new SquareServiceProxy(delegate);
		}
		return instance;
	}

	/**
	 * No method here subscribes, retries or transforms; each one just returns what the delegate
	 * returns, so errors, scheduling and results all come from the delegate.
	 */
	@Override
	public Observable<ApiResponse> addComment(long squareId, int replyType,
			String replyContext) {
		return delegate.addComment(squareId, replyType, replyContext);
	}

	@Override
	public Observable<ApiResponse> deleteSquare(long id) {
		return delegate.deleteSquare(id);
	}

	@Override
	public Observable<ApiResponse> deleteSunHelp(long helpId) {
		return delegate.deleteSunHelp(helpId);
	}

	@Override
	public Observable<ApiResponse> publishSunHelp(String title, long productId, boolean isOpen,
			List<Long> friendIds) {
		return delegate.publishSunHelp(title, productId, isOpen, friendIds);
	}

	@Override
	public Observable<ApiResponse> likeSquare(long squareId, boolean isLike) {
		return delegate.likeSquare(squareId, isLike);
	}

	@Override
	public Observable<ApiResponse> publishSquare(long themeId, String title, String text,
			List<Long> photoList, String sourceLink) {
		return delegate.publishSquare(themeId, title, text, photoList, sourceLink);
	}

	@Override
	public Observable<ApiResponse> republishSunHelp(long helpId, String title) {
		return delegate.republishSunHelp(helpId, title);
	}

	@Override
	public Observable<ApiResponse> commentOnSunHelp(long helpId, String comment,
			int type, long replyToMemberId) {
		return delegate.commentOnSunHelp(helpId, comment, type, replyToMemberId);
	}

	@Override
	public Observable<ItemList<SquareInfo>> getMySquares(int page) {
		return delegate.getMySquares(page);
	}

	@Override
	public Observable<ItemList<SunHelpInfo>> getMySunHelps(int page) {
		return delegate.getMySunHelps(page);
	}

	@Override
	public Observable<PhotoInfo> uploadPhoto(File photo) {
		return delegate.uploadPhoto(photo);
	}

	@Override
	public Observable<ItemList<SquareThemeInfo>> getSquareThemes() {
		return delegate.getSquareThemes();
	}

	@Override
	public Observable<ItemList<SquareInfo>> getSquareList(long themeId,
														  int page) {
		return delegate.getSquareList(themeId, page);
	}

	@Override
	public Observable<ItemList<SunHelpInfo>> getSunHelpList(int page) {
		return delegate.getSunHelpList(page);
	}

	@Override
	public Observable<SunHelpInfo> getSunHelp(long id) {
		return delegate.getSunHelp(id);
	}

	@Override
	public Observable<ThemeWish> getThemeWish(long themeId) {
		return delegate.getThemeWish(themeId);
	}

}
