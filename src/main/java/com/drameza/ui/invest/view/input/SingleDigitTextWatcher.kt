/*
 * Moves focus to nextView once the field gets input: onTextChanged reacts to inserted characters,
 * and afterTextChanged, whenever the text is non-empty, notifies the listener first and then
 * requests focus again.
 */
package com.drameza.ui.invest.view.input

import android.text.Editable
import android.text.TextWatcher
import android.view.View

class SingleDigitTextWatcher(
    private val nextView: View? = null,
    private val listener: Listener? = null
) : TextWatcher {
    interface Listener {
        fun afterTextChanged()
    }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (count > 0) nextView?.requestFocus()

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        if ((editable?.length ?: 0) > 0) {
            listener?.afterTextChanged()
            nextView?.requestFocus()
        }
    }
}
