/*
 * Date and time helpers that bridge java.util Date/Calendar and ThreeTen types: pattern constants,
 * formatting and parsing extensions, epoch conversions, relative-day checks, date-of-birth
 * validation and working-day adjusters. Most legacy formatting builds a new SimpleDateFormat in
 * Locale.US per call, and Calendar-based helpers read fields in the device's default time zone.
 * ISO strings use the ISO8601 pattern with a literal Z. getParsedDateTime treats such a string as
 * local time, while the String toUTCZonedDateTime reads it as UTC; toLocalizedLocalDate and
 * toLocalizedLocalTime then shift it into the default zone through DateExt.withDefaultTimezone.
 * The DateExt object adds month-boundary, order-time, age and timestamp helpers, and exposes four
 * TemporalAdjuster constants that skip Saturdays and Sundays.
 */
package me.greenlight.common.extensions

import java.text.DateFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import me.greenlight.common.constants.EMPTY_DATE
import me.greenlight.common.utils.DateUtils
import me.greenlight.common.utils.StringUtils

import org.threeten.bp.DateTimeException
import org.threeten.bp.DayOfWeek
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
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

const val DAYNAME_MONTH_DAY_YEAR = "EEEE MMMM dd, yyyy"
const val ABBREVIATED_MONTH = "MMM"
const val SHORT_MONTH = "MMM"
const val WEEK_MONTH = "EEEE, MMMM"
const val WEEK_MON = "EEEE, MMM"
const val MONTH_SHORT_DAY = "MMM d"
const val MONTH_DAY = "MMM dd"
const val MONTH_DAY_SHORT = "M/d"
const val WEEK_SHORT_MONTH_DAY = "EEEE, MMM d"
const val WEEK_SHORT_MONTH_SHORT_DAY_YEAR = "EEEE, MMM d, yyyy"
const val MONTH_SHORT_DAY_NUMBER_YEAR = "MMM dd, yyyy"
const val MONTH_MEDIUM_DAY_NUMBER_YEAR = "MMMM dd, yyyy"
const val MONTH_DAY_SHORT_YEAR_AT_HOUR_MINUTE = "M/d/yy 'at' h:mm a"
const val MONTH_DAY_YEAR_AT_HOUR_MINUTE = "M/d/yyyy 'at' h:mm a"
const val HOUR_MINUTE_AM_PM = "h:mm a"
const val HOUR_MINUTE_ZONE_MONTH_DAY_YEAR = "h:mm a z',' MM/dd/yy"
const val YEAR_MONTH_DAY = "yyyy-M-d"
const val YEAR_MONTH_DAY_TWO_DIGIT = "yyyy-MM-dd"
const val DOB_DATE_FORMAT = "yyyy-MM-dd"
const val DOB_DATE_NUMBERS_ONLY_FORMAT = "MMddyyyy"
const val MONTH_SHORT_YEAR = "mm/yy"
const val MONTH_SHORT_YEAR_MASK = "{##}/{##}"
const val MONTH_BIG_YEAR = "MM/yy"
const val MONTH_DAY_YEAR = "M/d/yyyy"
const val TWO_THOUSAND = 2000
const val TWO_DIGIT_MONTH_TWO_DIGIT_DAY_YEAR = "MM/dd/yyyy"
const val TWO_DIGIT_MONTH_TWO_DIGIT_DAY_TWO_DIGIT_YEAR = "MM/dd/yy"
const val DOB_DATE_FORMAT_US = "MM/dd/yyyy"
const val EST_TIME = "EST"
/**
 * Shared formatter for eight-digit month-day-year strings, used by the isValidDOB extension and by
 * dobToStringFormat.
 */
private val DOB_FORMAT = DateTimeFormatter.ofPattern(DOB_DATE_NUMBERS_ONLY_FORMAT)

/**
 * The trailing Z is a quoted literal, so parsing with this pattern reads no offset and formatting
 * performs no conversion; each helper below picks the zone itself.
 */
const val ISO8601_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
const val ISO8601_DATE_FORMAT_WITHOUT_MILLISECONDS = "yyyy-MM-dd'T'HH:mm:ss'Z'"

