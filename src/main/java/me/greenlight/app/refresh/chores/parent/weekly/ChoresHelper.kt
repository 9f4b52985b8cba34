/*
 * Turns chore data from the API into lists the weekly chores screens show, and builds the day
 * labels for those screens. Chore actuals are filtered into Sunday-to-Saturday weeks relative to
 * the device clock, grouped per chore, and then summarised as "Mon Wed " style day lists. Weekly
 * templates are folded seven at a time into one combined chore with per-day flags. Several
 * functions build the same window of days, running from last week's Sunday to next week's
 * Saturday, either as display headers or as day strings. Small text helpers cover first words,
 * truncation and a green span.
 */
package me.greenlight.app.refresh.chores.parent.weekly

import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import java.util.Locale
import kotlin.math.abs
import me.greenlight.R
import me.greenlight.api.next.data.api.v1.response.ChoreActualResponse
import me.greenlight.api.next.data.api.v1.response.Template
import me.greenlight.app.refresh.chores.parent.options.CombinedWeeklyChores
import me.greenlight.app.refresh.chores.parent.options.DaysOfWeek
import me.greenlight.app.refresh.dashboard.util.HeaderItem
import me.greenlight.util.DateUtils
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.Period
import org.threeten.bp.ZoneId
import org.threeten.bp.temporal.TemporalAdjusters
import org.threeten.bp.temporal.TemporalAdjusters.next
import org.threeten.bp.temporal.TemporalAdjusters.nextOrSame
import org.threeten.bp.temporal.TemporalAdjusters.previous
import org.threeten.bp.temporal.TemporalAdjusters.previousOrSame
import android.text.format.DateUtils as AndroidDateUtils

/**
 * All members sit in the companion object, so they are called on the class with no instance. Every
 * date function reads LocalDate.now() or LocalDateTime.now() on each call, so results change with
 * the device clock and the default time zone.
 */
