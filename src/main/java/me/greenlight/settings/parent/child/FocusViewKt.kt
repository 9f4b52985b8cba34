/*
 * Turns an integer ordinal back into a FocusView, so 1 gives SPEND_FLEX; any other unmatched
 * integer throws RuntimeException.
 */
@file:JvmName("FocusViewKt")

package me.greenlight.settings.parent.child

fun Int.toFocusView(): FocusView = when (this) {
    FocusView.NONE.ordinal -> FocusView.NONE
    FocusView.SPEND_FLEX.ordinal -> FocusView.SPEND_FLEX
    else -> throw RuntimeException()
}
