package com.veldazo.sunshine.util;

import java.util.regex.Pattern;

/**
 * Checks the form of mobile numbers and email addresses.
 */
public class PhoneValidator {

    /**
     * A mainland China mobile number: 1 followed by ten digits.
     */
    private static final Pattern MOBILE = Pattern.compile("1\\d{10}");

    private static final Pattern EMAIL = Pattern.compile("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");

    public static boolean isValid(String phone) {
        return MOBILE.matcher(phone).matches();
    }

    public static boolean isValidEmail(String email) {
        return EMAIL.matcher(email).matches();
    }
}
