package com.drameza.ui.invest.view.selector

/**
 * An implementation of:
 * [Selector], which:
 *  1. is for managing a [Selectable] which can have many models, but can only have 1 selected item (only 1 model is selected).
 */
class BasicSelector<T> : Selector<T>(SelectionMode.SINGLE_SELECTION) {

}
