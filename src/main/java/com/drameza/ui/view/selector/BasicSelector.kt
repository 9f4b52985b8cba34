/*
 * Single-selection selector with no pre-selected items by default.
 */
package com.drameza.ui.view.selector

class BasicSelector<T> : Selector<T>(SelectionMode.SINGLE_SELECTION)
