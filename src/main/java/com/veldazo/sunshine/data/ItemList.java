/*
 * Extends ApiResponse with a typed list of items, starting as an empty list until setItems
 * replaces it.
 */
package com.veldazo.sunshine.data;

import java.util.ArrayList;
import java.util.List;

public class ItemList<T> extends ApiResponse {

	private List<T> items = new ArrayList<T>();

	public List<T> getItems() {
		return items;
	}

	public void setItems(List<T> items) {
		this.items = items;
	}
}
