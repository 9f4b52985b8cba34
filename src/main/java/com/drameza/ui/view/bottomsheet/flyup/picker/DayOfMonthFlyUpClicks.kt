/*
 * Sealed FlyUpClicks hierarchy with two events, applying a list of days or selecting one day, so a
 * when over it needs no else branch.
 */
package com.drameza.ui.view.bottomsheet.flyup.picker

import com.drameza.ui.view.bottomsheet.flyup.base.FlyUpClicks

sealed class DayOfMonthFlyUpClicks : FlyUpClicks {
    data class ClickApply(val selectedDaysOfMonth: List<Int>) : DayOfMonthFlyUpClicks()

    data class SelectDayOfMonth(val dayOfMonth: Int) : DayOfMonthFlyUpClicks()
}
