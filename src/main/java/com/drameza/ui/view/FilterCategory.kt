/*
 * Pairs a name with a predicate that tests items of type T.
 */
package com.drameza.ui.view

data class FilterCategory<T>(val name: String, val predicate: (T) -> Boolean)
