/*
 * Plain bean for shipment tracking: it holds the fields company, url, nu, phone and ico plus a
 * list of ExpressNode entries, and each getter returns its field exactly as the matching setter
 * stored it.
 */
package com.veldazo.sunshine.data.goods.model;

import java.util.List;

public class ExpressInfo {

	private String company;
	private String url;
	private String nu;
	private String phone;
	private String ico;

	/**
	 * Null until setData is called.
	 */
	private List<ExpressNode> data;

	public String getCompany() {
		return company;
	}

	public List<ExpressNode> getData() {
		return data;
	}

	public String getIco() {
		return ico;
	}

	public String getNu() {
		return nu;
	}

	public String getPhone() {
		return phone;
	}

	public String getUrl() {
		return url;
	}

	public void setCompany(String company) {
		this.company = company;
	}

	public void setData(List<ExpressNode> data) {
		this.data = data;
	}

	public void setIco(String ico) {
		this.ico = ico;
	}

	public void setNu(String nu) {
		this.nu = nu;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
