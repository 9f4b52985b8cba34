package com.drameza.ui.invest.view.input

import android.text.Editable
import android.text.TextWatcher

/**
 * A [TextWatcher] that forwards each callback to an optional function.
 */
open class BasicTextWatcher(
    private val beforeTextChange: ((CharSequence?, Int, Int, Int) -> Unit)? = null,
    private val onTextChange: ((CharSequence?, Int, Int, Int) -> Unit)? = null,
    private val afterTextChange: ((Editable?) -> Unit)? = null
) : TextWatcher {

    /**
     * Observe a text changes before the change
     *
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // When a function is null the callback does nothing. Arguments are passed through
        // unchanged.
        beforeTextChange?.invoke(s, start, count, after)
    }

    /**
     * Observe a text changes during the change
     *
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        onTextChange?.invoke(s, start, before, count)
    }

    /**
     * Observe a text changes after the change
     *
     */
    override fun afterTextChanged(s: Editable?) {
        // Edits made to s from here trigger the watchers again, so the function must guard against
        // re-entry.
        afterTextChange?.invoke(s)
    }
}
