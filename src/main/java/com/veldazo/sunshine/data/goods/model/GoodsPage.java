/*
 * Groups goods for one category as an ApiResponse: a category id, a name and a list of GoodsInfo,
 * each read and written through plain accessors.
 */
package com.veldazo.sunshine.data.goods.model;

import com.veldazo.sunshine.data.ApiResponse;

import java.util.List;

public class GoodsPage extends ApiResponse {

	private long categoryId;
	private String name;
	private List<GoodsInfo> productInfos;

	public GoodsPage() {
		super();
	}

	/**
	 * Leaves categoryId at 0, and the ApiResponse part as its no-argument constructor sets it,
	 * since super() runs implicitly here.
	 */
	public GoodsPage(String name, List<GoodsInfo> productInfos) {
		this.name = name;
		this.productInfos = productInfos;
	}

	public long getCategoryId() {
		return categoryId;
	}

	public String getName() {
		return name;
	}

	public List<GoodsInfo> getProductInfos() {
		return productInfos;
	}

	public void setCategoryId(long categoryId) {
		this.categoryId = categoryId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setProductInfos(List<GoodsInfo> productInfos) {
		this.productInfos = productInfos;
	}
}
