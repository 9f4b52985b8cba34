/*
 * Defines the click event a single-select picker fly-up emits, carrying an option position.
 */
package com.drameza.ui.view.bottomsheet.flyup.picker

import com.drameza.ui.view.bottomsheet.flyup.base.FlyUpClicks

sealed class SingleSelectPickerFlyUpClicks : FlyUpClicks {
    data class SelectOption(val position: Int) : SingleSelectPickerFlyUpClicks()
}
