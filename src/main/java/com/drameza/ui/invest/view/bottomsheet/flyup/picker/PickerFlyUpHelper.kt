/*
 * Styles a picker row as selected or unselected; both picker adapters use it, so their rows look
 * alike.
 */
package com.drameza.ui.invest.view.bottomsheet.flyup.picker

import com.drameza.ui.invest.R
import com.drameza.ui.invest.databinding.RowFlyUpSelectionPickerBinding
import com.drameza.ui.invest.view.gone
import com.drameza.ui.invest.view.visible

object PickerFlyUpHelper {

    fun setUpSelectedOption(binding: RowFlyUpSelectionPickerBinding) {
        binding.imageViewCheck.visible()
        binding.root.setBackgroundResource(R.color.teal_10)
    }

    fun setUpUnselectedOption(binding: RowFlyUpSelectionPickerBinding) {
        binding.imageViewCheck.gone()
        // Setting null clears the tint that a recycled selected row would otherwise keep.
        binding.root.background = null
    }
}
