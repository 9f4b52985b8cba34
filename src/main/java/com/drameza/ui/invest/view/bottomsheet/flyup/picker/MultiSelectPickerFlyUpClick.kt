/*
 * Click events of the multi-select picker; ClickApply carries the chosen row positions.
 */
package com.drameza.ui.invest.view.bottomsheet.flyup.picker

import com.drameza.ui.invest.view.bottomsheet.flyup.base.FlyUpClicks

sealed class MultiSelectPickerFlyUpClick : FlyUpClicks {

    data class ClickApply(val selectedOptionPositions: List<Int>) : MultiSelectPickerFlyUpClick()
}
