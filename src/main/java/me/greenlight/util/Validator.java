/*
 * Static checks for form input: SSN, email, password, phone, date of birth, minimum age and
 * positive amounts. Every check that takes text returns false for empty or unparseable input
 * instead of throwing; only isValidSSN throws, and only on null. Date of birth accepts a strict
 * month-day-year date typed with or without separators, while the age check needs MM/dd/yyyy with
 * slashes.
 */
package me.greenlight.util;

import android.text.TextUtils;
import android.util.Patterns;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeParseException;
import org.threeten.bp.temporal.ChronoUnit;

import timber.log.Timber;

public class Validator {
    /**
     * Exactly nine digits with no dashes. The first three may not be 000 or 666 or start with 9,
     * the middle two may not be 00, and the last four may not be 0000.
     */
    static Pattern SSN_PATTERN = Pattern.compile("^(?!000|666|[9][0-9]{2})[0-8][0-9]{2}(?!00)[0-9]{2}(?!0000)[0-9]{4}$");
    /**
     * At least eight characters, including a letter and a digit: "abcdefg1" passes, while
     * "abcdefgh" fails for lack of a digit.
     */
    private static final Pattern passwordPattern = Pattern.compile("^.*(?=.{8,})(?=.*[a-zA-Z])(?=.*[0-9]).*$");
    private static final SimpleDateFormat DOB_FORMAT = new SimpleDateFormat("MMddyyyy", Locale.US);

    static {
        // Non-lenient parsing rejects out-of-range fields such as month 13 instead of rolling them
        // over into the next year.
        DOB_FORMAT.setLenient(false);
    }

    public static boolean isValidSSN(String value) {
        return SSN_PATTERN.matcher(value).matches();
    }

    public static boolean isValidEmail(CharSequence email) {
        if (TextUtils.isEmpty(email)) {
            // fail early
            return false;
        }

        if (!email.toString().contains("@")) {
            // fail early
            return false;
        }

        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isValidPassword(CharSequence password) {
        if (TextUtils.isEmpty(password)) {
            // fail early
            return false;
        }

        return passwordPattern.matcher(password).matches();
    }

    public static boolean isValidPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        if (phone.contains("x")) {
            // need to strip
            phone = phone.split("x", -1)[0];
        }

        phone = StringUtils.stripNonNumber(phone);
        if (TextUtils.isEmpty(phone)) {
            return false;
        }

        // Ten or more digits pass, so longer numbers, such as ones with a country code, are
        // accepted.
        if (phone.length() < 10) {
            return false;
        }
        return true;
    }

    public static boolean isValidDOB(CharSequence dob) {
        if (TextUtils.isEmpty(dob)) {
            return false;
        }
        // Strip non numeric characters
        String digits = StringUtils.stripNonNumber(dob.toString());
        try {
            Date parse = DOB_FORMAT.parse(digits);
            // Dates after the current moment fail; today's date parses to its midnight, so it
            // passes.
            if (parse != null && !parse.after(new Date())) {
                Timber.d("Valid Date of birth %s", parse);
                return true;
            } else {
                Timber.d("Invalid Date of birth %s", parse);
            }
        } catch (ParseException e) {
            return false;
        }
        return false;
    }

    public static boolean hasAgeRequirement(CharSequence from, int ageLimit) {
        if (TextUtils.isEmpty(from)) {
            return false;
        }
        try {
            // Only the MM/dd/yyyy form with slashes parses here; this method does not strip
            // separators as isValidDOB does.
            LocalDate ld = LocalDate.from(
                    LocalDate.parse(from, DateTimeFormatter.ofPattern("MM/dd/yyyy")));
            // Counts whole years only: with ageLimit 18, the result turns true on the eighteenth
            // birthday and not before.
            long years = ld.until(LocalDate.now(), ChronoUnit.YEARS);
            return years >= ageLimit;
        } catch (DateTimeParseException e) {
            // Invalid pattern
        }
        return false;
    }

    public static boolean isInteger(double p) {
        // NaN fails because it never equals anything, including itself. Infinities are excluded
        // explicitly, since floor returns them unchanged.
        if (p == java.lang.Math.floor(p) && !java.lang.Double.isInfinite(p)) {
            // integer type
            return true;
        }
        return false;
    }

    private static Double getDoubleValue(CharSequence str) {
        if (TextUtils.isEmpty(str)) {
            return Double.NaN;
        }
        // Empty or non-numeric input becomes NaN.
        try {
            return Double.parseDouble(str.toString());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    public static boolean isValidPositiveAmount(CharSequence str, double minimumAmount) {
        Double aDouble = getDoubleValue(str);
        if (Double.isNaN(aDouble)) {
            // Not a number
            return false;
        }
        // Zero never passes, even with a minimum of 0. With a minimum of 5, "4.99" fails and "5"
        // passes.
        if (aDouble > 0 && aDouble >= minimumAmount) {
            return true;
        }
        return false;
    }
}
