/*
 * Formats phone numbers into the "(###) ###-####" mask. Input is first reduced to digits, a
 * leading country code 1 is dropped, and the result goes to one shared formatter.
 */
package me.greenlight.next.util.strings;

import android.text.TextUtils;

import me.greenlight.util.view.DigitMaskFormatter;

public class PhoneNumberUtil {
    public static final String PHONE_FORMAT = "(###) ###-####";
    public static final String PHONE_TEMPLATE = "(   )    -    ";

    final static DigitMaskFormatter digitMaskFormatter = new DigitMaskFormatter(PHONE_FORMAT, PHONE_TEMPLATE, false /* fillMode */);

    public static String format(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            return null;
        }

        phoneNumber = cleanPhoneNumber(phoneNumber);

         return digitMaskFormatter.format(phoneNumber);
    }

    public static String cleanPhoneNumber(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            return null;
        }

        String cleanPhoneNumber = StringUtils.stripNonNumber(phoneNumber);
        cleanPhoneNumber = removeLeading1(cleanPhoneNumber);
        return cleanPhoneNumber;
    }

    static String removeLeading1(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            return null;
        }
        // Drops the 1 only when more than ten digits are present, e.g. "15551234567" becomes
        // "5551234567" while "1555123" is kept; empty input returns null.
        if (phoneNumber.startsWith("1") && phoneNumber.length() > 10) {
            phoneNumber = phoneNumber.substring(1);
        }
        return phoneNumber;
    }
}
