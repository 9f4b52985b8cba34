/*
 * Pairs the edited text with a cursor position for one change.
 */
package me.greenlight.debit.v1.activate.utils

import android.text.Editable

data class RxDigitMaskTextChanges(val editable: Editable?, val cursorPosition: Int)
