/*
 * Pages a child's chores across 15 day tabs around today. At construction it builds parallel lists
 * of day-of-month numbers and three-letter weekday titles from the current date. Each tab position
 * indexes both lists, and getItem builds a day fragment holding the chores filtered for that
 * position's day. getTabView draws the custom tab header from the same two lists, so their order
 * must stay aligned.
 */
package me.greenlight.app.refresh.chores.child

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import me.greenlight.R
import me.greenlight.api.next.data.api.v1.response.ChoreActualResponse
import me.greenlight.api.next.data.api.v1.response.ChoreOneTimeResponse
import me.greenlight.util.DateUtils
import java.util.Locale

class ChildChoresTabAdapter(
    val context: Context,
    val chores: List<Any>,
    fragmentManager: FragmentManager
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Every position from 0 to 14 gets the fragment for its own day; any other position falls back
     * to day 0, the earliest tab.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> {
                getChoresForDay(position)
            }
            1 -> {
                getChoresForDay(position)
            }
            2 -> {
                getChoresForDay(position)
            }
            3 -> {
                getChoresForDay(position)
            }
            4 -> {
                getChoresForDay(position)
            }
            5 -> {
                getChoresForDay(position)
            }
            6 -> {
                getChoresForDay(position)
            }
            7 -> {
                getChoresForDay(position)
            }
            8 -> {
                getChoresForDay(position)
            }
            9 -> {
                getChoresForDay(position)
            }
            10 -> {
                getChoresForDay(position)
            }
            11 -> {
                getChoresForDay(position)
            }
            12 -> {
                getChoresForDay(position)
            }
            13 -> {
                getChoresForDay(position)
            }
            14 -> {
                getChoresForDay(position)
            }
            else -> {
                getChoresForDay(0)
            }
        }
    }

    /**
     * Holds 16 entries: index 0 is seven days ago, index 7 is today, and 8 to 15 are the next
     * eight days; getCount exposes only indexes 0 to 14.
     */
    val days = daysOfMonth()

    private val weekDayTitles = weekDayTabItems()

    override fun getCount(): Int {
        return 15
    }

    override fun getPageTitle(position: Int): CharSequence {
        return weekDayTitles[position]
    }

    /**
     * Inflates the tab layout with no parent; for example, if today is the 15th, position 7 shows
     * today's weekday title above 15.
     */
    fun getTabView(position: Int): View {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.custom_child_chores_tab_layout, null)
        val dayOfWeek = view.findViewById<TextView>(R.id.day_of_week)
        val day = view.findViewById<TextView>(R.id.day)

        dayOfWeek.text = getPageTitle(position)
        day.text = days[position].toString()

        return view
    }

    // -------------------------------------------------------------------------------------------
    // region Private methods

    private fun getChoresForDay(position: Int): ChildChoresDayFragment {
        return ChildChoresDayFragment.newInstance(days[position], getChoresForEachDay(position))
    }

    /**
     * One-time chores are included on every day regardless of date. Actual chores are included
     * only when their parsed date's day-of-month equals this tab's day and their template is
     * assigned; a null template or null isAssigned excludes them. Only the day number is compared,
     * and order follows the chores list.
     */
    private fun getChoresForEachDay(position: Int): List<Any> {
        val itemList = mutableListOf<Any>()
        val seenCount = mutableListOf<Any>()

        chores.forEach {
            if (it is ChoreOneTimeResponse) {
                seenCount.add(it)
            }
            if (it is ChoreActualResponse) {
                if (days[position] == DateUtils.getParsedDateFormat(it.thedate).dayOfMonth) {
                    if (it.choreChildTemplate?.isAssigned == true) {
                        seenCount.add(it)
                    }
                }
            }
        }
        itemList.addAll(seenCount)

        return itemList
    }

    /**
     * Produces 16 titles in the same order as daysOfMonth; for example, the enum name MONDAY
     * becomes M plus onday, cut to Mon.
     */
    private fun weekDayTabItems(): List<String> {
        val day: MutableList<String> = mutableListOf()
        var localDate: org.threeten.bp.LocalDateTime = org.threeten.bp.LocalDateTime.now()
        for (i in 0 until 8) {
            // minusDays(8 - i - 1) runs from 7 at i = 0 down to 0 at i = 7, so the first half ends
            // with today.
            localDate.atZone(org.threeten.bp.ZoneId.systemDefault()).minusDays((8 - i - 1).toLong())
                .let { dayTime ->
                    day.add(
                        dayTime.dayOfWeek.name.substring(0, 1).uppercase(Locale.getDefault())
                            .plus(
                                dayTime.dayOfWeek.name.substring(1).lowercase(Locale.ROOT)
                            )
                            .substring(0, 3)
                    )
                }
        }

        for (i in 0 until 8) {
            // plusDays(i + 1) runs from 1 to 8, so the second half starts tomorrow.
            localDate.atZone(org.threeten.bp.ZoneId.systemDefault()).plusDays(i.toLong() + 1)
                .let { dayTime ->
                    day.add(
                        dayTime.dayOfWeek.name.substring(0, 1).uppercase(Locale.getDefault())
                            .plus(
                                dayTime.dayOfWeek.name.substring(1).lowercase(Locale.ROOT)
                            )
                            .substring(0, 3)
                    )
                }
        }
        return day
    }

    // endregion Private methods

    companion object {

        /**
         * Lives in the companion so the day list can be built without an adapter; it uses the same
         * offsets as weekDayTabItems, in the system default zone.
         */
        fun daysOfMonth(): List<Int> {
            val daysOfMonthList = mutableListOf<Int>()
            var localDate: org.threeten.bp.LocalDateTime = org.threeten.bp.LocalDateTime.now()
            for (i in 0 until 8) {
                localDate.atZone(org.threeten.bp.ZoneId.systemDefault()).minusDays((8 - i - 1).toLong())
                    .let { dayTime ->
                        daysOfMonthList.add(dayTime.dayOfMonth)
                    }
            }

            for (i in 0 until 8) {
                localDate.atZone(org.threeten.bp.ZoneId.systemDefault()).plusDays(i.toLong() + 1)
                    .let { dayTime ->
                        daysOfMonthList.add(dayTime.dayOfMonth)
                    }
            }
            return daysOfMonthList
        }
    }
}
