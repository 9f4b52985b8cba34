/*
 * Orders weekly chore responses by their _name values using compareValues, which sorts null names
 * before any non-null name.
 */
package me.greenlight.app.refresh.chores.parent

import java.util.Comparator

import kotlin.comparisons.compareValues

import me.greenlight.api.next.data.api.v1.response.ChoreActualResponse

class WeeklyChoreNameComparator: Comparator<ChoreActualResponse> {
    override fun compare(o: ChoreActualResponse, o1: ChoreActualResponse) =
            compareValues(o._name, o1._name)
}
