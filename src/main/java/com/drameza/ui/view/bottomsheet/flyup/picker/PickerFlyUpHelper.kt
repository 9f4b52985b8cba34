/*
 * Applies the checked or unchecked look to a picker row and is shared by both picker adapters. A
 * selected row shows the check icon on a teal background; an unselected row hides the icon and
 * clears the background.
 */
package com.drameza.ui.view.bottomsheet.flyup.picker

import com.drameza.ui.R
import com.drameza.ui.databinding.RowFlyUpSelectionPickerBinding
import com.drameza.ui.view.gone
import com.drameza.ui.view.visible

internal object PickerFlyUpHelper {
    fun setUpSelectedOption(binding: RowFlyUpSelectionPickerBinding) {
        binding.imageViewCheck.visible()
        binding.root.setBackgroundResource(R.color.teal_10)
    }

    fun setUpUnselectedOption(binding: RowFlyUpSelectionPickerBinding) {
        binding.imageViewCheck.gone()
        binding.root.background = null
    }
}
