/*
 * Carries one order as an ApiResponse: product, payment, contact and shipping details, with the
 * order state kept as a raw code. getStateDesc turns that code into a localized label through the
 * App instance, and falls back to the stateDesc given by the server for codes it does not list.
 * The two time getters scale their stored values by 1000 on the way out, while the setters store
 * values as given. wxOrderInfo and expressInfo start as empty objects, so callers get a non-null
 * value until a setter replaces it.
 */
package com.veldazo.sunshine.data.goods.model;

import com.veldazo.sunshine.App;
import com.veldazo.sunshine.R;
import com.veldazo.sunshine.data.ApiResponse;

public class OrderInfo extends ApiResponse {
	/**
	 * 状态 0：待付款 1：待发货 2：已发货 10：已完成 11：申请退货 12：退货失败 13：已退货 14:已取消
	 * 16:已超时 99:订单已经失效
	 */
	private static final int STATE_WAIT_PAY = 0;
	/**
	 * Only some state codes are public, but getStateDesc matches all ten.
	 */
	public static final int STATE_WAIT_SEND = 1;
	public static final int STATE_SEND_OK = 2;
	public static final int STATE_FINISH = 10;
	public static final int STATE_RETURN = 11;
	private static final int STATE_RETURN_FAIL = 12;
	private static final int STATE_RETURNED = 13;
	private static final int STATE_CANCEL = 14;
	private static final int STATE_OVERDUE = 16;
	private static final int STATE_INVALID = 99;

	/**
	 * 2:微信 3:支付宝
	 */
	public static final int PAY_BY_WX = 2;
	/**
	 * payType is stored as given; nothing here restricts it to these two values.
	 */
	public static final int PAY_BY_ALI = 3;

	private String productName;

	private long productId;
	private long orderId;
	private String orderStr;
	private String productCoverImg;

	private int state;

	private String stateDesc;

	private long createTime;
	private long expressTime; // 发货时间
	private WxOrderInfo wxOrderInfo = new WxOrderInfo();
	private ExpressInfo expressInfo = new ExpressInfo();

	/**
	 * 订单金额
	 */
	private int totalMoney;
	/**
	 * 联系人信息
	 */
	private String contactsName;
	private String contactsPhone;
	private String contactsAddress;
	private int payType; // 支付方式 2:微信 3:支付宝
	private int useBalanceAmount; // 使用了多少零钱

	public String getContactsAddress() {
		return contactsAddress;
	}

	public String getContactsName() {
		return contactsName;
	}

	public String getContactsPhone() {
		return contactsPhone;
	}

	/**
	 * Returns createTime times 1000, so a stored 1500 reads as 1500000; passing this result back
	 * into setCreateTime would scale it a second time.
	 */
	public long getCreateTime() {
		return createTime * 1000;
	}

	public ExpressInfo getExpressInfo() {
		return expressInfo;
	}

	/**
	 * Uses the same 1000 scaling as getCreateTime, so a stored 0 still reads as 0.
	 */
	public long getExpressTime() {
		return expressTime * 1000;
	}

	public long getOrderId() {
		return orderId;
	}

	public String getOrderStr() {
		return orderStr;
	}

	public int getPayType() {
		return payType;
	}

	public String getProductCoverImg() {
		return productCoverImg;
	}

	public long getProductId() {
		return productId;
	}

	public String getProductName() {
		return productName;
	}

	public int getState() {
		return state;
	}

	/**
	 * Each listed code maps to a string resource read through App.getInstance(), so the App
	 * instance must exist whenever state matches one of them. For example, state 14 yields the
	 * order_cancel string, while an unlisted code such as 5 returns stateDesc, which is null if it
	 * was never set.
	 */
	public String getStateDesc() {
		String res;
		switch (state) {
			case STATE_WAIT_PAY:
				res = App.getInstance().getString(R.string.order_wait_pay);
				break;
			case STATE_WAIT_SEND:
				res = App.getInstance().getString(R.string.order_wait_send);
				break;
			case STATE_SEND_OK:
				res = App.getInstance().getString(R.string.order_send_ok);
				break;
			case STATE_FINISH:
				res = App.getInstance().getString(R.string.order_finish);
				break;
			case STATE_RETURN:
				res = App.getInstance().getString(R.string.order_return);
				break;
			case STATE_RETURN_FAIL:
				res = App.getInstance().getString(R.string.order_return_fail);
				break;
			case STATE_RETURNED:
				res = App.getInstance().getString(R.string.order_returned);
				break;
			case STATE_CANCEL:
				res = App.getInstance().getString(R.string.order_cancel);
				break;
			case STATE_OVERDUE:
				res = App.getInstance().getString(R.string.order_overdue);
				break;
			case STATE_INVALID:
				res = App.getInstance().getString(R.string.order_invalid);
				break;
			default:
				res = stateDesc;
				break;
		}
		return res;
	}

	public int getTotalMoney() {
		return totalMoney;
	}

	public int getUseBalanceAmount() {
		return useBalanceAmount;
	}

	public WxOrderInfo getWxOrderInfo() {
		return wxOrderInfo;
	}

	public void setContactsAddress(String contactsAddress) {
		this.contactsAddress = contactsAddress;
	}

	public void setContactsName(String contactsName) {
		this.contactsName = contactsName;
	}

	public void setContactsPhone(String contactsPhone) {
		this.contactsPhone = contactsPhone;
	}

	/**
	 * Stores the value unscaled; getCreateTime multiplies by 1000 on read.
	 */
	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	/**
	 * Accepts null, which replaces the empty ExpressInfo set at construction, so getExpressInfo
	 * can then return null.
	 */
	public void setExpressInfo(ExpressInfo expressInfo) {
		this.expressInfo = expressInfo;
	}

	public void setExpressTime(long expressTime) {
		this.expressTime = expressTime;
	}

	public void setOrderId(long orderId) {
		this.orderId = orderId;
	}

	public void setOrderStr(String orderStr) {
		this.orderStr = orderStr;
	}

	public void setPayType(int payType) {
		this.payType = payType;
	}

	public void setProductCoverImg(String productCoverImg) {
		this.productCoverImg = productCoverImg;
	}

	public void setProductId(long productId) {
		this.productId = productId;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setState(int state) {
		this.state = state;
	}

	public void setStateDesc(String stateDesc) {
		this.stateDesc = stateDesc;
	}

	public void setTotalMoney(int totalMoney) {
		this.totalMoney = totalMoney;
	}

	public void setUseBalanceAmount(int balanceAmount) {
		this.useBalanceAmount = balanceAmount;
	}

	public void setWxOrderInfo(WxOrderInfo wxOrderInfo) {
		this.wxOrderInfo = wxOrderInfo;
	}
}
