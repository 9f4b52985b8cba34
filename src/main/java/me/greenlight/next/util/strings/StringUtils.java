/*
 * Static string helpers for phone digits, null-safe comparison and locale-aware number display.
 * The phone helpers all reduce text to digits and differ only in how they trim extra leading
 * digits, and each of them returns null for null input. The number helpers split a value into a
 * whole part and a fractional part so each can be displayed separately.
 */
package me.greenlight.next.util.strings;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.NumberFormat;
import java.util.Locale;

import timber.log.Timber;

public class StringUtils {

    static final BigInteger bigZero = new BigInteger("0");

    public static String stripNonNumber(String phoneNumber) {
        if (phoneNumber == null) {
            return null;
        }

        String cleanPhoneNumber = phoneNumber.replaceAll("[^0-9]", "");
        return cleanPhoneNumber;
    }

    public static String stripInvalidPhoneChars(String phoneNumber) {
        if (phoneNumber == null) {
            return null;
        }

        // Removes, only at the start, an optional plus followed by one character that is neither a
        // digit nor 'x'. For example, "(555) 123" becomes "555) 123", while "+1555" loses only the
        // plus, because the digit after it cannot match.
        String cleanString = phoneNumber.replaceAll("^\\+?[^0-9x]", "");
        return cleanString;
    }

    public static String getLastChars(String str, int characterCount) {
        if (str == null) {
            return null;
        }

        // The start index is clamped at 0, so strings shorter than the count are returned whole.
        int startStringIndex = Math.max(0, str.length() - characterCount);
        return str.substring(startStringIndex);
    }

    // Keeps only the last 10 digits of the number
    public static String cleanPhoneNumber(String phoneNumber) {
        if (phoneNumber == null) {
            return null;
        }

        String cleanPhoneNumber = stripNonNumber(phoneNumber);
        // Keeps the last ten digits, e.g. "+1 (555) 123-4567" becomes "15551234567" and then
        // "5551234567".
        cleanPhoneNumber = getLastChars(cleanPhoneNumber, 10);
        return cleanPhoneNumber;
    }

    public static String trimPhone(String str) {
        if (str == null) {
            return null;
        }

        String cleanPhoneNumber = str.replaceAll("[^0-9]", "");
        // Unlike removeLeading1, this drops the first digit whatever its value, and only one
        // digit, so a twelve-digit number keeps eleven.
        if (cleanPhoneNumber.length() > 10) {
            cleanPhoneNumber = cleanPhoneNumber.substring(1);
        }
        return cleanPhoneNumber;
    }

    public static String getPrettyDouble(Double value) {
        if (value == null) {
            return "0";
        }
        // Building from Double.toString keeps the short decimal form, and toBigInteger truncates
        // toward zero, so 1234.99 shows as 1234 (grouped per locale) and -1.5 as -1.
        BigDecimal dblDecimal = new BigDecimal(value.toString());
        NumberFormat numberFormat = NumberFormat.getInstance(Locale.getDefault());
        return numberFormat.format(dblDecimal.toBigInteger());
    }

    public static String getPrettyDouble(BigDecimal dblDecimal) {
        NumberFormat numberFormat = NumberFormat.getInstance(Locale.getDefault());
        if (dblDecimal == null) {
            return "0";
        }
        return numberFormat.format(dblDecimal.toBigInteger());
    }

    public static boolean equals(String s1, String s2) {
        return s1 == null? s2 == null: s1.equals(s2);
    }

    public static boolean equalsIgnoreCase(String s1, String s2) {
        return s1 == null? s2 == null: s1.equalsIgnoreCase(s2);
    }

    public static String getFraction(Double value) {
        NumberFormat numberFormat = NumberFormat.getInstance(Locale.getDefault());
        numberFormat.setMinimumFractionDigits(2);
        numberFormat.setMaximumIntegerDigits(0);

        BigDecimal dblDecimal = new BigDecimal(value.toString());
        BigDecimal fractionBDouble = dblDecimal.remainder(BigDecimal.ONE);
        // Shifts the fractional digits into an integer to test them for zero. For 12.0 the scale
        // is 1 and the remainder 0.0 gives 0, so the method returns null.
        BigInteger fractionBigInt = fractionBDouble.movePointRight(dblDecimal.scale()).abs().toBigInteger();
        if (fractionBigInt.equals(bigZero)) {
            Timber.tag("StringUtils").d("getFraction: %s == %s = %s", dblDecimal, bigZero, true);
            return null;
        } else {
            Timber.tag("StringUtils").d("getFraction: %s", fractionBigInt);
        }
        // Formats only the remainder, with no integer digits and at least two fraction digits,
        // e.g. 12.5 gives ".50" in an English locale; negative values keep their sign.
        return numberFormat.format(dblDecimal.remainder(BigDecimal.ONE));
    }

    public static String getFraction(BigDecimal dblDecimal) {
        NumberFormat numberFormat = NumberFormat.getInstance(Locale.getDefault());
        numberFormat.setMinimumFractionDigits(2);
        numberFormat.setMaximumIntegerDigits(0);
        // Same zero test as the Double overload, applied directly to the given scale.
        BigInteger fractionBigInt = dblDecimal.remainder(BigDecimal.ONE).movePointRight(dblDecimal.scale()).abs().toBigInteger();
        if (fractionBigInt.equals(bigZero)) {
            Timber.tag("StringUtils").d("getFraction: %s == %s = %s", dblDecimal, bigZero, true);
            return null;
        } else {
            Timber.tag("StringUtils").d("getFraction: %s", fractionBigInt);
        }

        return numberFormat.format(dblDecimal.remainder(BigDecimal.ONE));
    }
}
