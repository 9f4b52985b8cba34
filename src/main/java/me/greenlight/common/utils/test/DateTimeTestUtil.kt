/*
 * Supplies fixed date and time values for tests: each getter returns its argument or a preset
 * default. getFakeLocalDateTime also changes the JVM default time zone, and that change stays in
 * place for later code in the same process.
 */
package me.greenlight.common.utils.test

import java.util.TimeZone
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.Month
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset

object DateTimeTestUtil {

    fun getFakeLocalDateTime(
        year: Int = 2022,
        month: Int = 8,
        dayOfMonth: Int = 7,
        hour: Int = 1,
        minute: Int = 10,
        second: Int = 0,
        zoneOffset: ZoneOffset = ZoneOffset.UTC,
    ): LocalDateTime {
        val zoneId = zoneOffset.id

        // Align the JVM default time zone with the given offset.
        TimeZone.setDefault(DateTimeUtils.toTimeZone(zoneOffset))

        // The target zone is built from the same offset, so the local fields come back as given;
        // the defaults yield 2022-08-07T01:10:00.
        return LocalDateTime.of(
            year,
            month,
            dayOfMonth,
            hour,
            minute,
            second
        ).atOffset(zoneOffset).atZoneSameInstant(ZoneId.of(zoneId)).toLocalDateTime()
    }

    fun getFakeLocalTime(
        localTime: LocalTime = LocalTime.of(1, 10, 0),
    ): LocalTime {
        return localTime
    }

    fun getFakeSystemZoneId(
        systemZoneId: ZoneId = ZoneId.of("America/New_York"),
    ): ZoneId {
        return systemZoneId
    }

    fun getFakeLocalDate(
        localDate: LocalDate = LocalDate.of(2022, Month.JANUARY, 1),
    ): LocalDate {
        return localDate
    }
}
