/*
 * Turns a phone string into digits with no leading country 1 and formats them through a
 * DigitMaskFormatter built from PHONE_FORMAT and PHONE_TEMPLATE. Null or empty input yields null
 * at each step.
 */
package me.greenlight.util;

import android.text.TextUtils;

import me.greenlight.util.view.DigitMaskFormatter;

public class PhoneNumberUtil {
    public static final String PHONE_FORMAT = "(###) ###-####";

    public static final String PHONE_TEMPLATE = "(   )    -    ";

    static final DigitMaskFormatter digitMaskFormatter = new DigitMaskFormatter(PHONE_FORMAT, PHONE_TEMPLATE, false);

    public static String format(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return null;
        }
        final String clean = cleanPhoneNumber(phone);
        return digitMaskFormatter.format(clean);
    }

    public static String cleanPhoneNumber(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return null;
        }
        final String digitsOnly = StringUtils.stripNonNumber(phone);
        return removeLeading1(digitsOnly);
    }

    static String removeLeading1(String digitsOnly) {
        if (TextUtils.isEmpty(digitsOnly)) {
            return null;
        }
        // Only strings longer than ten characters lose the 1, so "15551234567" becomes
        // "5551234567" while "1555123" is kept.
        if (digitsOnly.startsWith("1") && digitsOnly.length() > 10) {
            return digitsOnly.substring(1);
        }
        return digitsOnly;
    }
}
