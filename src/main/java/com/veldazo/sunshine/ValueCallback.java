/*
 * Single-method callback that hands a result of type T to the caller.
 */
package com.veldazo.sunshine;

public interface ValueCallback<T> {

    void onResult(T value);

}
