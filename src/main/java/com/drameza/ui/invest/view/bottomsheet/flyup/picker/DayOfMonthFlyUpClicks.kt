/*
 * Clicks sent from the day-of-month picker: toggling one day, or applying the full list of chosen
 * days.
 */
package com.drameza.ui.invest.view.bottomsheet.flyup.picker

import com.drameza.ui.invest.view.bottomsheet.flyup.base.FlyUpClicks

sealed class DayOfMonthFlyUpClicks : FlyUpClicks {
    data class SelectDayOfMonth(val dayOfMonth: Int) : DayOfMonthFlyUpClicks()
    data class ClickApply(val selectedDaysOfMonth: List<Int>) : DayOfMonthFlyUpClicks()
}
