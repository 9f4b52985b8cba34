package com.drameza.ui.invest.view.multiSelectorButtonGroup.models

/**
 * items holds every entry; selectedItems holds the raw selected values, not wrappers.
 */
data class ViewData<T>(
    // ALL the entries
    val items: Set<DataWrapper<T>>,
    // SELECTED set of values
    val selectedItems: Set<T>
)