/**
 * Formats in Locale.US and the default time zone; a new SimpleDateFormat is built on every call,
 * so no instance is shared between threads.
 */
fun Date.formatDate(format: String = MONTH_DAY_YEAR_AT_HOUR_MINUTE): String =
    SimpleDateFormat(format, Locale.US).format(this)

/**
 * A parse failure of any Exception type yields null; SimpleDateFormat is lenient by default and
 * may roll out-of-range fields over instead of failing.
 */
fun String.formatDate(format: String = MONTH_SHORT_DAY_NUMBER_YEAR): Date? {
    val sdf = SimpleDateFormat(format, Locale.US)
    return try {
        sdf.parse(this)
    } catch (e: Exception) {
        null
    }
}

/**
 * Returns true when a strict parse of the text's start succeeds; DateFormat.parse(String) need not
 * consume the whole text, so trailing characters do not fail the check. A null receiver is parsed
 * as an empty string.
 */
fun String?.isValidDate(pattern: String): Boolean {
    val format = SimpleDateFormat(pattern, Locale.US)
    // Non-lenient mode rejects values such as month 13 instead of rolling them into the next year.
    format.isLenient = false
    var result = false

    try {
        format.parse(this.orEmpty())
        result = true
    } catch (e: Exception) {
        // do nothing
    }

    return result
}

/**
 * Checks the text, after StringUtils.stripNonNumber, as an MMddyyyy date and rejects impossible or
 * future dates; null input returns false.
 */
fun CharSequence?.isValidDOB(): Boolean {
    if (this != null) {
        try {
            val dobNumbers = StringUtils.stripNonNumber(this.toString())
            // A successful parse needs the whole string to match the eight-digit pattern, so the
            // day digits then sit at indices 2 and 3.
            val birthDate = dobNumbers?.parseToLocalISODate(formatter = DOB_FORMAT)
            birthDate?.let { date ->
                Timber.d("Date of birth: %s", date)
                // The raw day digits are rechecked because the formatter's default smart resolving
                // moves an overlong day, such as month 02 day 30, to the month's last valid day
                // instead of failing.
                val day = dobNumbers.substring(2, 4).toInt()
                val febLeap = date.month == Month.FEBRUARY && day == 29
                // maxLength counts February as 29 days, so day 30 or 31 in February fails here,
                // while day 29 is left to the leap-year test.
                val invalidDay = day > date.month.maxLength()
                // Compared with today in the system default zone; today itself is accepted.
                val isInTheFuture = date.isAfter(LocalDate.now())
                return when {
                    febLeap && date.isLeapYear.not() -> false
                    isInTheFuture || invalidDay -> false
                    else -> true
                }
            }
        } catch (e: DateTimeParseException) {
            // Only parse failures are logged and turned into false; other exceptions propagate.
            Timber.e(e)
        }
    }

    return false
}

/**
 * Day of month in the default time zone as an ordinal, e.g. day 22 gives "22nd".
 */
fun Date.formatToDayOfMonthOrdinal(): String {
    val calendar = Calendar.getInstance()
    calendar.time = this

    val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)

    return dayOfMonth.toOrdinal()
}

fun Date.formatToWeekMonthDayOrdinal(): String {
    val calendar = Calendar.getInstance()
    calendar.time = this

    val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
    // Joins the full weekday and month names with the ordinal day, so day 1 ends in "1st".
    val monthName = SimpleDateFormat(WEEK_MONTH, Locale.US).format(this)
    return "$monthName ${dayOfMonth.toOrdinal()}"
}

/**
 * Same shape as the Date overload, with the name part taken from pattern through the String format
 * extension below.
 */
fun LocalDate.formatToWeekMonthDayOrdinal(pattern: String = WEEK_MONTH): String {
    val monthName = this.format(pattern)
    return "$monthName ${this.dayOfMonth.toOrdinal()}"
}

/**
 * Writes the eight-digit MMddyyyy form that the DOB parser reads, or returns null for a null
 * receiver.
 */
