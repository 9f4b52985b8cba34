/*
 * Holds a picker's title, its option labels and the index of the option currently selected.
 */
package com.drameza.ui.invest.view.bottomsheet.flyup.picker

data class SingleSelectPickerFlyUpDataModel(
    val title: String,
    val options: List<String>,
    val selectedOptionPosition: Int
)
