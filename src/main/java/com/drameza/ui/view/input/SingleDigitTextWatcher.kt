package com.drameza.ui.view.input

import android.text.Editable
import android.text.TextWatcher
import android.view.View

/**
 * This text watcher moves the focus to the next View as soon as the field is not empty.
 */
class SingleDigitTextWatcher(
    private val nextView: View? = null,
    private val listener: Listener? = null
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when {
            // Only insertions (count > 0) move the focus, so deleting a character keeps it here.
            count > 0 -> nextView?.requestFocus()
        }
    }

    override fun afterTextChanged(s: Editable?) {
        when {
            (s?.length ?: 0) > 0 -> {
                listener?.afterTextChanged()
                nextView?.requestFocus()
            }
        }
    }

    interface Listener {
        fun afterTextChanged()
    }
}