fun LocalDate?.dobToStringFormat(): String? {
    return if (this != null) DOB_FORMAT.format(this) else null
}

fun Date.formatToFullMonthDayOfMonthYear() = Calendar.getInstance().apply {
    time = this@formatToFullMonthDayOfMonthYear
}.let { calendar ->
    val monthIndex = calendar.get(Calendar.MONTH)
    val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
    val year = calendar.get(Calendar.YEAR)
    // Calendar.MONTH is zero-based, matching the index into the US month-name array; the day is
    // not zero-padded, so day 7 appears as "7".
    val monthName = DateFormatSymbols.getInstance(Locale.US).months[monthIndex]
    "$monthName $dayOfMonth, $year"
}

/**
 * Parses an ISO8601 string as local time, then renders the DateUtils week-month format followed by
 * the ordinal day; null input and parse errors both return null after logging.
 */
fun String.formatIsoToWeekMonthDayOrdinal(): String? {
    return try {
        // requireNotNull turns a null parse result into IllegalArgumentException for the first
        // catch; DateTimeParseException is a DateTimeException and lands in the second.
        val parsedDateTime = requireNotNull(this.getParsedDateTime())
        val monthName = parsedDateTime.format(DateUtils.getWeekMonthFormat())
        "$monthName ${parsedDateTime.dayOfMonth.toOrdinal()}"
    } catch (iae: IllegalArgumentException) {
        Timber.e(iae)
        null
    } catch (dte: DateTimeException) {
        Timber.e(dte)
        null
    }
}

fun Date.formatToAbbreviatedWeekMondayDay(): String {
    val calendar = Calendar.getInstance()
    calendar.time = this

    val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
    val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
    val monthName = SimpleDateFormat(ABBREVIATED_MONTH, Locale.US).format(this)
    // shortWeekdays is indexed by the Calendar.DAY_OF_WEEK values 1 to 7, so the raw field can
    // index it directly.
    val weekDay = DateFormatSymbols.getInstance(Locale.US).shortWeekdays[dayOfWeek]

    return "$weekDay, $monthName $dayOfMonth"
}

fun Date.formatToAbbreviatedMonthAndDayOfWeek(): String {
    val calendar = Calendar.getInstance()
    calendar.time = this

    val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
    val monthName = SimpleDateFormat(ABBREVIATED_MONTH, Locale.US).format(this)

    return "$monthName $dayOfMonth"
}

/**
 * Throws DateTimeParseException when the text does not match; the default pattern also accepts a
 * single-digit month and day.
 */
fun String.parseToLocalDate(
    pattern: String = YEAR_MONTH_DAY,
    locale: Locale = Locale.getDefault()
): LocalDate {
    return LocalDate.parse(this, DateTimeFormatter.ofPattern(pattern, locale))
}

/**
 * Parses a full ISO8601 timestamp but keeps only its date; the time part and literal Z must still
 * match. Callers may pass another formatter, as the DOB checks do.
 */
fun String.parseToLocalISODate(
    locale: Locale = Locale.getDefault(),
    formatter: DateTimeFormatter = DateTimeFormatter.ofPattern(ISO8601_DATE_FORMAT, locale)
): LocalDate {
    return LocalDate.parse(this, formatter)
}

/**
 * Like parseToLocalDate, but a DateTimeParseException returns fallback, which is evaluated on each
 * call unless supplied.
 */
fun String.parseToLocalDateWithFallback(
    pattern: String = YEAR_MONTH_DAY,
    locale: Locale = Locale.getDefault(),
    fallback: LocalDate = EMPTY_DATE.toLocalDate()
): LocalDate =
    try {
        LocalDate.parse(this, DateTimeFormatter.ofPattern(pattern, locale))
    } catch (dtpe: DateTimeParseException) {
        fallback
    }

/**
 * Reads an ISO8601 string as UTC; a ParseException or a null parse result yields EMPTY_DATE
 * instead of throwing.
 */
