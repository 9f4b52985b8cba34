/*
 * An EditText that moves the cursor to the end of its text whenever the selection changes, unless
 * the text is blank.
 */
package me.greenlight.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText

class RightAlightnedEditText : EditText {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    // Keeps the cursor at the end while there is text
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        // Whitespace-only text counts as blank, so it keeps the default selection handling.
        if (text != null && !text.isBlank())
            this.setSelection(this.text.length, this.text.length)
        else
            super.onSelectionChanged(selStart, selEnd)
    }
}
