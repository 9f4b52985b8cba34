/*
 * Pairs a model with a mutable selected flag for selection streams.
 */
package com.drameza.ui.invest.view.bottomsheet

data class Selectable<T>(
        var isSelected : Boolean = false,
        val model : T
)