fun String.toDate(): Date {
    val format = SimpleDateFormat(ISO8601_DATE_FORMAT, Locale.US)
    format.timeZone = TimeZone.getTimeZone("UTC")

    return try {
        format.parse(this) ?: EMPTY_DATE
    } catch (e: ParseException) {
        EMPTY_DATE
    }
}

fun LocalDateTime.format(pattern: String = MONTH_SHORT_DAY_NUMBER_YEAR): String {
    return this.format(DateTimeFormatter.ofPattern(pattern))
}

fun LocalDate.format(pattern: String = MONTH_SHORT_DAY_NUMBER_YEAR): String {
    return this.format(DateTimeFormatter.ofPattern(pattern))
}

/**
 * Midnight UTC of this date in epoch milliseconds: the epoch day times 86,400,000.
 */
fun LocalDate.toEpochMillis(): Long = TimeUnit.DAYS.toMillis(toEpochDay())

/**
 * toDays truncates toward zero, so positive millis map to their UTC day, while -1 ms maps to epoch
 * day 0 rather than -1.
 */
fun Long.epochMillisToLocalDate(): LocalDate =
    LocalDate.ofEpochDay(TimeUnit.MILLISECONDS.toDays(this))

/**
 * Reads the wall-clock fields as if they were UTC; no zone conversion happens.
 */
fun LocalDateTime.toEpochSecond(): Long = this.toEpochSecond(ZoneOffset.UTC)

fun Date.getEpochSeconds(): Long = TimeUnit.MILLISECONDS.toSeconds(this.time)

/**
 * Property form of getEpochSeconds, with milliseconds truncated; the JvmName gives Java callers a
 * getter named epochSeconds.
 */
val Date.epochSeconds: Long
    @JvmName("epochSeconds") get() = getEpochSeconds()

/**
 * True when this moment is strictly after now minus days, so moments later than now also count;
 * the reference time can be passed in.
 */
fun LocalDateTime.isWithinLastDays(
    days: Long,
    currentLocalDateTime: LocalDateTime = LocalDateTime.now()
): Boolean {
    return this.isAfter(currentLocalDateTime.minusDays(days))
}

/**
 * Takes year, month and day from a Calendar in the default time zone; Calendar.MONTH is
 * zero-based, hence the plus one.
 */
fun Date.toLocalDate(): LocalDate {
    val calendar = Calendar.getInstance()
    calendar.time = this
    return LocalDate.of(
        calendar.get(Calendar.YEAR),
        calendar.get(Calendar.MONTH) + 1,
        calendar.get(Calendar.DAY_OF_MONTH)
    )
}

/**
 * These relative-day checks compare calendar dates in the system default zone and ignore the time
 * of day.
 */
fun Date.isYesterday(): Boolean = toLocalDate().isEqual(LocalDate.now().minusDays(1))

fun Date.isToday(): Boolean = toLocalDate().isEqual(LocalDate.now())

fun Date.isTomorrow(): Boolean = toLocalDate().isEqual(LocalDate.now().plusDays(1))

fun Date.plus15Days(): LocalDate = toLocalDate().plusDays(15)

fun LocalDate.isYesterday(): Boolean = this.isEqual(LocalDate.now().minusDays(1))

fun LocalDate.isToday(): Boolean = this.isEqual(LocalDate.now())

fun LocalDate.isTomorrow(): Boolean = this.isEqual(LocalDate.now().plusDays(1))

/**
 * Whole days from now until this date, truncated toward zero: 36 hours ahead gives 1, and a past
 * date gives zero or a negative count.
 */
fun Date.remainingDaysUntil(): Long =
    TimeUnit.MILLISECONDS.toDays(this.time - Calendar.getInstance().time.time)

fun Date.isBeforeToday(): Boolean = this.toLocalDate().isBefore(LocalDate.now())

/**
 * Both bounds are exclusive epoch milliseconds, so a date exactly at start or end returns false.
 */
fun Date.isWithinRange(start: Long, end: Long): Boolean = this.after(Date(start)) && this.before(Date(end))

/**
 * Absolute gap in whole seconds, whichever date is earlier; milliseconds are truncated, so a 2,999
 * ms gap gives 2.
 */
