/*
 * Click event from the multi-select picker, carrying the selected positions when Apply is tapped.
 */
package com.drameza.ui.view.bottomsheet.flyup.picker

import com.drameza.ui.view.bottomsheet.flyup.base.FlyUpClicks

sealed class MultiSelectPickerFlyUpClick : FlyUpClicks {
    data class ClickApply(val selectedOptionPositions: List<Int>) : MultiSelectPickerFlyUpClick()
}