class ChoresHelper {
    companion object {
        /**
         * These keys select the week filter in buildChoreActuals and are what choreDateType
         * returns. CHORE_ACTUALS means no date filtering at all.
         */
        const val CHORE_ACTUALS_THIS_WEEK = "CHORE_ACTUALS_THIS_WEEK"
        const val CHORE_ACTUALS_LAST_WEEK = "CHORE_ACTUALS_LAST_WEEK"
        const val CHORE_ACTUALS_NEXT_WEEK = "CHORE_ACTUALS_NEXT_WEEK"
        const val CHORE_ACTUALS = "CHORE_ACTUALS"

        /**
         * Compared against the text from Android's getRelativeTimeSpanString, so a match happens
         * only when the platform produces these exact English words.
         */
        const val TODAY = "Today"
        const val TOMORROW = "Tomorrow"
        const val YESTERDAY = "Yesterday"

        const val ADD = "add"
        const val EDIT = "edit"

        const val WEEKLYCHORESPASTRANGE = 14
        const val WEEKLYCHORESFUTURERANGE = 14

        /**
         * The week runs Sunday through Saturday. The Sunday is today or the most recent one, and
         * Monday to Saturday are the days after it, found with nextOrSame. On a Wednesday, the
         * window covers the Sunday three days back through the coming Saturday.
         */
        fun dateIsThisWeek(theDate: String?): Boolean {
            val sunday = LocalDate.now().with(previousOrSame(DayOfWeek.SUNDAY))

            val cal = sunday.with(previousOrSame(DayOfWeek.SUNDAY))
            val monday = sunday.with(nextOrSame(DayOfWeek.MONDAY))
            val tuesday = sunday.with(nextOrSame(DayOfWeek.TUESDAY))
            val wednesday = sunday.with(nextOrSame(DayOfWeek.WEDNESDAY))
            val thursday = sunday.with(nextOrSame(DayOfWeek.THURSDAY))
            val friday = sunday.with(nextOrSame(DayOfWeek.FRIDAY))
            val saturday = sunday.with(nextOrSame(DayOfWeek.SATURDAY))

            // The match compares toString text. It succeeds only when the parsed value prints the
            // same way as LocalDate.toString (ISO year-month-day).
            val theDateFormatted = DateUtils.getParsedDateFormat(theDate)

            return when (theDateFormatted.toString()) {
                cal.toString() -> true
                monday.toString() -> true
                tuesday.toString() -> true
                wednesday.toString() -> true
                thursday.toString() -> true
                friday.toString() -> true
                saturday.toString() -> true
                else -> false
            }
        }

        /**
         * next(SUNDAY) is strictly after today, so on a Sunday this skips to the Sunday seven days
         * later. The other days are taken backwards from the Sunday after that, so the window is
         * that Sunday through the following Saturday.
         */
        private fun dateIsNextWeek(theDate: String?): Boolean {
            val sunday = LocalDate.now().with(next(DayOfWeek.SUNDAY))

            val cal = sunday
            // Going one week past the start Sunday and then back with previousOrSame gives the
            // Monday right after the start Sunday, and the same holds for the other weekdays.
            val monday = sunday.plusWeeks(1).with(previousOrSame(DayOfWeek.MONDAY))
            val tuesday = sunday.plusWeeks(1).with(previousOrSame(DayOfWeek.TUESDAY))
            val wednesday = sunday.plusWeeks(1).with(previousOrSame(DayOfWeek.WEDNESDAY))
            val thursday = sunday.plusWeeks(1).with(previousOrSame(DayOfWeek.THURSDAY))
            val friday = sunday.plusWeeks(1).with(previousOrSame(DayOfWeek.FRIDAY))
            val saturday = sunday.plusWeeks(1).with(previousOrSame(DayOfWeek.SATURDAY))

            val theDateFormatted = DateUtils.getParsedDateFormat(theDate)

            return when (theDateFormatted.toString()) {
                cal.toString() -> true
                monday.toString() -> true
                tuesday.toString() -> true
                wednesday.toString() -> true
                thursday.toString() -> true
                friday.toString() -> true
                saturday.toString() -> true
                else -> false
            }
        }

        /**
         * This week is checked first, then last week. Any other date, including ones far in the
         * past or beyond next week, is labelled next week.
         */
        fun choreDateType(theDate: String?) : String {
            return when {
                dateIsThisWeek(theDate) -> CHORE_ACTUALS_THIS_WEEK
                dateIsLastWeek(theDate) -> CHORE_ACTUALS_LAST_WEEK
                else -> CHORE_ACTUALS_NEXT_WEEK
            }
        }

        /**
         * Only ChoreActualResponse items are kept, and each is converted through
         * ChoreActual.CREATOR.detailChoreActual. A null or unrecognised type matches no branch,
         * which gives an empty result.
         */
        fun buildChoreActuals(all:List<Any?>, choreActualsType: String?):ArrayList<ChoreActuals>{
            val result = ArrayList<ChoreActuals>()
            val choreActuals = ArrayList<ChoreActual>()

            when (choreActualsType) {
                CHORE_ACTUALS_THIS_WEEK -> {
                    all.forEach {
                        if (it is ChoreActualResponse) {
                            if (dateIsThisWeek(it.thedate)) choreActuals.add(ChoreActual.CREATOR.detailChoreActual(it))
                        }
                    }
                }
                CHORE_ACTUALS_LAST_WEEK -> {
                    all.forEach {
                        if (it is ChoreActualResponse) {
                            if (dateIsLastWeek(it.thedate)) choreActuals.add(ChoreActual.CREATOR.detailChoreActual(it))
                        }
                    }
                }
                CHORE_ACTUALS_NEXT_WEEK -> {
                    all.forEach {
                        if (it is ChoreActualResponse) {
                            if (dateIsNextWeek(it.thedate)) choreActuals.add(ChoreActual.CREATOR.detailChoreActual(it))
                        }
                    }
                }
                CHORE_ACTUALS -> {
                    all.forEach {
                        if (it is ChoreActualResponse) choreActuals.add(ChoreActual.CREATOR.detailChoreActual(it))
                    }
                }
            }

            // Sorting by name before grouping makes groupBy, which keeps first-seen key order,
            // emit groups alphabetically by their first member. Entries within each group also
            // stay in name order.
            val chores = choreActuals.sortedWith(compareBy { choreActual -> choreActual._name })

            var subchores: MutableList<ChoreActual>
            // The grouping key is the standard chore id, or the custom id when the standard one is
            // null. If both are null, or the template is null, the !! throws a
            // NullPointerException.
            val groupedChoreActuals = chores.groupBy {
                it.choreChildTemplate?.standardChoreId ?: it.choreChildTemplate?.customChoreId!!
            }
            groupedChoreActuals.forEach {
                // Each group's entries are copied into a fresh list before being wrapped in a
                // ChoreActuals.
                subchores = ArrayList()
                for (mutableEntry in it.value) {
                    subchores.add(mutableEntry)
                }
                result.add(ChoreActuals(subchores))
            }
            return result
        }

        /**
         * Expects the templates laid out in consecutive blocks of seven, one block per chore with
         * one template per weekday. Each block becomes one CombinedWeeklyChores whose DaysOfWeek
         * flags mark the assigned days.
         */
        fun buildChoresFromTemplates(childId: Int?, childTemplates: List<Template>): Collection<CombinedWeeklyChores> {
            var mon : Boolean
            var tue : Boolean
            var wed : Boolean
            var thu : Boolean
            var fri : Boolean
            var sat : Boolean
            var sun : Boolean
            val result = ArrayList<CombinedWeeklyChores>()
            if (childTemplates.isNotEmpty()) {
                var start = 0
                var end = 7
                // Integer division drops a trailing partial block. With 15 templates, two chores
                // are built and the fifteenth template is ignored.
                for (i in 1..(childTemplates.size/7)) {
                    mon = false
                    tue = false
                    wed = false
                    thu = false
                    fri = false
                    sat = false
                    sun = false
                    // dowId 1 to 7 maps Monday through Sunday, matching the ISO DayOfWeek values.
                    // A day is flagged only when isAssigned is exactly true, so a null isAssigned
                    // counts as unassigned.
                    for (x in start until end) {
                        val template = childTemplates[x]
                        when {
                            template.dowId == 1 && template.isAssigned == true -> mon = true
                            template.dowId == 2 && template.isAssigned == true -> tue = true
                            template.dowId == 3 && template.isAssigned == true -> wed = true
                            template.dowId == 4 && template.isAssigned == true -> thu = true
                            template.dowId == 5 && template.isAssigned == true -> fri = true
                            template.dowId == 6 && template.isAssigned == true -> sat = true
                            template.dowId == 7 && template.isAssigned == true -> sun = true
                        }
                    }
                    // The name, description and ids come from the first template of the block. The
                    // block's other templates only contribute their day flags.
                    val template = childTemplates[start]
                    // The constructor's third argument is the custom id and the fourth the
                    // standard id. Only one is filled, chosen by whether standardChoreId is
                    // present.
                    if (template.standardChoreId != null) {
                        result.add(
                            CombinedWeeklyChores(
                                childId,
                                template._name,
                                null,
                                template.standardChoreId,
                                DaysOfWeek(mon, tue, wed, thu, fri, sat, sun),
                                template._description,
                                true
                                )
                        )
                    } else {
                        result.add(
                            CombinedWeeklyChores(
                                childId,
                                template._name,
                                template.customChoreId,
                                null,
                                DaysOfWeek(mon, tue, wed, thu, fri, sat, sun),
                                template._description,
                                true
                            )
                        )
                    }
                    start = end
                    end += 7
                }
            }

            // Sorted case-insensitively by name. A null name throws at the !!.
            return result.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER){it.name!!})
        }

        /**
         * Produces one entry per chore group, holding the chore name and either "Every Day" or
         * space-separated day abbreviations.
         */
        fun daysOfWeekChoreIsDue(choreActuals: List<ChoreActuals>): List<ChoreWithDays> {
            val result = ArrayList<ChoreWithDays>()
            var days: StringBuilder
            var dayOfWeek: Int
            var name: String
            for (i in choreActuals.indices) {
                dayOfWeek = 0
                name = ""
                days = StringBuilder()
                // compareBy places a null dowId before every non-null one, so Sunday (7) ends up
                // last whenever it is present.
                val howOften = choreActuals[i].choreActuals.sortedWith(compareBy { it.choreChildTemplate?.dowId })
                val mutableSet = mutableSetOf<Pair<Int?, Int?>>()
                // The set's add returns false for a dowId already seen, so only the first entry
                // for each weekday survives.
                val filteredHowOften = howOften.filter { mutableSet.add(Pair(it.choreChildTemplate?.dowId,it.choreChildTemplate?.dowId)) }.toMutableList()
                // Example: assigned dowIds 1, 3 and 7 sort to 1, 3, 7, and moving 7 to the front
                // gives "Sun Mon Wed ".
                if (filteredHowOften.size > 1) {
                    // Sunday sorts last by dowId; show it first instead
                    val firstDay = filteredHowOften.last()
                    val index = filteredHowOften.indexOf(firstDay)
                    val sunday = firstDay.choreChildTemplate?.dowId
                    if (sunday == DayOfWeek.SUNDAY.value) {
                        filteredHowOften.removeAt(index)
                        filteredHowOften.add(0, firstDay)
                    }
                }
                for (x in filteredHowOften) {
                    // Only assigned days count toward the text and the total. The name comes from
                    // the last assigned entry. If none are assigned, the result is an empty name
                    // with empty days.
                    if (x.choreChildTemplate?.isAssigned == true) {
                        name = x._name
                        days.append("${daysAbbreviation(x.choreChildTemplate!!.dowId)} ")
                        ++dayOfWeek
                    }
                }
                // Seven distinct assigned days can only mean every weekday, because duplicate days
                // were removed above.
                if (dayOfWeek == 7) {
                    result.add(
                        ChoreWithDays(
                            name,
                            "Every Day"
                        )
                    )
                } else {
                    // The day string keeps the trailing space added after each abbreviation.
                    val fixedDay = "$days"
                    result.add(ChoreWithDays(name,fixedDay))
                }
            }
            return result
        }

        /**
         * Same Sunday-to-Saturday window as dateIsThisWeek, moved back one week.
         */
        private fun dateIsLastWeek(theDate: String?): Boolean {
            val sunday = LocalDate.now().with(previousOrSame(DayOfWeek.SUNDAY)).minusWeeks(1)

            val cal = sunday.with(previousOrSame(DayOfWeek.SUNDAY))
            val monday = sunday.with(nextOrSame(DayOfWeek.MONDAY))
            val tuesday = sunday.with(nextOrSame(DayOfWeek.TUESDAY))
            val wednesday = sunday.with(nextOrSame(DayOfWeek.WEDNESDAY))
            val thursday = sunday.with(nextOrSame(DayOfWeek.THURSDAY))
            val friday = sunday.with(nextOrSame(DayOfWeek.FRIDAY))
            val saturday = sunday.with(nextOrSame(DayOfWeek.SATURDAY))

            val theDateFormatted = DateUtils.getParsedDateFormat(theDate)

            return when (theDateFormatted.toString()) {
                cal.toString() -> true
                monday.toString() -> true
                tuesday.toString() -> true
                wednesday.toString() -> true
                thursday.toString() -> true
                friday.toString() -> true
                saturday.toString() -> true
                else -> false
            }
        }

        /**
         * Builds one header per day from last week's Sunday through next week's Saturday, in date
         * order, with today included in the first loop.
         */
        fun weeklyChoreHeaderItems(): List<HeaderItem> {
            val days = mutableListOf<HeaderItem>()
            val dateTime = LocalDateTime.now()
            val now = dateTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
            val today = LocalDate.now()
            // previous(SATURDAY) is the Saturday strictly before today, despite the variable name.
            // Subtracting a week puts the past bound on the Saturday before last week's Sunday.
            val thisWeekSunday = today.with(TemporalAdjusters.previous(DayOfWeek.SATURDAY))
            val thisWeekSaturday = today.with(TemporalAdjusters.next(DayOfWeek.SATURDAY))
            val days60daysPrior = thisWeekSunday.minusWeeks(1)
            val sixtyDaysOut = thisWeekSaturday.plusWeeks(1)
            // The span is at most 14 days, so Period carries it entirely in days. On a Wednesday,
            // numOfDays is 11 and numsOfDays is 10, which gives 21 headers. On a Saturday,
            // next(SATURDAY) jumps a full week, so numsOfDays is 14 and the list has 28 headers.
            val period = Period.between(today, days60daysPrior)
            val numOfDays = abs(period.days)
            val period2 = Period.between(today, sixtyDaysOut)
            val numsOfDays = period2.days
            // Offsets run from numOfDays-1 down to 0, so the first header is one day after the
            // past bound, last week's Sunday, and the last header is today.
            for (i in 0 until numOfDays) {
                // The enum name is upper case, so it is rebuilt as a capital followed by lower
                // case, for example WEDNESDAY becomes Wednesday. The month name is rebuilt the
                // same way.
                val dayName = dateTime.atZone(ZoneId.systemDefault()).minusDays((numOfDays-i-1).toLong()).dayOfWeek.name
                val firstLetter = dayName.substring(0,1)
                val firstLetterUpperCase = firstLetter.uppercase(Locale.getDefault())
                val restOfDayOfWeek = dayName.subSequence(1, dayName.length).toString().lowercase(Locale.ROOT)
                val dayOfWeek = firstLetterUpperCase + restOfDayOfWeek
                val monthName = dateTime.atZone(ZoneId.systemDefault()).minusDays((numOfDays-i-1).toLong()).month.name
                val firstLetterMonth = monthName.substring(0,1)
                val firstLetterUpperMonth = firstLetterMonth.uppercase(Locale.getDefault())
                val restOfMonthOfYear = monthName.subSequence(1, monthName.length).toString().lowercase(Locale.ROOT)
                val month = firstLetterUpperMonth + restOfMonthOfYear
                val millis = dateTime.atZone(ZoneId.systemDefault()).minusDays((numOfDays-i-1).toLong()).toInstant().toEpochMilli()
                // With day resolution, the platform returns relative words such as Today,
                // Yesterday or Tomorrow for nearby days. Other days get a date string instead.
                val relativeTime = AndroidDateUtils.getRelativeTimeSpanString(millis, now, AndroidDateUtils.DAY_IN_MILLIS)
                // When the platform text is one of the three known words it is used as the header.
                // Otherwise the header is "Dayname, Monthname dayOfMonth", with the day of month
                // recomputed from LocalDate.now().
                if (getRelativeTimeString(relativeTime) != "") {
                    days.add(HeaderItem(relativeTime.toString()))
                } else {
                    days.add(HeaderItem("$dayOfWeek, $month ${LocalDate.now().minusDays((numOfDays-i-1).toLong()).dayOfMonth}"))
                }
            }
            // Offsets start at 1 so today is not repeated, and they end on the future bound, next
            // week's Saturday.
            for (i in 0 until numsOfDays) {
                val dayName = dateTime.atZone(ZoneId.systemDefault()).plusDays((i+1).toLong()).dayOfWeek.name
                val firstLetter = dayName.substring(0,1)
                val firstLetterUpperCase = firstLetter.uppercase(Locale.getDefault())
                val restOfDayOfWeek = dayName.subSequence(1, dayName.length).toString().lowercase(Locale.ROOT)
                val dayOfWeek = firstLetterUpperCase + restOfDayOfWeek
                val monthName = dateTime.atZone(ZoneId.systemDefault()).plusDays((i+1).toLong()).month.name
                val firstLetterMonth = monthName.substring(0,1)
                val firstLetterUpperMonth = firstLetterMonth.uppercase(Locale.getDefault())
                val restOfMonthOfYear = monthName.subSequence(1, monthName.length).toString().lowercase(Locale.ROOT)
                val month = firstLetterUpperMonth + restOfMonthOfYear
                val millis = dateTime.atZone(ZoneId.systemDefault()).plusDays((i+1).toLong()).toInstant().toEpochMilli()
                val relativeTime = AndroidDateUtils.getRelativeTimeSpanString(millis, now, AndroidDateUtils.DAY_IN_MILLIS)
                if (getRelativeTimeString(relativeTime) != "") {
                    days.add(HeaderItem(relativeTime.toString()))
                } else {
                    days.add(HeaderItem("$dayOfWeek, $month ${LocalDate.now().plusDays((i+1).toLong()).dayOfMonth}"))
                }
            }
            return days.toList()
        }

        /**
         * Covers the same day window and order as weeklyChoreHeaderItems. It differs in two ways:
         * it capitalises with Locale.ROOT, and non-relative headers use only the first three
         * letters of the month.
         */
        fun weeklyChoreHeaderItemsRefresh(): List<HeaderItem> {
            val days = mutableListOf<HeaderItem>()
            val dateTime = LocalDateTime.now()
            val now = dateTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
            val today = LocalDate.now()
            val thisWeekSunday = today.with(TemporalAdjusters.previous(DayOfWeek.SATURDAY))
            val thisWeekSaturday = today.with(TemporalAdjusters.next(DayOfWeek.SATURDAY))
            val days60daysPrior = thisWeekSunday.minusWeeks(1)
            val sixtyDaysOut = thisWeekSaturday.plusWeeks(1)
            val period = Period.between(today, days60daysPrior)
            val numOfDays = abs(period.days)
            val period2 = Period.between(today, sixtyDaysOut)
            val numsOfDays = period2.days
            for (i in 0 until numOfDays) {
                val dayName = dateTime.atZone(ZoneId.systemDefault()).minusDays((numOfDays-i-1).toLong()).dayOfWeek.name
                // Locale.ROOT keeps the capitalisation independent of the device language.
                val locale = Locale.ROOT
                val firstLetter = dayName.substring(0,1)
                val firstLetterUpperCase = firstLetter.uppercase(locale)
                val restOfDayOfWeek = dayName.subSequence(1, dayName.length).toString().lowercase(locale)
                val dayOfWeek = firstLetterUpperCase + restOfDayOfWeek
                val monthName = dateTime.atZone(ZoneId.systemDefault()).minusDays((numOfDays-i-1).toLong()).month.name
                val firstLetterMonth = monthName.substring(0,1)
                val firstLetterUpperMonth = firstLetterMonth.uppercase(locale)
                val restOfMonthOfYear = monthName.subSequence(1, monthName.length).toString().lowercase(locale)
                val month = firstLetterUpperMonth + restOfMonthOfYear
                val millis = dateTime.atZone(ZoneId.systemDefault()).minusDays((numOfDays-i-1).toLong()).toInstant().toEpochMilli()
                val relativeTime = AndroidDateUtils.getRelativeTimeSpanString(millis, now, AndroidDateUtils.DAY_IN_MILLIS)
                if (getRelativeTimeString(relativeTime) != "") {
                    days.add(HeaderItem(relativeTime.toString()))
                } else {
                    // Cutting the month at three characters gives, for example, "Sep" from
                    // "September". Every month name is at least three letters long.
                    val day = "$dayOfWeek, ${month.substring(0,3)} ${LocalDate.now().minusDays((numOfDays-i-1).toLong()).dayOfMonth}"
                    days.add(HeaderItem(day))
                }
            }
            for (i in 0 until numsOfDays) {
                val dayName = dateTime.atZone(ZoneId.systemDefault()).plusDays((i+1).toLong()).dayOfWeek.name
                val locale = Locale.ROOT
                val firstLetter = dayName.substring(0,1)
                val firstLetterUpperCase = firstLetter.uppercase(locale)
                val restOfDayOfWeek = dayName.subSequence(1, dayName.length).toString().lowercase(locale)
                val dayOfWeek = firstLetterUpperCase + restOfDayOfWeek
                val monthName = dateTime.atZone(ZoneId.systemDefault()).plusDays((i+1).toLong()).month.name
                val firstLetterMonth = monthName.substring(0,1)
                val firstLetterUpperMonth = firstLetterMonth.uppercase(locale)
                val restOfMonthOfYear = monthName.subSequence(1, monthName.length).toString().lowercase(locale)
                val month = firstLetterUpperMonth + restOfMonthOfYear
                val millis = dateTime.atZone(ZoneId.systemDefault()).plusDays((i+1).toLong()).toInstant().toEpochMilli()
                val relativeTime = AndroidDateUtils.getRelativeTimeSpanString(millis, now, AndroidDateUtils.DAY_IN_MILLIS)
                if (getRelativeTimeString(relativeTime) != "") {
                    days.add(HeaderItem(relativeTime.toString()))
                } else {
                    val day = "$dayOfWeek, ${month.substring(0,3)} ${LocalDate.now().plusDays((i+1).toLong()).dayOfMonth}"
                    days.add(HeaderItem(day))
                }
            }
            return days.toList()
        }

        /**
         * Passes through only an exact Today, Tomorrow or Yesterday and returns an empty string
         * for anything else. Callers use the empty string to mean "show a formatted date".
         */
        fun getRelativeTimeString(time: CharSequence): String {
            return when (time) {
                TODAY -> TODAY
                TOMORROW -> TOMORROW
                YESTERDAY -> YESTERDAY
                else -> ""
            }
        }

        /**
         * Computes the same bounds and counts as the header builders. For the same day, its list
         * has the same length and order, so an index means the same date in both.
         */
        fun currentDaysOfWeek(): List<String> {
            val days = mutableListOf<String>()
            val dateTime = LocalDateTime.now()
            val today = LocalDate.now()
            val thisWeekSunday = today.with(TemporalAdjusters.previous(DayOfWeek.SATURDAY))
            val thisWeekSaturday = today.with(TemporalAdjusters.next(DayOfWeek.SATURDAY))
            val days7DaysPrior = thisWeekSunday.minusWeeks(1)
            val sevenDaysOut = thisWeekSaturday.plusWeeks(1)
            val period = Period.between(today, days7DaysPrior)
            val numOfDays = abs(period.days)
            val period2 = Period.between(today, sevenDaysOut)
            val numsOfDays = period2.days
            for (i in 0 until numOfDays) {
                val dayName = dateTime.atZone(ZoneId.systemDefault()).minusDays((numOfDays-i-1).toLong()).dayOfWeek.name
                val date = dateTime.atZone(ZoneId.systemDefault()).minusDays((numOfDays-i-1).toLong()).dayOfMonth
                val year = dateTime.atZone(ZoneId.systemDefault()).minusDays((numOfDays-i-1).toLong()).year
                // Each entry is the upper-case day name, the day of month and the year, separated
                // by spaces.
                days.add("$dayName $date $year")
            }
            for(i in 0 until numsOfDays) {
                val dayName = dateTime.atZone(ZoneId.systemDefault()).plusDays((i+1).toLong()).dayOfWeek.name
                val date = dateTime.atZone(ZoneId.systemDefault()).plusDays((i+1).toLong()).dayOfMonth
                val year = dateTime.atZone(ZoneId.systemDefault()).plusDays((i+1).toLong()).year
                days.add("$dayName $date $year")
            }
            return days.toList()
        }

        /**
         * Matches on the first actual of each group and keeps the last matching index. When
         * nothing matches it returns 0, which looks the same as a match at index 0. A group with
         * an empty list throws IndexOutOfBoundsException.
         */
        fun currentPosition(choreActuals: List<ChoreActuals>, name: String?): Int {
            var result = 0
            for (i in choreActuals.indices) if (choreActuals[i].choreActuals[0]._name == name) result = i
            return result
        }

        /**
         * Returns the text before the first space, the whole text when there is none, and an empty
         * string when the text starts with a space.
         */
        fun getFirstWord(text: String): String {
            val result: String
            val index = text.indexOf(' ')
            result = if (index > -1) {
                text.substring(0, index)
            } else {
                text
            }
            return result
        }

        /**
         * A null title gives an empty string, and a title no longer than maxSize comes back
         * unchanged.
         */
        fun getTruncated(title: String?, maxSize: Int): String {
            return if (title != null) {
                if (title.length > maxSize) {
                    val startPosition = 0
                    // Keeps maxSize-3 characters and adds a single ellipsis character. With
                    // maxSize 10 and a 15-character title, the result is 7 characters plus the
                    // ellipsis, 8 in all. A maxSize below 3 gives a negative end index, and
                    // substring throws.
                    val endPosition = maxSize - 3
                    val range = title.substring(startPosition, endPosition)
                    "$range…"
                } else title
            }
            else ""
        }

        /**
         * Colours part of text green, starting right after initialText.
         */
        fun setSpannableForChoreDate(text: String, initialText: String, colorText: CharSequence, resources: Resources): Spannable {

            val wordToSpan: Spannable = SpannableString(text)

            // The end index is one past the end of colorText, so the span also covers the next
            // character. With initialText "Due " (4) and colorText "Today" (5), the span runs from
            // 4 to 10. The text must be at least that long or setSpan throws.
            wordToSpan.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.gl_green)),
                initialText.length,
                (initialText + colorText).length +1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            return wordToSpan
        }

        /**
         * Maps ISO day values 1 (Monday) through 7 (Sunday) to three-letter labels. Any other
         * value, including null, gives an empty string, which still gets a trailing space in
         * daysOfWeekChoreIsDue.
         */
        private fun daysAbbreviation(dow: Int?) : String {
            return when (dow) {
                DayOfWeek.MONDAY.value -> "Mon"
                DayOfWeek.TUESDAY.value -> "Tue"
                DayOfWeek.WEDNESDAY.value -> "Wed"
                DayOfWeek.THURSDAY.value -> "Thu"
                DayOfWeek.FRIDAY.value -> "Fri"
                DayOfWeek.SATURDAY.value -> "Sat"
                DayOfWeek.SUNDAY.value -> "Sun"
                else -> ""
            }
        }

        /**
         * Same mapping as daysAbbreviation, but it returns the full upper-case enum name, such as
         * MONDAY. Out-of-range or null input gives an empty string.
         */
        fun days(dow: Int?) : String {
            return when (dow) {
                DayOfWeek.MONDAY.value -> DayOfWeek.MONDAY.name
                DayOfWeek.TUESDAY.value -> DayOfWeek.TUESDAY.name
                DayOfWeek.WEDNESDAY.value -> DayOfWeek.WEDNESDAY.name
                DayOfWeek.THURSDAY.value -> DayOfWeek.THURSDAY.name
                DayOfWeek.FRIDAY.value -> DayOfWeek.FRIDAY.name
                DayOfWeek.SATURDAY.value -> DayOfWeek.SATURDAY.name
                DayOfWeek.SUNDAY.value -> DayOfWeek.SUNDAY.name
                else -> ""
            }
        }
    }
}
