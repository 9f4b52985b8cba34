/*
 * Sets up a multiline text input so that the keyboard's Done action runs onHideKeyboard.
 */
package com.drameza.ui.view.utils

import android.view.inputmethod.EditorInfo
import com.google.android.material.textfield.TextInputEditText

private const val DEFAULT_MAX_LINES = 15
private const val EDITOR_ACTION_KEY_DONE = EditorInfo.IME_ACTION_DONE

fun TextInputEditText.handleMultilineEditTextActionDone(
    maxLines: Int ?= null,
    onHideKeyboard: () -> Unit
) {
    this.maxLines = maxLines ?: DEFAULT_MAX_LINES
    // With horizontal scrolling turned off, long lines wrap instead of scrolling sideways.
    setHorizontallyScrolling(false)
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EDITOR_ACTION_KEY_DONE) {
            onHideKeyboard.invoke()
            // Returning true consumes Done, and other actions fall through to the default
            // handling.
            true
        } else {
            false
        }
    }
}
