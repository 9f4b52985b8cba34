/*
 * Pairs a model with a mutable selection flag, and equality compares both fields.
 */
package com.drameza.ui.view.bottomsheet

data class Selectable<out T>(var isSelected: Boolean = false, val model: T)
