/*
 * Holds a multi-select fly-up's title, optional description, options and preselected option
 * positions.
 */
package com.drameza.ui.invest.view.bottomsheet.flyup.picker

data class MultiSelectFlyUpDataModel(
    val title: String,
    val description: String? = null,
    val options: List<String>,
    val selectedOptionPositions: List<Int>
)
