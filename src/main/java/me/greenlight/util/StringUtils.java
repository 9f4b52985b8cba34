/*
 * Static helpers for phone-number cleanup, locale-formatted whole and fractional amounts,
 * null-tolerant string comparison, balance text built from a whole and a fractional part, and a
 * learn-mode flag. The phone helpers keep only ASCII digits. The amount helpers either truncate a
 * value to its whole part or extract just its fraction. The learn-mode flag lives in the default
 * SharedPreferences.
 */
package me.greenlight.util;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.NumberFormat;
import java.util.Locale;

import timber.log.Timber;

public class StringUtils {
    public static String DEFAULT_BALANCE = "$0.00";
    public static Double DEFAULT_BALANCE_VALUE = 0.0;
    static final BigInteger bigZero = new BigInteger("0");
    public static String LEARN_MODE = "Learn_mode";

    public static String stripNonNumber(String text) {
        return text == null ? null : text.replaceAll("[^0-9]", "");
    }

    /**
     * Removes a leading non-numeric character, optionally preceded by a +, from a phone number.
     *
     * @param phoneNumber phone number to filter
     * @return filtered phone number
     */
    public static String stripInvalidPhoneChars(String phoneNumber) {
        // Only one character at the start is removed, plus a plus sign before it. "+(555" becomes
        // "555", and "+1555" becomes "1555" because the plus itself is the removed character when
        // a digit follows it.
        return phoneNumber == null ? null : phoneNumber.replaceAll("^[\\+]?[^0-9x]", "");
    }

    /**
     * If the string is shorter than last, it is returned whole.
     */
    public static String getLastChars(String str, int last) {
        return str == null ? null : str.substring(Math.max(0, str.length() - last));
    }

    public static String cleanPhoneNumber(String text) {
        // Example: "+1 (555) 123-4567" becomes "15551234567", and keeping the last ten digits
        // gives "5551234567", so a leading country digit is dropped.
        return text == null ? null : getLastChars(stripNonNumber(text), 10);
    }

    public static String trimPhone(String phone) {
        if (phone == null) {
            return null;
        }
        phone = phone.replaceAll("[^0-9]","");
        // At most one leading digit is dropped: eleven digits become ten, and twelve become
        // eleven.
        return phone.length() > 10 ? phone.substring(1) : phone;
    }

    public static String getPrettyDouble(Double value) {
        if (value == null) {
            return "0";
        }

        // value.toString() keeps the digits exactly as the Double prints them. toBigInteger then
        // truncates toward zero, so 1234.99 gives "1,234" in a US locale and -0.5 gives "0".
        BigDecimal bigD = new BigDecimal(value.toString());
        NumberFormat formatter = NumberFormat.getInstance(Locale.getDefault());
        return formatter.format(bigD.toBigInteger());
    }
    public static String getPrettyDouble(BigDecimal bigD) {
        NumberFormat formatter = NumberFormat.getInstance(Locale.getDefault());
        if (bigD == null) {
            return "0";
        }
        return formatter.format(bigD.toBigInteger());
    }

    public static boolean equals(String this_, String other) {
        return this_ == null ? other == null : this_.equals(other);
    }
    public static boolean equalsIgnoreCase(String this_, String other) {
        return this_ == null ? other == null : this_.equalsIgnoreCase(other);
    }

    /**
     * Returns null when there is no fractional part. Otherwise it formats only the fraction, with
     * at least two digits and no integer digits: 12.5 leaves remainder 0.5, which prints as ".50"
     * in a US locale, while 12.0 gives null.
     */
    public static String getFraction(Double value) {
        NumberFormat formatter = NumberFormat.getInstance(Locale.getDefault());
        formatter.setMinimumFractionDigits(2);
        formatter.setMaximumIntegerDigits(0);

        BigDecimal bigD = new BigDecimal(value.toString());
        // movePointRight(scale) turns the fractional digits into an integer: 12.05 has scale 2,
        // its remainder 0.05 becomes 5, so any non-zero fraction tests non-zero. abs covers
        // negative values.
        BigInteger bigI = bigD.remainder(BigDecimal.ONE).movePointRight(bigD.scale()).abs().toBigInteger();
        if (bigI.equals(bigZero)) {
            Timber.tag("StringUtils").d("getFraction: %s == %s = %s",bigD,bigZero,true);
            return null;
        }
        Timber.tag("StringUtils").d("getFraction: %s", bigI);
        return formatter.format(bigD.remainder(BigDecimal.ONE));
    }

    /**
     * Works like the Double overload, but the given BigDecimal's own scale decides which digits
     * are checked.
     */
    public static String getFraction(BigDecimal bigD) {
        NumberFormat formatter = NumberFormat.getInstance(Locale.getDefault());
        formatter.setMinimumFractionDigits(2);
        formatter.setMaximumIntegerDigits(0);

        BigInteger bigI = bigD.remainder(BigDecimal.ONE).movePointRight(bigD.scale()).abs().toBigInteger();
        if (bigI.equals(bigZero)) {
            Timber.tag("StringUtils").d("getFraction: %s == %s = %s",bigD,bigZero,true);
            return null;
        }
        Timber.tag("StringUtils").d("getFraction: %s", bigI);
        return formatter.format(bigD.remainder(BigDecimal.ONE));
    }

    /**
     * Counts non-overlapping matches, because each search resumes after the end of the previous
     * match: "aa" occurs twice in "aaaa".
     */
    public static int countOccurencesOf(String needle, String haystack) {
        int count = 0;
        int lastIndex = 0;
        while (lastIndex != -1) {
            lastIndex = haystack.indexOf(needle, lastIndex);

            if (lastIndex != -1) {
                count++;
                lastIndex += needle.length();
            }
        }

        return count;
    }

    public static String calculateBalance(int intBalance, int decimalBalance) {
        // decimalBalance is divided by one billion in total, so 12 and 500000000 give 12.5 and the
        // text "$12.50". Below 1000, String.format uses the default locale without grouping.
        double balance = (double) intBalance + (double) decimalBalance / 10000000.0 / 100.0;
        String text;
        try {
            // From 1000 upward a grouping formatter with two fraction digits is used: 1234.50
            // becomes "$1,234.50".
            if (balance >= 1000.0) {
                NumberFormat numberFormat = NumberFormat.getNumberInstance();
                numberFormat.setMinimumFractionDigits(2);
                // The Locale.US "%.2f" round trip rounds to cents before grouping; the grouped
                // text itself follows the default locale.
                text = "$" + numberFormat
                        .format(Double.parseDouble(String.format(Locale.US, "%.2f", balance)));
            } else {
                text = String.format("$%.2f", balance);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            text = DEFAULT_BALANCE;
        }
        return text;
    }

    public static void addLearnMode(Context context, boolean token) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // apply writes to disk in the background, but the new value is readable at once through
        // the same preferences.
        preferences.edit()
                .putBoolean(LEARN_MODE, token)
                .apply();
    }

    public static boolean getLearnMode(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // An unset flag reads as true.
        return preferences.getBoolean(LEARN_MODE, true);
    }
}
