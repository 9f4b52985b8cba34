package me.greenlight.util.view;

import android.text.Editable;

/*
    This class is HEAVILY dependent on using DigitMaskFormatter: MM/dd/yyyy format,
    due to the fact it uses hard coded indices to decide different
    values of the date of birth.
 */
public class DateOfBirthFormatTextWatcher extends DigitMaskTextWatcher {

    /**
     * Matches one or more ASCII digits. Placeholder letters from the template fail it, so unfilled
     * fields are left alone.
     */
    private final String DigitOnlyRegex = "[0-9]+";

    /**
     * constructor
     *
     */
    public DateOfBirthFormatTextWatcher(){
        super("{##}/{##}/{####}", "mm/dd/yyyy", true, null);
    }

    /**
     * constructor
     *
     * @param onCompletedListener
     *
     */
    public DateOfBirthFormatTextWatcher(OnCompletedListener onCompletedListener) {
        super("{##}/{##}/{####}", "mm/dd/yyyy", true, onCompletedListener);
    }

    /**
     * constructor
     *
     * @param onCompletedListener pass in func to fire when text is completed
     * @param onIncompleteListener pass in func to fire when text is incomplete
     *
     */
    public DateOfBirthFormatTextWatcher(OnCompletedListener onCompletedListener, OnIncompleteListener onIncompleteListener) {
        super("{##}/{##}/{####}", "mm/dd/yyyy", true, onCompletedListener, onIncompleteListener);
    }

    /**
     * clamps the month, day and year digits to valid date of birth values
     *
     * @param eText the text after text has changed
     * @param pos the current position of the cursor
     *
     */
    @Override
    public synchronized void postSelfChange(Editable eText, int pos) {

        // Called while the watcher's self-change flag is set, so the replace calls below do not
        // re-run formatting.
        super.postSelfChange(eText, pos);

        //parse month
        if (eText.length() >= 2) {
            String month = eText.toString().substring(0, 2);
            if (month.matches(DigitOnlyRegex)) {
                int monthInt = Integer.parseInt(month);
                if (monthInt > 12) {
                    eText.replace(0, 2, "12");
                }
                if (monthInt == 0) {
                    eText.replace(0, 2, "01");
                }
            }
        }
        //parse day
        if (eText.length() >= 5) {
            String day = eText.toString().substring(3, 5);
            if (day.matches(DigitOnlyRegex)) {
                int dayInt = Integer.parseInt(day);
                if (dayInt > 31) {
                    eText.replace(3, 5, "31");
                }
                if (dayInt == 0) {
                    eText.replace(3, 5, "01");
                }
            }
        }
        //parse year
        if (eText.length() >= 7) {
            String year = eText.toString().substring(6, 7);
            if (year.matches(DigitOnlyRegex)) {
                int yearInt = Integer.parseInt(year);
                if (eText.length() >= 8) {
                    String yearTwo = eText.toString().substring(7, 8);
                    if (yearTwo.matches(DigitOnlyRegex)) {
                        int yearTwoInt = Integer.valueOf(yearTwo);
                        if (yearInt > 1 && yearTwoInt != 0) {
                            eText.replace(7, 8, "0");
                        } else if (yearInt <= 1 && yearTwoInt != 9) {
                            eText.replace(7, 8, "9");
                        }
                    }
                }
                if (yearInt > 2) {
                    eText.replace(6, 7, "2");
                }
                if (yearInt < 1) {
                    eText.replace(6, 7, "1");
                }
            }
        }
    }
}
