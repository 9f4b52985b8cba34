/*
 * Carries a title, an optional description, option strings and a list of selected positions.
 */
package com.drameza.ui.view.bottomsheet.flyup.picker

data class MultiSelectFlyUpDataModel(
    val title: String,
    val description: String? = null,
    val options: List<String>,
    val selectedOptionPositions: List<Int>,
)
