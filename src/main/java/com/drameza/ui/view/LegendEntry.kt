/*
 * Immutable color, label and count describing one legend item.
 */
package com.drameza.ui.view

import androidx.annotation.ColorInt

data class LegendEntry(
    @ColorInt val color: Int,
    val label: String,
    val quantity: Int
)
