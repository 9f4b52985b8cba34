/*
 * Plain value holder pairing a picker title with its option labels and a selected position.
 */
package com.drameza.ui.view.bottomsheet.flyup.picker

data class SingleSelectPickerFlyUpDataModel(
        val title: String,
        val options: List<String>,
        val selectedOptionPosition: Int
)
