/*
 * Holds an account's integer balance, its sunshine value and a flag for whether a pay password is
 * set, as a mutable bean with paired getters and setters and no validation.
 */
package com.veldazo.sunshine.data.user.model;

import com.veldazo.sunshine.data.ApiResponse;

public class AccountInfo extends ApiResponse {

    private int balance;
    private int sunshineValue;
    /**
     * A new instance reads 0, 0 and false until the setters run.
     */
    private boolean isPayPasswordSetted;

    public int getBalance() {
        return balance;
    }

    public int getSunshineValue() {
        return sunshineValue;
    }

    public boolean isPayPasswordSetted() {
        return isPayPasswordSetted;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setPayPasswordSetted(boolean payPasswordSetted) {
        isPayPasswordSetted = payPasswordSetted;
    }

    public void setSunshineValue(int sunshineValue) {
        this.sunshineValue = sunshineValue;
    }
}