fun Date.diffInSeconds(dateToCompare: Date): Int {
    val (lowerDate, higherDate) = if (this.time > dateToCompare.time) dateToCompare.time to this.time
    else this.time to dateToCompare.time
    return TimeUnit.SECONDS.convert(higherDate - lowerDate, TimeUnit.MILLISECONDS).toInt()
}

fun Date.addSeconds(seconds: Int): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    calendar.add(Calendar.SECOND, seconds.toSeconds())
    return calendar.time
}

/**
 * Whole days elapsed since this date, truncated; a future date gives zero or a negative value.
 */
fun Date.daysPassedToToday(): Int {
    val start = TimeUnit.MILLISECONDS.convert(this.time, TimeUnit.MILLISECONDS)
    val diff = Calendar.getInstance().timeInMillis - start
    return TimeUnit.MILLISECONDS.toDays(diff).toInt()
}

/**
 * Builds a new US-English MM/dd/yyyy formatter on each read; getUSDateFormatter exposes it to Java
 * as usDateFormatter.
 */
val USDateFormatter: DateTimeFormatter
    get() = DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.ENGLISH)

@JvmName("usDateFormatter")
fun getUSDateFormatter(): DateTimeFormatter = USDateFormatter

/**
 * Reads an ISO8601 string as wall-clock time in the system default zone, ignoring its literal Z;
 * malformed text throws DateTimeParseException and null returns null.
 */
fun String?.getParsedDateTime(): ZonedDateTime? =
    if (this != null) {
        LocalDateTime.parse(this, DateTimeFormatter.ofPattern(ISO8601_DATE_FORMAT, Locale.ENGLISH))
            .atZone(ZoneId.systemDefault())
    } else {
        null
    }

/**
 * Attaches the current time of day in the default zone and converts to UTC, so the UTC date can
 * differ from this date: 20:00 in UTC-5 becomes 01:00 the next day.
 */
fun LocalDate.toUTCZonedDateTime(): ZonedDateTime {
    return ZonedDateTime.of(
        this,
        LocalTime.now(),
        ZoneId.systemDefault()
    ).withZoneSameInstant(ZoneId.of("UTC"))
}

/**
 * Formats that UTC moment with the ISO8601 pattern, so the literal Z matches the zone.
 */
fun LocalDate.toLocalizedISO(): String = toUTCZonedDateTime()
    .format(DateTimeFormatter.ofPattern(ISO8601_DATE_FORMAT, Locale.ENGLISH))

/**
 * Formats the fields as given, with no zone conversion, before the literal Z.
 */
fun LocalDateTime.toLocalizedISO(): String =
    DateTimeFormatter.ofPattern(ISO8601_DATE_FORMAT, Locale.US).format(this)

/**
 * Unlike getParsedDateTime, treats the parsed wall-clock time as UTC; null returns null and
 * malformed text throws.
 */
fun String?.toUTCZonedDateTime(): ZonedDateTime? =
    if (this != null) {
        LocalDateTime.parse(this, DateTimeFormatter.ofPattern(ISO8601_DATE_FORMAT, Locale.ENGLISH))
            .atZone(ZoneId.of("UTC"))
    } else {
        null
    }

/**
 * Converts the UTC moment into the default zone before taking the date, so 02:00 UTC read in UTC-5
 * gives the previous day at 21:00.
 */
fun String?.toLocalizedLocalDate(): LocalDate? =
    this.toUTCZonedDateTime()?.let { DateExt.withDefaultTimezone(it) }?.toLocalDate()

fun String?.toLocalizedLocalTime(): LocalTime? =
    this.toUTCZonedDateTime()?.let { DateExt.withDefaultTimezone(it) }?.toLocalTime()

/**
 * clear() first zeroes the time fields, so the calendar holds midnight of the date in its own
 * zone; the month is shifted to Calendar's zero-based scale.
 */
fun Calendar.withDateFrom(date: LocalDate): Calendar = apply {
    this.clear()
    this.set(
        date.year,
        date.monthValue.minus(1),
        date.dayOfMonth
    )
}

