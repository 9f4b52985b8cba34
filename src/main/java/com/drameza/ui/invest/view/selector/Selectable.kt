package com.drameza.ui.invest.view.selector

/**
 * A container used in a [Selector].
 * which:
 *  1. holds a [model] together with its selection state [isSelected].
 *
 */
data class Selectable<T>(
    var isSelected: Boolean = false,
    val model: T
)
