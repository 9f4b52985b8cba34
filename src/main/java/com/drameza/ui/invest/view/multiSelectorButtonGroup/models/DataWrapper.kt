package com.drameza.ui.invest.view.multiSelectorButtonGroup.models

/**
 * Entries wrapping values for the multi selector button group
 * @param id id to differentiate entries that would be equal in case of duplications
 * @param value the value wrapped
 * @param provideItemText function to provide the Wrapper/button text for UI
 * @param isSelected *optional* default: value is false. Use to set some entries as *initial selected* ("start" options, etc...)
 */
data class DataWrapper<T>(
    val id: Long = System.nanoTime(),
    val value: T,
    val provideItemText: () -> String,
    var isSelected: Boolean = false
)