/**
 * Same as withDateFrom with receiver and argument swapped; the passed calendar is changed and
 * returned.
 */
fun LocalDate.getCalendarFromLocalDate(calendar: Calendar): Calendar = calendar.apply {
    clear()
    set(
        this@getCalendarFromLocalDate.year,
        this@getCalendarFromLocalDate.monthValue.minus(1),
        this@getCalendarFromLocalDate.dayOfMonth
    )
}

/**
 * Compares year, day of year, hour, minute and second; nanoseconds are ignored, so times that
 * differ only within one second match.
 */
fun LocalDateTime.isSameMomentThan(other: LocalDateTime): Boolean =
    listOf(
        year to other.year,
        dayOfYear to other.dayOfYear,
        hour to other.hour,
        minute to other.minute,
        second to other.second
    ).all { it.first == it.second }

object DateExt {
    /**
     * First two characters of the current four-digit year, as an Int.
     */
    fun getFirstTwoDigitsFromCurrentYear() =
            Calendar.getInstance().get(Calendar.YEAR).toString().substring(0,2).toInt()

    /**
     * Steps back one month, then sets the day to that month's length; Calendar.add first clamps an
     * overlong day, and the current time of day is kept.
     */
    fun getLastDayOfPreviousMonth() = with(Calendar.getInstance()) {
        add(Calendar.MONTH, -1)
        set(Calendar.DAY_OF_MONTH,
            getActualMaximum(Calendar.DAY_OF_MONTH)
        )
        time
    }

    /**
     * Steps forward one month and sets day 1, keeping the current time of day.
     */
    fun getFirstDayOfNextMonth() = with(Calendar.getInstance()) {
        add(Calendar.MONTH, 1)
        set(Calendar.DAY_OF_MONTH,
            getActualMinimum(Calendar.DAY_OF_MONTH)
        )
        time
    }

    /**
     * Formats epoch seconds as M/d/yyyy in the system default zone.
     */
    fun getPendingOrderDate(timeValue: Long): String {
        val localDateTime = LocalDateTime.ofInstant(
            Instant.ofEpochSecond(timeValue),
            ZoneId.systemDefault()
        )

        return DateTimeFormatter.ofPattern(MONTH_DAY_YEAR, Locale.US).format(localDateTime)
    }

    /**
     * Formats epoch seconds as New York wall-clock time with uppercase AM/PM, followed by EDT or
     * EST as chosen by the zone's daylight-saving rule at that instant, e.g. "3:05 PM EDT on".
     */
    fun getPendingOrderTime(timeValue: Long): String {
        val estZoneId = ZoneId.of("America/New_York")
        val localDateTime = LocalDateTime.ofInstant(
            Instant.ofEpochSecond(timeValue),
            estZoneId
        )
        val zonedDateTime = ZonedDateTime.ofInstant(Instant.ofEpochSecond(timeValue), estZoneId)
        val isDaylightSavingsActive: Boolean =
            zonedDateTime.zone.rules.isDaylightSavings(zonedDateTime.toInstant())
        val abbreviation = if (isDaylightSavingsActive) "EDT on" else "EST on"

        return DateTimeFormatter.ofPattern(HOUR_MINUTE_AM_PM, Locale.US)
            .format(localDateTime)
            .toUpperCase(Locale.US) + " " + abbreviation
    }


    /**
     * Whole years between the birth date and today, so the count rises only on or after the
     * birthday.
     */
    fun getAge(dateOfBirth: LocalDate): Int = Period.between(dateOfBirth, LocalDate.now()).years

    fun getLocalDateFromCalendarValues(year: Int, monthOfYear: Int, dayOfMonth: Int): LocalDate =
            LocalDate.of(year,monthOfYear + 1, dayOfMonth)       // Have to add 1 to convert from 0 . 11 to 1 . 12

    /**
     * Current instant in UTC ISO form with a Z suffix; ISO_INSTANT prints only as many fraction
     * digits as needed.
     */
    fun getCurrentTimeStamp(): String = DateTimeFormatter.ISO_INSTANT.format(Instant.now())

