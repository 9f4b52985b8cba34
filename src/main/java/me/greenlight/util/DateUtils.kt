package me.greenlight.util

import java.util.Date

import me.greenlight.common.extensions.DOB_DATE_FORMAT
import me.greenlight.common.extensions.DateExt
import me.greenlight.common.extensions.MONTH_DAY_YEAR_AT_HOUR_MINUTE
import me.greenlight.common.extensions.USDateFormatter
import me.greenlight.common.extensions.formatDate
import me.greenlight.common.extensions.getEpochSeconds
import me.greenlight.common.extensions.toLocalDate
import me.greenlight.common.extensions.toLocalizedISO
import me.greenlight.common.extensions.toLocalizedLocalDate

import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Date helpers of the legacy screens. The API sends and takes dates as UTC ISO-8601 timestamps
 * ("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"); these are read and written in the device's zone, as
 * [DateExt] and the common date extensions do.
 */
object DateUtils {

    /** The day of an API timestamp in the device's zone. */
    @JvmStatic
    fun getParsedDateFormat(date: String?): LocalDate = date.toLocalizedLocalDate()!!

    /** The API timestamp of [date] at the current time of day. */
    @JvmStatic
    fun getFormattedDate(date: LocalDate): String = date.toLocalizedISO()

    @JvmStatic
    fun getFormattedDateTime(dateTime: ZonedDateTime): String =
        dateTime.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)

    @JvmStatic
    fun getCurrentDateTimeForTimeZone(timeZone: String): ZonedDateTime = ZonedDateTime.now(ZoneId.of(timeZone))

    @JvmStatic
    fun getUSDateFormatter(): DateTimeFormatter = USDateFormatter

    /** [epochSeconds] as "M/d/yyyy". */
    @JvmStatic
    fun getPendingOrderDate(epochSeconds: Long): String = DateExt.getPendingOrderDate(epochSeconds)

    @JvmStatic
    fun getPendingOrderDate(date: Date?): String = date?.let { DateExt.getPendingOrderDate(it.getEpochSeconds()) }.orEmpty()

    /** [epochSeconds] as US Eastern time, e.g. "2:05 PM EST on". */
    @JvmStatic
    fun getPendingOrderTime(epochSeconds: Long): String = DateExt.getPendingOrderTime(epochSeconds)

    @JvmStatic
    fun getPendingOrderTime(date: Date): String = DateExt.getPendingOrderTime(date.getEpochSeconds())

    /** The plan change date as "M/d". */
    @JvmStatic
    fun getValidPlanDate(date: Date): String = date.formatDate("M/d")

    /** "M/d/yyyy at h:mm a". */
    @JvmStatic
    fun dateAt(date: Date?): String? = date?.formatDate(MONTH_DAY_YEAR_AT_HOUR_MINUTE)

    /** A date of birth in the API's "yyyy-MM-dd" form, or in [pattern]. */
    @JvmStatic
    @JvmOverloads
    fun dateOfBirthString(dateOfBirth: Date?, pattern: String = DOB_DATE_FORMAT): String? =
        dateOfBirth?.formatDate(pattern)

    @JvmStatic
    fun getAge(dateOfBirth: Date): Int = DateExt.getAge(dateOfBirth.toLocalDate())

    @JvmStatic
    fun getLast2Year(): Int = DateExt.getLast2Year()

    @JvmStatic
    fun nowBeforeAchCutOff(): Boolean = DateExt.nowBeforeAchCutOff()
}
