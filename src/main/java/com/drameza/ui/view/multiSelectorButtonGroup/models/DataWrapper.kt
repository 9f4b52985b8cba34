/*
 * Pairs a value with a label supplier and selection flag; id defaults to System.nanoTime().
 */
package com.drameza.ui.view.multiSelectorButtonGroup.models

data class DataWrapper<T>(
    val id: Long = System.nanoTime(),
    val value: T,
    val provideItemText: () -> String,
    var isSelected: Boolean = false
)
