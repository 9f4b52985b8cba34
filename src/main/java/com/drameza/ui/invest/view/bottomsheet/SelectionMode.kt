/*
 * Names three selection modes: none, one item, or several items.
 */
package com.drameza.ui.invest.view.bottomsheet

enum class SelectionMode {
    NO_SELECTION,
    SINGLE_SELECTION,
    MULTI_SELECTION
}
