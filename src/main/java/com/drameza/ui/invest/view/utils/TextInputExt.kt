/*
 * Makes a multiline TextInputEditText wrap its text and hands the Done editor action to a
 * callback.
 */
package com.drameza.ui.invest.view.utils

import com.google.android.material.textfield.TextInputEditText

private const val DEFAULT_MAX_LINES = 15
/**
 * Same value as EditorInfo.IME_ACTION_DONE.
 */
private const val EDITOR_ACTION_KEY_DONE = 6

fun TextInputEditText.handleMultilineEditTextActionDone(maxLines: Int? = null, onHideKeyboard: () -> Unit) {
    setMaxLines(maxLines ?: DEFAULT_MAX_LINES)
    // Turning off horizontal scrolling lets lines wrap up to the max line count instead of growing
    // sideways.
    setHorizontallyScrolling(false)
    setOnEditorActionListener { _, actionId, _ ->

        when (actionId) {
            EDITOR_ACTION_KEY_DONE -> {
                onHideKeyboard()
                // Returning true consumes Done; other actions return false and keep their default
                // handling.
                true
            }
            else -> false
        }

    }
}
