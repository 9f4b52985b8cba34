/*
 * Represents the picker's starting selection as either exactly one day or a list of days.
 */
package com.drameza.ui.invest.view.bottomsheet.flyup.picker

sealed class DayOfMonthFlyUpDataModel {
    data class SingleSelectDayOfMonthFlyUpDataModel(val selectedDayOfMonth: Int) : DayOfMonthFlyUpDataModel()
    data class MultiSelectDayOfMonthFlyUpDataModel(val selectedDaysOfMonth: List<Int>) : DayOfMonthFlyUpDataModel()
}
