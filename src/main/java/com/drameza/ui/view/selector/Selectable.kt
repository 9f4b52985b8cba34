/*
 * Pairs a model with a mutable flag marking whether it is currently selected.
 */
package com.drameza.ui.view.selector

data class Selectable<T>(var isSelected: Boolean = false, val model: T)
