package me.greenlight.util.view;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.greenlight.common.view.Range;

/**
 * Formats digits into a mask. '#' takes an input digit. '^' copies the template character and
 * consumes an input digit only when it matches. Any other character copies the template character.
 * The braces mark groups and are stripped before formatting.
 */
public class DigitMaskFormatter {

    private final static String TAG = "DMaskFormatter";
    private final static char MASK_DIGIT_KEY = '^';
    private final static char DIGIT_KEY = '#';
    private final static Character[] maskBlockBrackets = {'{', '}'};
    private final String mask;
    private final String template;
    private String strippedMask;
    private int firstInputPos;
    /**
     * Updated by format, so the value read through getRememberedPosition belongs to the last call.
     */
    private int cursorPosition = 0;
    private List<Range> groups = new ArrayList<>();
    boolean signed = true;
    boolean floatingPoint = true;
    /**
     * Enables fillMode.  In fillMode, the rest of the template is filled in regardless of input length
     */
    boolean fillMode = true;

    public DigitMaskFormatter(String mask, String template) {
        this.mask = mask;
        this.template = template;
        init();
    }

    public DigitMaskFormatter(String mask, String template, boolean fillMode) {
        this.mask = mask;
        this.template = template;
        this.fillMode = fillMode;
        init();
    }

    private void init() {
        strippedMask = mask.replaceAll("\\{", "").replaceAll("\\}", "");

        // Lazy match of the text between each '{' and the next '}'.
        final Pattern pattern = Pattern.compile("((?<=\\{).*?(?=\\}))", Pattern.DOTALL);
        final Matcher matcher = pattern.matcher(mask);
        // Check all occurrences
        boolean firstInputPassed = false;
        int bracketsBefore = 1;
        while (matcher.find()) {
            Range range = new Range(matcher.start(0) - bracketsBefore, matcher.end(0) - bracketsBefore);
            groups.add(range);
            bracketsBefore += 2;
            if (!firstInputPassed) {
                // The first group's start, less one for its '{', is where input begins;
                // "{##}/{##}/{####}" gives 0.
                cursorPosition = matcher.start(0) - 1;
                firstInputPos = matcher.start(0) - 1;
                firstInputPassed = true;
            }
        }
    }

    public String format(CharSequence input) {

        // Start input string at the first masked digit
        cursorPosition = firstInputPos;

        // check for empty input
        if (TextUtils.isEmpty(input)) {
            // Empty input yields the template unchanged, whether or not fillMode is on.
            return template;
        }

        // Strip everything that is not a digit
        String mInput = input.toString().replaceAll("\\D+", "");

        // Format the digits according to the mask
        StringBuilder mFormatted = new StringBuilder(template.length());

        int len = mInput.length();
        int iMaskPos = 0;
        for (int iInputPos = 0; // Start at the beginning of the input string
             (fillMode ||      // In fillMode iInputPos might be larger
                     len > 0          // then the strlen of the input string
             ) && iMaskPos < strippedMask.length(); // Make sure to stay within the mask's limit
             iMaskPos++) {
            if (iInputPos < len) {
                if (isDigitSeparator(strippedMask.charAt(iMaskPos))) {

                    // Add the separator to the output
                    mFormatted.append(template.charAt(iMaskPos));

                    // The input digit is only consumed when it equals the separator
                    if (mInput.charAt(iInputPos) != template.charAt(iMaskPos)) {
                        // This separator was automatically added, so keep the input position
                        continue;
                    }
                } else {
                    // Literal mask characters are copied from the template without consuming
                    // input.
                    if (isSeparator(strippedMask.charAt(iMaskPos))) {
                        mFormatted.append(template.charAt(iMaskPos));
                        continue;
                    }
                    // Remembers the position just after the last placed digit; "12" in
                    // "{##}/{##}/{####}" gives 2.
                    cursorPosition = iMaskPos + 1;
                    mFormatted.append(mInput.charAt(iInputPos));
                }
                iInputPos++;
            } else {
                // Fill the rest of the template if fill mode is enabled
                // Otherwise skip the process
                if (fillMode) {
                    mFormatted.append(template.charAt(iMaskPos));
                } else {
                    break;
                }
            }
        }
        return mFormatted.toString();
    }

    /**
     * Determines if the mask at the current location is a digit separator.
     *
     * @param maskChar
     * @return True if the mask at the current location is a digit separator,
     * false otherwise.
     */
    private boolean isDigitSeparator(char maskChar) {
        return MASK_DIGIT_KEY == maskChar;
    }

    /**
     * Determines if the mask at the specified index is considered static.  A
     * given mask location is static if it is not a digit position.
     *
     * @param maskChar
     */
    private boolean isSeparator(char maskChar) {
        return DIGIT_KEY != maskChar;
    }

    public int getRememberedPosition() {
        return cursorPosition;
    }

    public void clear() {
        // Reset the position every time the data is cleared so we never start at a wrong position
        cursorPosition = firstInputPos;
    }

    /**
     * Takes the original value and returns the groups contained with the template
     *
     * @param value The value of the unformatted unmasked text that needs to be exported
     * @return A linked list of strings that are in order of occurrence mapped on the template
     */
    public LinkedList<String> getGroups(final String value) {
        LinkedList<String> mGroups = new LinkedList<>();
        for (Range group : groups) {
            mGroups.add(group.substring(value));
        }

        return mGroups;
    }

    public boolean isCompleted(final String value) {
        // Without fillMode the value must be exactly mask length.
        boolean isFillModeFilterSatisfied = fillMode || strippedMask.length() == value.length();
        // Compares the count of non-'#' mask characters with the count of non-digits in the value.
        // With "mm/dd/yyyy", "12/31/1990" leaves "//" (2 = 2) and is complete, while "12/dd/yyyy"
        // leaves 8 and is not.
        int digits = strippedMask.replaceAll("#", "").length();
        int userinputDigits = value.replaceAll("\\d+", "").length();
        return isFillModeFilterSatisfied && digits == userinputDigits;
    }
}
