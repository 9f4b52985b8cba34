/*
 * Holds every wrapped item together with the raw values currently selected.
 */
package com.drameza.ui.view.multiSelectorButtonGroup.models

data class ViewData<T>(
    val items: Set<DataWrapper<T>>,
    val selectedItems: Set<T>,
)
