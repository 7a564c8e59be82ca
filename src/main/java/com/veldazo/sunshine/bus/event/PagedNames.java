/*
 * Holds a names list with an int page; the list reference is stored as given.
 */
package com.veldazo.sunshine.bus.event;

import java.util.ArrayList;

public class PagedNames {
    public ArrayList<String> names;
    public int page;

    public PagedNames(ArrayList<String> names, int page) {
        this.names = names;
        this.page = page;
    }
}
