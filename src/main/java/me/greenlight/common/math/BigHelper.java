package me.greenlight.common.math;

import android.util.Log;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Currency;
import java.util.Locale;

public class BigHelper {
    public static final BigDecimal ONE_HUNDRED = new BigDecimal("100.00000");
    public static final BigDecimal TWENTY = new BigDecimal("20");
    public static final BigDecimal THIRTY = new BigDecimal("30");
    public static final BigDecimal FOURTY = new BigDecimal("40");
    public static final BigDecimal FIFTY = new BigDecimal("50");

    /**
     * Simple percentage converter.  Turn the BigDecimal into a percentage value.
     *
     * @param dec - any BigDecimal
     * @return percentage value, exact... 7.00029 becomes 0.0700029
     */
    public static BigDecimal percentage(BigDecimal dec) {
        return dec.divide(ONE_HUNDRED);
    }

    /**
     * The following function names are short, clear and remove the clutter that
     * BigDecimal comes with by default
     */

    public static boolean gtEq(BigDecimal in, BigDecimal val) {
        // Unlike gt, this and the other comparisons throw NullPointerException on a null argument.
        return in.compareTo(val) >= 0;
    }

    public static boolean gt(BigDecimal in, BigDecimal val) {
        // Returns false, not an exception, when either side is null.
        return in != null && val != null && in.compareTo(val) > 0;
    }

    public static boolean ltEq(BigDecimal in, BigDecimal val) {
        return in.compareTo(val) <= 0;
    }

    public static boolean lt(BigDecimal in, BigDecimal val) {
        return in.compareTo(val) < 0;
    }

    public static boolean neq(BigDecimal in, BigDecimal val) {
        return in.compareTo(val) != 0;
    }

    public static boolean eq(BigDecimal in, BigDecimal val) {
        return in.compareTo(val) == 0;
    }

    public static boolean nullOrZero(BigDecimal val) {
        return val == null || BigDecimal.ZERO.compareTo(val) == 0;
    }

    /**
     * Turn any Numeric type into a BigDecimal using toString. E.g. all Long,
     * Integer, Double, Float, etc will turn into a BigDecimal.
     *
     * @return The corresponding BigDecimal, or null
     */
    public static BigDecimal from(Number val) {
        if (val == null) return null;
        // toString keeps the printed value, so 0.1d becomes 0.1 and not its binary expansion.
        return new BigDecimal(val.toString());
    }

    /**
     * Helper function to determine if this BigDecimal contains a real fraction,
     * or if we can safely drop the fraction
     */
    public static boolean isIntegerValue(BigDecimal val) {
        // Zero counts as an integer whatever its scale; 5.00 and 5E+1 are integers, 5.10 is not.
        return val.signum() == 0 || val.scale() <= 0 || val.stripTrailingZeros().scale() <= 0;
    }

    /**
     * Container class to hold and total up a bunch of BigDecimals
     */
    public static class Summarizer {
        /**
         * Starts at scale 1, so totals carry at least one decimal: add(2) gives 2.0.
         */
        BigDecimal sum = new BigDecimal("0.0");

        public Summarizer () {

        }

        public Summarizer add(BigDecimal val) {
            sum = sum.add(val);
            return this;
        }

        public Summarizer sub(BigDecimal val) {
            sum = sum.subtract(val);
            return this;
        }

        public BigDecimal total() {
            return sum;
        }
    }


    public static String formatPercent(BigDecimal val) {
        return format(val.multiply(ONE_HUNDRED));
    }

    /**
     * This converts an amount argument of 5.25 to converted to {@link BigDecimal}
     * Therefore, instead of "5.25%", "5.25" will return an inner value of 0.0525
     */
    public static BigDecimal fromPercent(String amount) {
        // Commas are stripped first; dividing by 100 always terminates, so no MathContext is
        // needed.
        return new BigDecimal(amount.replace(",", ""))
                .divide(BigHelper.ONE_HUNDRED); // 4.256 / 100 = 0.04256
    }

    public static String format(BigDecimal val) {
        NumberFormat nf = DecimalFormat.getInstance(Locale.getDefault());

        if (val == null) {
            return null;
        }

        val = val.stripTrailingZeros();

        if (isIntegerValue(val)) {
            nf.setMinimumFractionDigits(0);
            return nf.format(val);

        } else {
            BigDecimal res = val;

            // One fraction digit is padded, so 1.5 becomes 1.50; raising the scale loses nothing,
            // so UNNECESSARY cannot throw.
            if (val.scale() < 2) {
                res = val.setScale(2, RoundingMode.UNNECESSARY);
            }
            nf.setMinimumFractionDigits(2);
            return nf.format(res);
        }
    }


