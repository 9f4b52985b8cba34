/*
 * Sealed set of click events for a single-choice picker fly-up; SelectOption carries the index of
 * the tapped option.
 */
package com.drameza.ui.invest.view.bottomsheet.flyup.picker

import com.drameza.ui.invest.view.bottomsheet.flyup.base.FlyUpClicks

sealed class SingleSelectPickerFlyUpClicks : FlyUpClicks {

    data class SelectOption(val position: Int) : SingleSelectPickerFlyUpClicks()
}
