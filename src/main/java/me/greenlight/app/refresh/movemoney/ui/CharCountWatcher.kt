/*
 * Updates the remaining-character counter on each edit of the text field.
 */
package me.greenlight.app.refresh.movemoney.ui

import android.text.Editable
import android.view.View
import android.widget.TextView
import me.greenlight.R

class CharCountWatcher(private val rootView: View) : (Editable?) -> Unit {
    override fun invoke(text: Editable?) {
        // Null text counts as zero, so 12 characters show 128 and null shows 140; text past 140
        // characters shows a negative number.
        rootView.findViewById<TextView>(R.id.char_count).text = (140 - (text?.length
            ?: 0)).toString()
    }
}
