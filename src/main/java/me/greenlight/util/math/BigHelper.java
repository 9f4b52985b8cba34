package me.greenlight.util.math;

import android.widget.TextView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Currency;
import java.util.Locale;

import timber.log.Timber;

/**
 * Helper for dealing with BigDecimal
 */
public class BigHelper {

    /**
     * The scale of 5 carries into results: multiplying by this adds five decimal places, and
     * dividing by it targets the dividend's scale minus five.
     */
    public static final BigDecimal ONE_HUNDRED = new BigDecimal("100.00000");

    /**
     * 1/5th of ONE_HUNDRED
     */
    public static final BigDecimal TWENTY = new BigDecimal("20");

    /**
     * 3/10th of ONE_HUNDRED
     */
    public static final BigDecimal THIRTY = new BigDecimal("30");

    /**
     * 2/5ths of ONE_HUNDRED
     */
    public static final BigDecimal FOURTY = new BigDecimal("40");

    /**
     * 1/2 of ONE_HUNDRED
     */
    public static final BigDecimal FIFTY = new BigDecimal("50");

    public static BigDecimal percentage(BigDecimal base) {
        // Dividing by 100 always terminates, so the exact quotient is returned: 12.50 gives 0.125.
        return base.divide(ONE_HUNDRED);
    }

    /**
     * greater than or equal {@code compareTo(dec1, dec2) >= 0}
     *
     * @param dec1
     * @param dec2
     * @return true if dec1 >= dec2
     * @see #lt(BigDecimal, BigDecimal)
     * @see #gt(BigDecimal, BigDecimal)
     * @see #ltEq(BigDecimal, BigDecimal)
     * @see #gtEq(BigDecimal, BigDecimal)
     */
    public static boolean gtEq(final BigDecimal dec1, final BigDecimal dec2) {
        // Like lt, eq, ltEq and neq, this throws NullPointerException if either argument is null;
        // only gt checks for null.
        return dec1.compareTo(dec2) >= 0;
    }

    /**
     * less than {@code compareTo(dec1, dec2) < 0}
     *
     * @param dec1
     * @param dec2
     * @return true if dec1 < dec2
     * @see #lt(BigDecimal, BigDecimal)
     * @see #gt(BigDecimal, BigDecimal)
     * @see #ltEq(BigDecimal, BigDecimal)
     * @see #gtEq(BigDecimal, BigDecimal)
     */
    public static boolean lt(final BigDecimal dec1, final BigDecimal dec2) {
        return dec1.compareTo(dec2) < 0;
    }

    /**
     * equal to {@code compareTo(dec1, dec2) == 0}
     *
     * @param dec1
     * @param dec2
     * @return true if dec1 == dec2
     * @see #lt(BigDecimal, BigDecimal)
     * @see #gt(BigDecimal, BigDecimal)
     * @see #ltEq(BigDecimal, BigDecimal)
     * @see #gtEq(BigDecimal, BigDecimal)
     */
    public static boolean eq(final BigDecimal dec1, final BigDecimal dec2) {
        // compareTo ignores scale, so 2.0 and 2.00 count as equal here, unlike BigDecimal.equals.
        return dec1.compareTo(dec2) == 0;
    }

    /**
     * will return false if either dec1 or dec2 is null.
     * otherwise returns {@code compareTo(dec1, dec2) > 0}
     *
     * @param dec1
     * @param dec2
     * @return false if either dec1 or dec2 is null, otherwise dec1 > dec2
     * @see #lt(BigDecimal, BigDecimal)
     * @see #gt(BigDecimal, BigDecimal)
     * @see #ltEq(BigDecimal, BigDecimal)
     * @see #gtEq(BigDecimal, BigDecimal)
     */
    public static boolean gt(final BigDecimal dec1, final BigDecimal dec2) {
        if (dec1 == null || dec2 == null) {
            return false;
        }
        return dec1.compareTo(dec2) > 0;
    }

    /**
     * less than or equal to {@code compareTo(dec1, dec2) <= 0}
     *
     * @param dec1
     * @param dec2
     * @return true if dec1 {@code <=} dec2
     * @see #lt(BigDecimal, BigDecimal)
     * @see #gt(BigDecimal, BigDecimal)
     * @see #ltEq(BigDecimal, BigDecimal)
     * @see #gtEq(BigDecimal, BigDecimal)
     */
    public static boolean ltEq(final BigDecimal dec1, final BigDecimal dec2) {
        return dec1.compareTo(dec2) <= 0;
    }

    /**
     * not equal to {@code compareTo(dec1, dec2) != 0}
     *
     * @param dec1 first of two comparison values
     * @param dec2 second of two comparison values
     * @return true if dec1 != dec2
     */
    public static boolean neq(final BigDecimal dec1, final BigDecimal dec2) {
        return dec1.compareTo(dec2) != 0;
    }

