package com.drameza.ui.view.dialpad

/**
 * [APPEND] append to current number
 * [DELETE] remove from current number
 * [ENTER_CENTS] enter cents
 * [CONFIRM] confirm the number
 * [VERIFY] verify that the entry can be sent out
 * [BUTTON_LEFT] first button clicked
 * [BUTTON_RIGHT] second button clicked
 */
enum class DialOperation {
    /**
     * Declaration order fixes each constant's ordinal, so reordering changes ordinal() results.
     */
    APPEND,
    DELETE,
    ENTER_CENTS,
    CONFIRM,
    VERIFY,
    BUTTON_LEFT,
    BUTTON_RIGHT,
}
