package me.greenlight.common.view;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport;

import timber.log.Timber;

/**
 * Mask characters: '#' is a digit slot, '^' is a template character that an equal input digit may
 * consume, and any other character is a separator copied from the template. The template must be
 * at least as long as the mask without brackets, because format() reads template.charAt(i) for
 * every mask position.
 */
@ExcludeFromGeneratedCoverageReport
public class DigitMaskFormatter {
    private static final String TAG = "DMaskFormatter";

    private static final char DIGIT_KEY = '#';

    private static final char MASK_DIGIT_KEY = '^';

    private static final Character[] maskBlockBrackets =  {'{','}'} ;

    private final String mask;  // The mask format to apply.

    private final String template;  // The text shown in place of missing digits.

    private int cursorPosition = 0;  // The currently set cursor position.

    private int firstInputPos;  // The index of the first input character in the mask.

    private String strippedMask;  // The mask with the block brackets removed.

    private List<Range> groups = new ArrayList<>();  // The ranges of the bracketed input blocks.

    boolean fillMode = true;  // Whether positions without input are filled from the template.

    boolean signed = true;  // Flag to allow signed numeric values.

    boolean floatingPoint = true;  // Flag to allow floating point numeric values.

    /**
     * Construct a <code>DigitMaskFormatter</code> with the
     * specified <code>mask</code> and <code>template</code>.
     *
     * @param mask     mask format of the value
     * @param template text shown in place of the missing digits
     */
    public DigitMaskFormatter(String mask, String template) {
        super();
        this.mask = mask;
        this.template = template;
        init();
    }

    public DigitMaskFormatter(String mask, String template, boolean fillMode) {
        super();
        this.mask = mask;
        this.template = template;
        this.fillMode = fillMode;
        init();
    }


    private void init() {
        // Remove the block brackets
        strippedMask = mask.replaceAll("\\{", "").replaceAll("\\}", "");

        // Find the blocks defined between brackets
        Pattern pattern = Pattern.compile("((?<=\\{).*?(?=\\}))", Pattern.DOTALL);
        Matcher matcher = pattern.matcher(mask);
        boolean firstFind= false;
        int bracketsBefore = 1;
        while (matcher.find()) {
            Range range = new Range(matcher.start(0) - bracketsBefore, matcher.end(0) - bracketsBefore);
            groups.add(range);
            bracketsBefore += 2;
            Timber.e(range.toString());
            if(!firstFind) {
                // Only the first block sets the start cursor. Subtracting 1 drops the single '{'
                // before it, so the index points into strippedMask. For "+1 {###}" the match
                // starts at 4, which gives 3.
                cursorPosition = matcher.start(0) - 1;
                firstFind = true;
                firstInputPos = cursorPosition;
            }
        }
    }

    /**
     * Formats and returns the passed in <code>CharSequence</code>.
     *
     * @param value string or char sequence to be formated
     * @return the value formatted by the mask, like 24-6-10 from 24610
     */
    public String format(CharSequence value) {
        // Reset first so that a cursor remembered by an earlier call does not carry over. Null or
        // empty input returns the template unchanged.
        cursorPosition = firstInputPos;
        if (TextUtils.isEmpty(value))
            return template;
        // Every non-digit is dropped, so only digits are matched against slots.
        String str = value.toString().replaceAll("\\D+", "");
        StringBuilder result = new StringBuilder(template.length());
        int mlength = strippedMask.length();
        int length = str.length();
        // Without fillMode the loop stops once the input runs out. With fillMode the remaining
        // positions come from the template. For mask "##-#", template "__-_" and input "1", the
        // result is "1_-_".
        for (int i = 0, index = 0; (fillMode || length > 0) && i <  mlength; i++) {
            if (index< length) {
                if (isDigitSeparator(strippedMask.charAt(i))) {
                    result.append(template.charAt(i));
                    // The digit is consumed only if it equals the template character here.
                    // Otherwise it is retried at the next mask position.
                    if (str.charAt(index) != template.charAt(i)) {
                        continue;
                    }
                } else if (isSeparator(strippedMask.charAt(i))) {
                    result.append(template.charAt(i));
                    // By pass but DONT increment the index
                    continue;
                } else {
                    // Remember the position after the last entered digit
                    cursorPosition =  i+1;
                    result.append(str.charAt(index));
                }
                // Increment the input index
                index++;
            } else if (fillMode == true)
                result.append(template.charAt(i));
            else
                break;
        }

        return  result.toString();
    }

    /**
     * Position just after the last digit placed by format(). For mask "##-#" and input "123" this
     * is 4.
     */
    public int getRememberedPosition() { return cursorPosition; }

    public void clear() {
        cursorPosition = firstInputPos;
    }


    /**
     * One substring per bracketed block, in the order the blocks appear in the mask.
     */
    public LinkedList<String> getGroups(String value) {
        LinkedList<String> cGroups = new LinkedList<>();
        for (Range group : groups) {
            cGroups.add(group.substring(value));
        }
        return cGroups;
    }

    /**
     * Compares the mask's non-'#' count with the input's non-digit count. Mask "##-##" and "12-34"
     * both give 1. Without fillMode the lengths must also match.
     */
    public boolean isCompleted(String str) {
        // Count of non-digit characters in the mask
        int formatCountChars = strippedMask.replaceAll("#", "").length();
        // Get count of any other char like [sep]
        int dataCountChars = str.replaceAll("\\d+", "").length();

        return (fillMode ||  (strippedMask.length() == str.length()))
                && (formatCountChars == dataCountChars);
    }

    private boolean isDigitSeparator(char value) {
        return MASK_DIGIT_KEY == value;
    }

    private boolean isSeparator(char value) {
        return DIGIT_KEY != value;
    }

}
