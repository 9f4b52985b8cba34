package me.greenlight.util.extensions

import java.util.Date
import me.greenlight.common.extensions.DateExt as CommonDateExt

/**
 * The dates of [me.greenlight.common.extensions.DateExt] in the property form the legacy screens read.
 */
object DateExt {
    val firstTwoDigitsFromCurrentYear: Int get() = CommonDateExt.getFirstTwoDigitsFromCurrentYear()
    val lastDayOfPreviousMonth: Date get() = CommonDateExt.getLastDayOfPreviousMonth()
    val firstDayOfNextMonth: Date get() = CommonDateExt.getFirstDayOfNextMonth()
}