    /**
     * Perform a null or empty equality check.
     * <p/>
     * If the value is NULL or ZERO, this will return true
     *
     * @param val A single value to perform nullOrZero check on
     * @return true if val == NULL or 0.00
     */
    public static boolean nullOrZero(final BigDecimal val) {
        // Zero in any scale, such as 0.00 or 0E+3, counts as zero.
        return val == null || BigDecimal.ZERO.compareTo(val) == 0;
    }

    /**
     * Perform a null or empty equality check.
     * <p/>
     * If all of the values are NULL or ZERO, this will return true
     *
     * @param vals An array of values to perform nullOrZero check on.
     * @return true if all val == NULL or 0.00
     */
    public static boolean nullOrZero(final BigDecimal... vals) {
        // An empty argument list returns true. A call with exactly one argument binds to the
        // single-value overload above.
        for (BigDecimal val : vals) {
            if (val != null && BigDecimal.ZERO.compareTo(val) != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Compares a single value to zero
     *
     * @param val The value to compare to zero.
     * @return Returns true if val is non-null and greater than zero
     * @see #gtZero(BigDecimal[])
     */
    public static boolean gtZero(final BigDecimal val) {
        if (val == null) {
            return false;
        }
        return gt(val, BigDecimal.ZERO);
    }

    /**
     * Compares multiple values to zero
     *
     * @param vals The values to compare to zero.
     * @return Returns true if all values passed in are non-null and not negative
     * @see #gtZero(BigDecimal)
     */
    public static boolean gtZero(final BigDecimal... vals) {
        // Unlike the single-value gtZero, zero passes here; only null or negative values fail, and
        // an empty list returns true. A one-argument call binds to the single-value overload, so
        // gtZero(ZERO) is false while gtZero(ZERO, ZERO) is true.
        for (BigDecimal val : vals) {
            if (val == null || lt(val, BigDecimal.ZERO)) {
                return false;
            }
        }
        return true;
    }

    public static BigDecimal from(final Number num) {
        if (num == null) {
            return null;
        }
        // Going through toString keeps the decimal text, so a Double 0.1 becomes exactly 0.1
        // rather than the binary expansion new BigDecimal(double) would give.
        return new BigDecimal(num.toString());
    }

    /**
     * <p>Determines whether the given BigDecimal object is an integral
     * value.
     * <p><b>Examples of values for which this function will return
     * true:</b><tt><ul><li>1E+2</li><li>0E+10</li><li>5.0</li><li>1.0000
     * </li><li>30E-1</li><li>00.000</li></ul></tt>
     * <p><b>Examples of values for which this function will
     * return false:</b><tt><ul><li>1E-2</li><li>0.1</li><li>1.0001</li>
     * </ul></tt>
     *
     * @param value the BigDecimal instance to test
     * @return true if this BigDecimal has integral value, false otherwise
     */
    public static boolean isIntegerValue(BigDecimal value) {
        boolean result = value.signum() == 0    // Quick test for zero value
                || value.scale() <= 0  // Quick test for value with integral scale
                // Convert value to non-scientific notation and test if its scale is <= 0
                || value.stripTrailingZeros().scale() <= 0; // Necessary for values like 1E+2, 1E+4, 500E+2
        return result;
    }


    /**
     * Return either whole number as an int (if no decimal is set)
     * or the value with at least 2 decimals as a string.
     *
     * @param val
     * @return
     */
    public static String formatPercent(BigDecimal val) {
        // The product's scale grows by five, but format strips trailing zeros: 0.125 gives
        // 12.50000000, shown as "12.50".
        BigDecimal perVal = val.multiply(ONE_HUNDRED);
        return format(perVal);
    }

    /**
     * Transform and return a percent decimal, into a BigDecimal
     * representation of the percent.
     *
     * @param perVal
     * @return
     */
    public static BigDecimal fromPercent(String perVal) {
        // Commas are removed as grouping separators before parsing, so "1,250.5" becomes 1250.5
        // and the result is 12.505.
        perVal = perVal.replace(",", "");
        BigDecimal val = new BigDecimal(perVal);
        // Dividing by 100 always terminates, so this unrounded divide cannot throw
        // ArithmeticException; "12.5" gives 0.125.
        return val.divide(ONE_HUNDRED);
    }

    /**
     * Return either whole number as an int (if no decimal is set)
     * or the value with at least 2 decimals as a string.
     *
     * @param val
     * @return
     */
    public static String format(BigDecimal val) {
        NumberFormat format = DecimalFormat.getInstance(Locale.getDefault());
        if (val != null) {
            // Stripping first makes 5.00 print as "5" and 2.500 as "2.50"; longer fractions are
            // still cut to the formatter's maximum fraction digits.
            val = val.stripTrailingZeros();
            if (isIntegerValue(val)) {
                format.setMinimumFractionDigits(0);
                return format.format(val);
            } else {
                // format to two decimal points
                if (val.scale() < 2) {
                    // Only raises the scale, so no digit is dropped and ROUND_UNNECESSARY cannot
                    // throw.
                    val = val.setScale(2, BigDecimal.ROUND_UNNECESSARY);
                }
                format.setMinimumFractionDigits(2); //force decimal output
                return format.format(val);
            }
        }
        return null;
    }

    /**
     * Always shows exactly two decimals: 3 gives "3.00" and 1.005 rounds half up to "1.01". Null
     * gives null.
     */
    public static String formatWithDecimals(BigDecimal val) {
        NumberFormat format = DecimalFormat.getInstance(Locale.getDefault());
        if (val != null) {
            if (val.scale() < 2) {
                val = val.setScale(2, BigDecimal.ROUND_UNNECESSARY);
            }
            val = val.scale() > 2 ? val.setScale(2, BigDecimal.ROUND_HALF_UP) : val;
            format.setMinimumFractionDigits(2); //force decimal output
            return format.format(val);
        }
        return null;
    }

    /**
     * Formats a BigDecimal value, and ensures the correct currency symbol
     * is displayed in the right location.
     *
     * @param currencySymbol
     * @param val
     * @return
     */
    public static String formatCurrency(final String currencySymbol, final BigDecimal val) {
        // A null amount renders as the symbol followed by "--", such as "$--". The symbol is
        // always put in front.
        if (val == null) {
            return String.format("%s--", currencySymbol);
        } else {
            return String.format("%s%s", currencySymbol, format(val));
        }
    }

    public static String formatCurrencyDefault(BigDecimal val) {
        // Uses the default locale's currency; getCurrency can return null, and then "$" is used.
        NumberFormat nf = NumberFormat.getCurrencyInstance();
        Currency currency = nf.getCurrency();
        if (currency != null) {
            return formatCurrency(currency.getSymbol(), val);
        } else {
            return formatCurrency("$", val);
        }
    }

    /**
     * Return a BigDecimal val as an Integer wrapped in a String,
     * formatted for the default locale
     *
     * @param val
     * @return
     */
    public static String formatInteger(BigDecimal val) {
        NumberFormat format = DecimalFormat.getInstance(Locale.getDefault());
        if (val != null) {
            val = val.stripTrailingZeros();

            format.setMaximumFractionDigits(0);
            // intValue truncates toward zero, so 7.9 gives "7" and -7.9 gives "-7"; values outside
            // int range lose their high-order bits.
            return format.format(val.intValue());
        }
        return null;
    }

    public static String formatFraction(BigDecimal val) {
        NumberFormat format = DecimalFormat.getInstance(Locale.getDefault());
        if (val != null) {
            val = val.stripTrailingZeros();

            // No integer digits are printed, so 3.25 gives ".25" with the locale's decimal
            // separator, and 0.5 gives ".50".
            format.setMaximumIntegerDigits(0);
            format.setMinimumFractionDigits(2);
            return format.format(val);
        }
        return null;
    }


    public static BigDecimal parse(String val) {
        NumberFormat format = DecimalFormat.getInstance(Locale.getDefault());
        try {
            Number parsed = format.parse(val);
            // parse yields a Long or Double whose toString may use exponent notation such as
            // 1.0E10, which the BigDecimal constructor accepts. Parsing stops at the first
            // character it cannot use, so "12abc" gives 12.
            return new BigDecimal(parsed.toString());
        } catch (ParseException e) {
            Timber.tag("BigHelper").e(e, "Unable to parse BigDecimal from: %s", val);
        }
        return null;
    }


    // Does not write anything into the given views.
    public static <A extends TextView, B extends TextView> void niceFormatInto(
            BigDecimal val,
            A bigInput,
            B smallInput
    ) {
        DecimalFormat.getInstance(Locale.getDefault());
    }


    /**
     * Running total starting at 0.0, so an empty total is 0.0 with scale 1; each add or sub keeps
     * the larger scale of its two operands. A null argument throws NullPointerException.
     */
    public static class Summarizer {
        BigDecimal sum;

        public Summarizer() {
            sum = new BigDecimal("0.0");
        }

        public Summarizer add(BigDecimal toAdd) {
            sum = sum.add(toAdd);
            return this;
        }

        public Summarizer sub(BigDecimal toSub) {
            sum = sum.subtract(toSub);
            return this;
        }

        public BigDecimal total() {
            return sum;
        }
    }

    /**
     * Remove characters sometimes added by android keypad for auto captialization
     * and auto complete.
     *
     * @param val element
     * @return BigDecimal
     */
    public static BigDecimal safeAmount(final String val) {
        if (val == null) {
            return null;
        }
        // Every "$" is removed, then surrounding whitespace. Malformed or empty text throws
        // NumberFormatException, unlike parse, which returns null.
        String newVal = val.replaceAll("\\$", "").trim();

        // Only one leading zero is dropped: "007" becomes "07" and "0005" becomes "005".
        if (newVal.startsWith("00")) {
            newVal = newVal.substring(1);
        }

        BigDecimal amount = new BigDecimal(newVal);
        return amount;
    }

}
