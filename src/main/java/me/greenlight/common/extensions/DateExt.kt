package me.greenlight.common.extensions

import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import me.greenlight.common.utils.StringUtils

import org.threeten.bp.DayOfWeek
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.Month
import org.threeten.bp.Period
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException
import org.threeten.bp.temporal.ChronoField
import org.threeten.bp.temporal.ChronoUnit
import org.threeten.bp.temporal.Temporal
import org.threeten.bp.temporal.TemporalAdjuster

import timber.log.Timber

object DateExt {
    /**
     * Reads the leading characters of the four-digit year, so a year such as 2031 gives 20.
     */
    fun getFirstTwoDigitsFromCurrentYear() =
            Calendar.getInstance().get(Calendar.YEAR).toString().substring(0,2).toInt()

    /**
     * Steps back one month first, then moves to that month's last day; the time of day is kept
     * from now.
     */
    fun getLastDayOfPreviousMonth() = with(Calendar.getInstance()) {
        add(Calendar.MONTH, -1)
        set(Calendar.DAY_OF_MONTH,
            getActualMaximum(Calendar.DAY_OF_MONTH)
        )
        time
    }

    /**
     * Calendar clamps a day that does not exist in the target month (the 31st becomes the 28th or
     * 29th) before the day is reset to 1.
     */
    fun getFirstDayOfNextMonth() = with(Calendar.getInstance()) {
        add(Calendar.MONTH, 1)
        set(Calendar.DAY_OF_MONTH,
            getActualMinimum(Calendar.DAY_OF_MONTH)
        )
        time
    }

    /**
     * Takes epoch seconds, not milliseconds, and formats in the device's zone, so the day shown
     * can differ between devices.
     */
    fun getPendingOrderDate(timeValue: Long): String {
        val localDateTime = LocalDateTime.ofInstant(
            Instant.ofEpochSecond(timeValue),
            ZoneId.systemDefault()
        )

        return DateTimeFormatter.ofPattern("M/d/yyyy", Locale.US).format(localDateTime)
    }

    fun getPendingOrderTime(timeValue: Long): String {
        val estShortId = ZoneId.SHORT_IDS["EST"]
        val estZoneId = ZoneId.of(estShortId)
        val localDateTime = LocalDateTime.ofInstant(
            Instant.ofEpochSecond(timeValue),
            estZoneId
        )
        val zonedDateTime = ZonedDateTime.of(localDateTime, estZoneId)
        val isDaylightSavingsActive: Boolean =
            zonedDateTime.zone.rules.isDaylightSavings(localDateTime.toInstant(ZoneOffset.of(estShortId)))
        val abbreviation = if (isDaylightSavingsActive) "EDT on" else "EST on"

        return DateTimeFormatter.ofPattern("h:mm a", Locale.US)
            .format(localDateTime)
            .toUpperCase(Locale.US) + " " + abbreviation
    }


    /**
     * Counts only completed years, so the day before a birthday still gives the lower age.
     */
    fun getAge(dateOfBirth: LocalDate): Int = Period.between(dateOfBirth, LocalDate.now()).years

    fun getLocalDateFromCalendarValues(year: Int, monthOfYear: Int, dayOfMonth: Int): LocalDate =
            LocalDate.of(year,monthOfYear + 1, dayOfMonth)       // Have to add 1 to convert from 0 . 11 to 1 . 12

    /**
     * ISO_INSTANT always prints UTC with a trailing "Z".
     */
    fun getCurrentTimeStamp(): String = DateTimeFormatter.ISO_INSTANT.format(Instant.now())

    /**
     * Each day is exactly 86400 seconds here, with no daylight-saving adjustment.
     */
    fun getCurrentTimeStampMinusDays(days : Long): String = DateTimeFormatter.ISO_INSTANT.format(Instant.now().minus(days, ChronoUnit.DAYS))

    fun ZonedDateTime.withDefaultTimezone(): ZonedDateTime = withZoneSameInstant(ZoneId.systemDefault())

    /**
     * Gives a negative value for years before 2000.
     */
    fun getLast2Year() = Calendar.getInstance().get(Calendar.YEAR) - 2000

