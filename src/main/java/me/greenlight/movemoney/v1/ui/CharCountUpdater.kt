/*
 * Each call rewrites the notes view's count label from the current comment text, so it can run on
 * every text change.
 */
package me.greenlight.movemoney.v1.ui

import android.text.Editable
import me.greenlight.movemoney.v1.databinding.MoveMoneyViewNotesBinding

class CharCountUpdater(private val binding: MoveMoneyViewNotesBinding) : Function1<Editable?, Unit> {
    /**
     * A null editable counts as empty and shows 140; text longer than the limit gives a negative
     * value, e.g. 150 characters shows -10.
     */
    override fun invoke(mutable: Editable?) {
        // Remaining characters out of a 140-character comment limit
        binding.textViewCharCount.text = (140 - (mutable?.length ?: 0)).toString()
    }

}
