/*
 * The steps a dial press maps to, such as DISMISS becoming VERIFY.
 */
package com.drameza.ui.invest.view.dialpad

enum class DialOperation {
    APPEND,
    DELETE,
    ENTER_CENTS,
    CONFIRM,
    VERIFY,
    BUTTON_LEFT,
    BUTTON_RIGHT
}
