/*
 * Stand-in for the wheel picker library's listener (com.bruce.pickerview, not served here).
 * Written for the app's calls; not the library's code. Set with LoopView.setLoopListener.
 */
package com.bruce.pickerview;

public interface LoopScrollListener {

    /** The wheel came to rest on this index after the user moved it. */
    void onItemSelect(int item);
}
