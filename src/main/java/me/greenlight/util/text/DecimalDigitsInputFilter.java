package me.greenlight.util.text;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.text.DecimalFormatSymbols;

public class DecimalDigitsInputFilter implements InputFilter {

    private final int decimalDigits;
    private final char decimalChar;

    /**
     * constructor
     *
     * @param decimalDigits the max digits after decimal point allowed
     *
     */
    public DecimalDigitsInputFilter(int decimalDigits) {
        this.decimalDigits = decimalDigits;
        // The default locale's separator is read once, here, so a later locale change is not
        // picked up.
        decimalChar = DecimalFormatSymbols.getInstance().getDecimalSeparator();
    }

    /**
     * Rejects input that would exceed the allowed digits after the decimal separator.
     *
     * @param source the new character sequence to be inserted into the buffer
     * @param start the start of the range (inclusive) in the new character sequence to be inserted into the buffer
     * @param end the end of the range (exclusive) in the source character sequence
     * @param dest the old character sequence in which the specified range of source will be inserted
     * @param dstart the start of the range (inclusive) in the old character sequence where source will be inserted
     * @param dend  the end of the range (exclusive) in the old character sequence to be replaced by source
     *
     * @return "" to reject the input, null to accept it
     *
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // if deleting, source is empty
        if (TextUtils.isEmpty(source) || source.length() < 1) {
            return null;
        }

        // find decimal separator
        int len = dest.length();
        // -1 means the current text has no separator; only the first one found counts.
        int decimalPos = -1;
        for (int i=0; i < len; i++) {
            if (dest.charAt(i) == decimalChar) {
                decimalPos = i;
                break;
            }
        }

        // if no decimal separator yet, ignore filter
        if (decimalPos >= 0) {
            // Edits ending at or before the separator touch only the integer part, so they are
            // always accepted.
            if (dend <= decimalPos) return null; // decimal not yet being modified
            // len - decimalPos counts the separator plus the fraction digits already present. With
            // 2 allowed, "1.23" gives 4 - 1 = 3 > 2 and is rejected, while "1.2" gives 2 and
            // accepts more input.
            if (len - decimalPos > decimalDigits) return "";
        }
        return null;
    }

}
