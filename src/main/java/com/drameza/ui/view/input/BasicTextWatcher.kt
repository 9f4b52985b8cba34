/*
 * Adapts TextWatcher to optional lambdas: each override forwards its arguments to the matching
 * callback when one was given and otherwise does nothing.
 */
package com.drameza.ui.view.input

import android.text.Editable
import android.text.TextWatcher

/*
* Generic TextWatcher that lets callers supply only the callbacks they need
*/
open class BasicTextWatcher(
    private val beforeTextChange: ((CharSequence, Int, Int, Int) -> Unit)? = null,
    private val onTextChange: ((CharSequence, Int, Int, Int) -> Unit)? = null,
    private val afterTextChange: ((Editable) -> Unit)? = null,
) : TextWatcher {

    /**
     * The elvis to Unit gives the expression body a non-null Unit when the callback is null.
     */
    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int,
    ) = beforeTextChange?.invoke(s, start, count, after) ?: Unit

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int,
    ) = onTextChange?.invoke(s, start, before, count) ?: Unit

    override fun afterTextChanged(s: Editable) = afterTextChange?.invoke(s) ?: Unit
}
