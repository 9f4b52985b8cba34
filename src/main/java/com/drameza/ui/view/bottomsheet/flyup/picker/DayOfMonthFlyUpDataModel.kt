/*
 * Sealed choice between one selected day and a list of selected days, so callers can branch
 * exhaustively on which form they hold.
 */
package com.drameza.ui.view.bottomsheet.flyup.picker

sealed class DayOfMonthFlyUpDataModel {
    data class SingleSelectDayOfMonthFlyUpDataModel(val selectedDayOfMonth: Int) :
        DayOfMonthFlyUpDataModel()

    data class MultiSelectDayOfMonthFlyUpDataModel(val selectedDaysOfMonth: List<Int>) :
        DayOfMonthFlyUpDataModel()
}
