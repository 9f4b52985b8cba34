package me.greenlight.common.view

import android.text.Editable

/**
 * Formats the typed digits as a date of birth, "mm/dd/yyyy", and keeps month, day and year within
 * valid values (month 01-12, day 01-31, year 19xx or 20xx). It relies on those fixed positions of
 * the "{##}/{##}/{####}" mask.
 */
class DateOfBirthFormatTextWatcher(
    onCompletedListener: OnCompletedListener? = null,
    onIncompleteListener: OnIncompleteListener? = null
) : DigitMaskTextWatcher(DOB_MASK, DOB_TEMPLATE, true, onCompletedListener, onIncompleteListener) {

    @Synchronized
    override fun postSelfChange(s: Editable, rememberedCursorPos: Int) {
        super.postSelfChange(s, rememberedCursorPos)
        // month
        s.digitsAt(0, 2)?.let { month ->
            if (month > 12) s.replace(0, 2, "12")
            if (month == 0) s.replace(0, 2, "01")
        }
        // day
        s.digitsAt(3, 5)?.let { day ->
            if (day > 31) s.replace(3, 5, "31")
            if (day == 0) s.replace(3, 5, "01")
        }
        // year: 19xx or 20xx
        s.digitsAt(6, 7)?.let { yearFirst ->
            s.digitsAt(7, 8)?.let { yearSecond ->
                if (yearFirst > 1 && yearSecond != 0) {
                    s.replace(7, 8, "0")
                } else if (yearFirst <= 1 && yearSecond != 9) {
                    s.replace(7, 8, "9")
                }
            }
            if (yearFirst > 2) s.replace(6, 7, "2")
            if (yearFirst < 1) s.replace(6, 7, "1")
        }
    }

    private fun Editable.digitsAt(start: Int, end: Int): Int? =
        if (length >= end) toString().substring(start, end).takeIf { it.matches(DIGITS) }?.toInt() else null

    private companion object {
        const val DOB_MASK = "{##}/{##}/{####}"
        const val DOB_TEMPLATE = "mm/dd/yyyy"
        val DIGITS = Regex("[0-9]+")
    }
}