    public static String formatWithDecimals(BigDecimal val) {
        // Fixed to US separators whatever the device locale, so 1234.5 prints 1,234.50.
        NumberFormat nf = DecimalFormat.getInstance(Locale.US);

        if (val == null) {
            return null;
        }

            BigDecimal res = val;

            if (val.scale() < 2) {
                res = val.setScale(2, RoundingMode.UNNECESSARY);
            }
            if (val.scale() > 2) {
                res = val.setScale(2, RoundingMode.HALF_UP);
            }

            nf.setMinimumFractionDigits(2);
            return nf.format(res);
    }

    public  static String formatCurrency(String currencySymbol, BigDecimal val) {
        if (val == null) {
            // A null amount prints the symbol followed by "--", for example "$--".
            return String.format("%s--", currencySymbol);
        }
        String baseStr = format(val);
        return String.format("%s%s", currencySymbol, baseStr);
    }

    public  static String formatCurrencyDefault( BigDecimal val) {
        Currency currency = NumberFormat.getCurrencyInstance().getCurrency();
        if (currency != null) {
            return formatCurrency(currency.getSymbol(), val);
        } else {
            return formatCurrency("$", val);
        }
    }

    /**
     * Formats the integer part of val, dropping any fraction.
     */
    public static String formatInteger(BigDecimal val) {
        NumberFormat nf = DecimalFormat.getInstance(Locale.getDefault());
        if (val == null) {
            return null;
        }

        val = val.stripTrailingZeros();
        nf.setMaximumFractionDigits(0);

        // intValue truncates toward zero, so 12.99 prints 12 and -12.99 prints -12.
        return nf.format(val.intValue());
    }

    /**
     * Formats only the fractional part of val, with at least two digits.
     */
    public static String formatFraction(BigDecimal val) {
        NumberFormat nf = DecimalFormat.getInstance(Locale.getDefault());
        if (val == null) {
            return null;
        }

        val = val.stripTrailingZeros();
        // No integer digits are shown, so 12.5 prints ".50" in a US locale.
        nf.setMaximumIntegerDigits(0);
        nf.setMinimumFractionDigits(2);

        return nf.format(val);
    }

    public static BigDecimal parse(String from) {
        NumberFormat nf = DecimalFormat.getInstance(Locale.getDefault());
        BigDecimal out = null;
        try {
            // Parses the longest valid prefix, so "12abc" gives 12; unparsable input is logged and
            // returns null.
            out = new BigDecimal(nf.parse(from).toString());
        } catch (ParseException pe) {
            Log.e("BigHelper", "Unable to parse BigDecimal from: " + from);
        }
        return out;
    }


    /**
     * Only obtains a locale number format; the given views are left unchanged.
     */
    public static <A extends TextView, B extends TextView> void niceFormatInto(BigDecimal val, A topText, B bottomText) {

        NumberFormat nf = DecimalFormat.getInstance(Locale.getDefault());
        }

    public static BigDecimal safeAmount(String amount) {
        if(amount == null) return null;
        // Removes every dollar sign and surrounding whitespace; commas are kept, so "1,000" throws
        // NumberFormatException.
        String openCleanVal = amount.replaceAll("\\$","").trim();

        // Drops one leading zero: "005.00" becomes "05.00", still parsed as 5.00.
        if (openCleanVal.startsWith("00")) {
            openCleanVal = openCleanVal.substring(1);
        }

        return new BigDecimal(openCleanVal);
    }

    public static boolean gtZero(BigDecimal value) {
        if (value == null) return false;
        return BigHelper.gt(value, BigDecimal.ZERO);
    }

    /**
     * Zero passes; only null or negative entries return false, and empty input returns true.
     */
    public static boolean gtZero(BigDecimal... values) {
        for (BigDecimal val : values) {
            if (val == null) return false;

            if (BigHelper.lt(val, BigDecimal.ZERO)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Null entries are skipped, so all-null or empty input returns true.
     */
    public static boolean nullOrZero(BigDecimal... value) {
        for (BigDecimal val : value) {
            if (val == null) continue;

            if (BigDecimal.ZERO.compareTo(val) != 0) {
                return false;
            }
        }

        return true;
    }
}