    //Before 8 pm US Central cut off
    fun nowBeforeAchCutOff() =
        Calendar.getInstance(TimeZone.getTimeZone("US/Central"))
                .get(Calendar.HOUR_OF_DAY) < 20
    /**
     * Accepts any separators, since only the digits are kept and read as MMddyyyy.
     */
    fun isValidDOB(charSeq: CharSequence?): Boolean {
        if (charSeq == null || charSeq.isEmpty())
            return false

        return try {
            val formatter = DateTimeFormatter.ofPattern("MMddyyyy")
            val newDateOnly = StringUtils.stripNonNumber(charSeq.toString())
            val dob = newDateOnly?.parseToLocalISODate(formatter = formatter)
            if (newDateOnly != null && dob != null) {
                // The day is read again from the digits rather than from dob, so a day that the
                // parse changed to fit the month is still caught.
                val day = newDateOnly.substring(2, 4).toInt()
                val isFebLeapDay = (dob.month == Month.FEBRUARY && day == 29)
                val isDayOutOfRange = (day > dob.month.maxLength())
                val isDobInFuture = (dob.isAfter(LocalDate.now()))
                // Rejects the 29th of February when the year has no such day.
                if (isFebLeapDay && !dob.isLeapYear)
                    false
                else
                    !(isDobInFuture || isDayOutOfRange)
            } else
                false
        } catch (e: DateTimeParseException) {
            Timber.e(e)
            false
        }
    }


    /**
     * Skips only Saturdays and Sundays; holidays count as working days.
     */
    fun nextWorkingDay(): TemporalAdjuster {
        return Adjuster.NEXT_WORKING
    }


    fun nextWorkingDayOrSame(): TemporalAdjuster {
        return Adjuster.NEXT_WORKING_OR_SAME
    }

    fun previousWorkingDay(): TemporalAdjuster {
        return Adjuster.PREVIOUS_WORKING
    }

    fun previousWorkingDayOrSame(): TemporalAdjuster {
        return Adjuster.PREVIOUS_WORKING_OR_SAME
    }

    /**
     * Each adjuster reads only the day of week, so it works on any temporal that supports
     * DAY_OF_WEEK and keeps its time fields.
     */
    private enum class Adjuster : TemporalAdjuster {
        NEXT_WORKING {
            override fun adjustInto(temporal: Temporal): Temporal {
                val day =
                    DayOfWeek.of(temporal.get(ChronoField.DAY_OF_WEEK))
                return when (day) {
                    DayOfWeek.SATURDAY -> temporal.plus(2, ChronoUnit.DAYS)
                    // Friday plus 3 days lands on Monday, past the weekend.
                    DayOfWeek.FRIDAY -> temporal.plus(3, ChronoUnit.DAYS)
                    else -> temporal.plus(1, ChronoUnit.DAYS)
                }
            }
        },
        PREVIOUS_WORKING {
            override fun adjustInto(temporal: Temporal): Temporal {
                val day =
                    DayOfWeek.of(temporal.get(ChronoField.DAY_OF_WEEK))
                return when (day) {
                    DayOfWeek.SATURDAY -> temporal.minus(1, ChronoUnit.DAYS)
                    DayOfWeek.SUNDAY -> temporal.minus(2, ChronoUnit.DAYS)
                    // Monday minus 3 days lands on the previous Friday.
                    DayOfWeek.MONDAY -> temporal.minus(3, ChronoUnit.DAYS)
                    else -> temporal.minus(1, ChronoUnit.DAYS)
                }
            }
        },
        NEXT_WORKING_OR_SAME {
            override fun adjustInto(temporal: Temporal): Temporal {
                val day =
                    DayOfWeek.of(temporal.get(ChronoField.DAY_OF_WEEK))
                return when (day) {
                    DayOfWeek.SATURDAY -> temporal.plus(2, ChronoUnit.DAYS)
                    DayOfWeek.SUNDAY -> temporal.plus(1, ChronoUnit.DAYS)
                    else -> temporal
                }
            }
        },
        PREVIOUS_WORKING_OR_SAME {
            override fun adjustInto(temporal: Temporal): Temporal {
                val day =
                    DayOfWeek.of(temporal.get(ChronoField.DAY_OF_WEEK))
                return when (day) {
                    DayOfWeek.SATURDAY -> temporal.minus(1, ChronoUnit.DAYS)
                    DayOfWeek.SUNDAY-> temporal.minus(2, ChronoUnit.DAYS)
                    else -> temporal
                }
            }
        }
    }
}