    /**
     * ChronoUnit.DAYS on an Instant subtracts exactly 86,400 seconds per day, regardless of
     * daylight-saving changes.
     */
    fun getCurrentTimeStampMinusDays(days : Long): String = DateTimeFormatter.ISO_INSTANT.format(Instant.now().minus(days, ChronoUnit.DAYS))

    /**
     * Same instant, shown in the system default zone; the plain-function overload below is what
     * toLocalizedLocalDate and toLocalizedLocalTime call.
     */
    fun ZonedDateTime.withDefaultTimezone(): ZonedDateTime = withZoneSameInstant(ZoneId.systemDefault())

    @JvmName("withDefaultTimezoneOf")
    fun withDefaultTimezone(zonedDateTime: ZonedDateTime): ZonedDateTime = zonedDateTime.withDefaultTimezone()

    /**
     * Two-digit year for years 2000 through 2099; other years give values outside 0 to 99.
     */
    fun getLast2Year() = Calendar.getInstance().get(Calendar.YEAR) - TWO_THOUSAND

    //Before 8 pm US Central cut off
    fun nowBeforeAchCutOff() =
        Calendar.getInstance(TimeZone.getTimeZone("US/Central"))
                .get(Calendar.HOUR_OF_DAY) < 20
    /**
     * Same rules as the CharSequence isValidDOB extension, with an early false for empty input.
     */
    fun isValidDOB(charSeq: CharSequence?): Boolean {
        if (charSeq == null || charSeq.isEmpty())
            return false

        return try {
            val formatter = DateTimeFormatter.ofPattern(DOB_DATE_NUMBERS_ONLY_FORMAT)
            val newDateOnly = StringUtils.stripNonNumber(charSeq.toString())
            val dob = newDateOnly?.parseToLocalISODate(formatter = formatter)
            if (newDateOnly != null && dob != null) {
                val day = newDateOnly.substring(2, 4).toInt()
                val isFebLeapDay = (dob.month == Month.FEBRUARY && day == 29)
                val isDayOutOfRange = (day > dob.month.maxLength())
                val isDobInFuture = (dob.isAfter(LocalDate.now()))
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
     * These adjusters are applied through Temporal.with; Saturday and Sunday are the only
     * non-working days, and holidays are not considered.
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
     * Each constant reads DAY_OF_WEEK, so the temporal must support that field, as LocalDate does,
     * or get throws.
     */
    private enum class Adjuster : TemporalAdjuster {
        /**
         * Friday +3 and Saturday +2 land on Monday; every other day, Sunday included, moves one
         * day ahead.
         */
        NEXT_WORKING {
            override fun adjustInto(temporal: Temporal): Temporal {
                val day =
                    DayOfWeek.of(temporal.get(ChronoField.DAY_OF_WEEK))
                return when (day) {
                    DayOfWeek.SATURDAY -> temporal.plus(2, ChronoUnit.DAYS)
                    DayOfWeek.FRIDAY -> temporal.plus(3, ChronoUnit.DAYS)
                    else -> temporal.plus(1, ChronoUnit.DAYS)
                }
            }
        },
        /**
         * Monday −3 and Sunday −2 land on Friday; every other day moves back one.
         */
        PREVIOUS_WORKING {
            override fun adjustInto(temporal: Temporal): Temporal {
                val day =
                    DayOfWeek.of(temporal.get(ChronoField.DAY_OF_WEEK))
                return when (day) {
                    DayOfWeek.SATURDAY -> temporal.minus(1, ChronoUnit.DAYS)
                    DayOfWeek.SUNDAY -> temporal.minus(2, ChronoUnit.DAYS)
                    DayOfWeek.MONDAY -> temporal.minus(3, ChronoUnit.DAYS)
                    else -> temporal.minus(1, ChronoUnit.DAYS)
                }
            }
        },
        /**
         * Weekdays stay unchanged; Saturday +2 and Sunday +1 move to Monday.
         */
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
        /**
         * Weekdays stay unchanged; Saturday and Sunday move back to Friday.
         */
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
