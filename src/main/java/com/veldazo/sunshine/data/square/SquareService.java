package com.veldazo.sunshine.data.square;

import com.veldazo.sunshine.data.ApiResponse;
import com.veldazo.sunshine.data.ItemList;
import com.veldazo.sunshine.data.square.model.PhotoInfo;
import com.veldazo.sunshine.data.square.model.SquareInfo;
import com.veldazo.sunshine.data.square.model.SquareThemeInfo;
import com.veldazo.sunshine.data.square.model.SunHelpInfo;
import com.veldazo.sunshine.data.square.model.ThemeWish;

import rx.Observable;

import java.io.File;
import java.util.List;

/**
 * Square and sun-help requests. Every call returns a Observable typed by its response model. Calls with
 * no model of their own use ApiResponse, and lists come wrapped in ItemList. Only uploadPhoto
 * takes a File; publishSunHelp and publishSquare take lists of Long ids. Page and
 * like flags are passed as plain parameters with no defaults.
 */
public interface SquareService {

	/**
	 * 获取广场主题
	 */
	Observable<ItemList<SquareThemeInfo>> getSquareThemes();

	/**
	 * 获取助力列表
	 */
	Observable<ItemList<SunHelpInfo>> getSunHelpList(int page);

	/**
	 * 删除一条助力
	 */
	Observable<ApiResponse> deleteSunHelp(long helpId);

	/**
	 * 获取某一论坛主题下的帖子
	 */
	Observable<ItemList<SquareInfo>> getSquareList(long themeId, int page);

	/**
	 * 增加评论
	 *
	 * @param squareId 评论的广场id
	 * @param replyType 回复类型
	 * @param replyContext 评论内容
	 */
	Observable<ApiResponse> addComment(long squareId, int replyType, String replyContext);

	/**
	 * 以新标题重新发布一条助力
	 */
	Observable<ApiResponse> republishSunHelp(long helpId, String title);

	/**
	 * 评论一条助力
	 *
	 * @param helpId 助力id
	 * @param comment 评论内容
	 * @param type 评论类型
	 * @param replyToMemberId 被回复的用户id
	 */
	Observable<ApiResponse> commentOnSunHelp(long helpId, String comment, int type,
										  long replyToMemberId);

	/**
	 * 发送帖子
	 * @param themeId 发帖版块
	 * @param title 标题
	 * @param text 文字
	 * @param photoList 图片列表
	 * @param sourceLink 来源链接
	 */
	Observable<ApiResponse> publishSquare(long themeId, String title, String text,
										  List<Long> photoList, String sourceLink);

	/**
	 * 喜欢帖子
	 *
	 * @param squareId 广场帖子id
	 * @param isLike 该篇帖子是否点赞
	 */
	Observable<ApiResponse> likeSquare(long squareId, boolean isLike);

	/**
	 * 上传图片
	 */
	Observable<PhotoInfo> uploadPhoto(File photo);

	/**
	 * 发布一条助力
	 *
	 * @param title 标题
	 * @param productId 助力的商品id
	 * @param isOpen 是否公开
	 * @param friendIds 选中的好友id列表
	 */
	Observable<ApiResponse> publishSunHelp(String title, long productId, boolean isOpen, List<Long> friendIds);

	/**
	 * 获取我的助力
	 */
	Observable<ItemList<SunHelpInfo>> getMySunHelps(int page);

	/**
	 * 获取一条我愿详情
	 *
	 * @param themeId 社区主题id
	 */
	Observable<ThemeWish> getThemeWish(long themeId);

	/**
	 * 获取我的帖子
	 */
	Observable<ItemList<SquareInfo>> getMySquares(int page);

	/**
	 * 获取一条助力的内容
	 */
	Observable<SunHelpInfo> getSunHelp(long id);

	/**
	 * 删除单独广场
	 */
	Observable<ApiResponse> deleteSquare(long id);
}
