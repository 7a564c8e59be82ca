/*
 * Represents one product carried in an ApiResponse: id, name, description, images, price, stock,
 * state, combo choice and count, plus collected and wishbill flags. Getters and setters pass
 * fields through unchanged, except getTotal, which works out its value from count and price on
 * each call. It is Serializable, so an instance can be written out whole.
 */
package com.veldazo.sunshine.data.goods.model;

import com.veldazo.sunshine.data.ApiResponse;

import java.io.Serializable;
import java.util.List;

public class GoodsInfo extends ApiResponse implements Serializable {
	/**
	 * 正常
	 */
	public static final int STATE_NORMAL = 1;
	/**
	 * 无效商品
	 */
	public static final int STATE_FAILURE = 3;
	/**
	 * 商品id
	 */
	private long productId;
	/**
	 * 商品名称
	 */
	private String name;
	/**
	 * 商品副标题说明
	 */
	private String description;
	private String coverImg;
	private List<String> productPhotoList;
	/**
	 * 当前价格
	 */
	private int price;
	/**
	 * 库存
	 */
	private int stock;
	/**
	 * 商品状态
	 */
	private int state;
	/**
	 * 套餐
	 */
	private String combo;
	/**
	 * Set independently of combo; nothing here checks that combo appears in this list.
	 */
	private List<String> comboList;
	/**
	 * 数量是默认为1
	 */
	private int count = 1;
	/**
	 * 当前商品的总价
	 */
	private int total;

	private boolean isCollected;

	private boolean isInWishbill;

	/**
	 * Leaves count at 1 and every other field at its default until setters fill it.
	 */
	public GoodsInfo() {
		super();
	}

	/**
	 * Builds an instance carrying only the response code and message handed to ApiResponse, with
	 * no product data.
	 */
	public GoodsInfo(int ret, String msg) {
		super(ret, msg);
	}

	public String getCombo() {
		return combo;
	}

	public List<String> getComboList() {
		return comboList;
	}

	public int getCount() {
		return count;
	}

	public String getCoverImg() {
		return coverImg;
	}

	public String getDescription() {
		return description;
	}

	public String getName() {
		return name;
	}

	public int getPrice() {
		return price;
	}

	public long getProductId() {
		return productId;
	}

	public List<String> getProductPhotoList() {
		return productPhotoList;
	}

	public int getState() {
		return state;
	}

	public int getStock() {
		return stock;
	}

	/**
	 * Ignores the stored total and multiplies count by price on every call; since count starts at
	 * 1, a new item priced 250 reports 250, and after setCount(3) it reports 750.
	 */
	public int getTotal() {
		return getCount() * getPrice();
	}

	public boolean isCollected() {
		return isCollected;
	}

	public boolean isInWishbill() {
		return isInWishbill;
	}

	public void setCollected(boolean collected) {
		isCollected = collected;
	}

	public void setCombo(String combo) {
		this.combo = combo;
	}

	public void setComboList(List<String> comboList) {
		this.comboList = comboList;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setCoverImg(String coverImg) {
		this.coverImg = coverImg;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setInWishbill(boolean inWishbill) {
		isInWishbill = inWishbill;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	public void setProductId(long productId) {
		this.productId = productId;
	}

	public void setProductPhotoList(List<String> productPhotoList) {
		this.productPhotoList = productPhotoList;
	}

	public void setState(int state) {
		this.state = state;
	}

	public void setStock(int stock) {
		this.stock = stock;
	}

	public void setTotal(int total) {
		this.total = total;
	}
}
