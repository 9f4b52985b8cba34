/*
 * Holds the edited note that goes back to the previous screen as a parcelable navigation result.
 */
package me.greenlight.movemoney.ui.addnote

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddNoteScreenResult(
    val note: String,
) : Parcelable
