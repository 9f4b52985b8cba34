package com.drameza.ui.invest.view

/**
 * Base data class used for configuring filter categories
 */
data class FilterCategory<T>(
    val name: String,
    val predicate: (T) -> Boolean
)
