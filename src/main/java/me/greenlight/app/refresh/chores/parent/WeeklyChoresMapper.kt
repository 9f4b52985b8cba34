/*
 * Flattens the week's chore actuals into one mixed list for display: each day header from
 * ChoresHelper is followed by that day's assigned chores, sorted by name. Headers with no chores
 * are dropped, and the last chore of each day gets hideDivider set. A second pass asks
 * ChoresHelper for the days each chore name is due and writes them into dayOfWeeks of every
 * matching entry. The result therefore mixes header objects with mutated ChoreActualResponse
 * items.
 */
package me.greenlight.app.refresh.chores.parent

import io.reactivex.functions.Function

import java.util.ArrayList

import me.greenlight.api.next.data.api.v1.response.ChoreActualResponse
import me.greenlight.app.refresh.chores.parent.weekly.ChoresHelper
import me.greenlight.util.DateUtils

internal object WeeklyChoresMapper : Function<List<ChoreActualResponse>, ParentChoresState.WeeklyChores.Success> {
    override fun apply(it: List<ChoreActualResponse>): ParentChoresState.WeeklyChores.Success {
        val finalList: MutableList<Any> = ArrayList()
        val groupList: MutableList<ChoreActualResponse> = ArrayList()
        val headerList = ChoresHelper.weeklyChoreHeaderItemsRefresh()
        // headerList and dayList are read by the same index, so they must have equal length and
        // the same day order.
        val dayList = ChoresHelper.currentDaysOfWeek()
        // Each day header is followed by the assigned chores due that day
        for (i in headerList.indices) {
            finalList.add(headerList[i])
            var assignedChores = 0
            for (j in it.indices) {
                val date = DateUtils.getParsedDateFormat(it[j].thedate)
                val dayDate = date.dayOfWeek.name + " " + date.dayOfMonth + " " + date.year
                // A chore is placed under a day only if it is assigned, its date string equals
                // that day's entry, and the entry's first word equals the day named by its
                // template's dowId.
                if (it[j].choreChildTemplate?.isAssigned == true && dayDate == dayList[i]) {
                    val choreDay = ChoresHelper.getFirstWord(dayList[i])
                    if (choreDay == ChoresHelper.days(it[j].choreChildTemplate?.dowId)) {
                        groupList.add(it[j])
                        assignedChores++
                    }
                }
            }
            groupList.sortWith(compareBy { it._name })
            finalList.addAll(groupList)
            groupList.clear()
            // Days without chores lose their header; otherwise the day's last chore hides its divider
            if (assignedChores == 0) {
                finalList.remove(headerList[i])
            } else {
                if (finalList.size > 2) {
                    (finalList[finalList.size - 1] as ChoreActualResponse).hideDivider = true
                } else {
                    (finalList[1] as ChoreActualResponse).hideDivider = true
                }
            }
        }
        val chores = ChoresHelper.buildChoreActuals(finalList, "CHORE_ACTUALS")
        val daysOfWeekChoresAreDue = ChoresHelper.daysOfWeekChoreIsDue(chores)
        for (i in finalList.indices) {
            if (finalList[i] is ChoreActualResponse) {
                val choreActualResponse = finalList[i] as ChoreActualResponse
                for (choreWithDays in daysOfWeekChoresAreDue) {
                    // Matching is by name, so chores sharing a name all receive the same
                    // dayOfWeeks.
                    if (choreActualResponse._name == choreWithDays.name) {
                        choreActualResponse.dayOfWeeks = choreWithDays.days
                    }
                }
            }
        }
        return ParentChoresState.WeeklyChores.Success(finalList)
    }
}
