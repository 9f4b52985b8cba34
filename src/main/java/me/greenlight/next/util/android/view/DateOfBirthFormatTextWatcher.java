/*
 * Text watcher for date-of-birth entry that lays digits into a month/day/year mask and then pulls
 * each typed field into a plausible range. The parent watcher does the masking, and postSelfChange
 * runs on the already formatted text, so it can read fixed positions: month at 0–1, day at 3–4 and
 * year from 6.
 */
package me.greenlight.next.util.android.view;

import android.text.Editable;

import me.greenlight.util.view.DigitMaskTextWatcher;

//string formatter for Date of Birth ex... "01/22/2001"
public class DateOfBirthFormatTextWatcher extends DigitMaskTextWatcher {

    /**
     * Lets each check skip fields that still hold template letters rather than typed digits.
     */
    private final String DigitOnlyRegex = "[0-9]+";

    public DateOfBirthFormatTextWatcher(OnCompletedListener completedListener) {
        super("{##}/{##}/{####}", "mm/dd/yyyy", true, completedListener);
    }

    //posts self change, and enforces the formatting rules for using date of birth format
    @Override
    public synchronized void postSelfChange(Editable s, int newCursor) {
        super.postSelfChange(s, newCursor);

        // Never set month over 12 || equal to 0
        if (s.length() >= 2) {
            // Month 00 becomes 01, and anything above 12, such as 19, becomes 12.
            String month = s.toString().substring(0, 2);
            if (month.matches(DigitOnlyRegex)) {
                int parsedMonth = Integer.parseInt(month);
                if (parsedMonth > 12)
                    s.replace(0, 2, "12");
                if (parsedMonth == 0)
                    s.replace(0, 2, "01");
            }
        }

        // Never set day over 31 || equal to 0
        if (s.length() >= 5) {
            // Day 00 becomes 01, and values above 31, such as 45, become 31.
            String day = s.toString().substring(3, 5);
            if (day.matches(DigitOnlyRegex)) {
                int parsedDay = Integer.parseInt(day);
                if (parsedDay > 31)
                    s.replace(3, 5, "31");
                if(parsedDay == 0)
                    s.replace(3, 5, "01");

            }
        }

        // Keep the year within 19xx or 20xx
        if (s.length() >= 7) {
            String yearFirstNum = s.toString().substring(6, 7);
            if (yearFirstNum.matches(DigitOnlyRegex)) {
                int parsedYearFirstNum = Integer.parseInt(yearFirstNum);

                if(s.length() >= 8){
                    String yearSecondNum = s.toString().substring(7, 8);
                    if (yearSecondNum.matches(DigitOnlyRegex)) {
                        int parsedYearSecondNum = Integer.valueOf(yearSecondNum);

                        // The second year digit is set from the first digit as typed, before that
                        // digit is clamped. A first digit of 3 forces the second to 0 and is then
                        // lowered to 2, giving "20". A first digit of 0 forces the second to 9 and
                        // is then raised to 1, giving "19".
                        if(parsedYearFirstNum > 1 && parsedYearSecondNum != 0){
                            s.replace(7, 8, "0");
                        }
                        else if(parsedYearFirstNum <= 1 && parsedYearSecondNum !=9){
                            s.replace(7, 8, "9");
                        }
                    }
                }
                if (parsedYearFirstNum > 2)
                    s.replace(6, 7, "2");
                if(parsedYearFirstNum < 1)
                    s.replace(6, 7, "1");
            }
        }
    }

}
