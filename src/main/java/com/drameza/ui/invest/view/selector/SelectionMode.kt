package com.drameza.ui.invest.view.selector

/**
 * The mode of selection handling logic.
 */
enum class SelectionMode {

    /**
     * Only 1 item can be selected at a time.
     */
    SINGLE_SELECTION,

    /**
     * Many items can be selected at a time.
     */
    MULTI_SELECTION
}
