/*
 * Lists the save flow variants; Parcelize lets them travel in Android bundles.
 */
package me.greenlight.save.ui.save

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class SaveFlowType : Parcelable {
    DEFAULT,
    OPEN_SAVINGS_GOAL,
    EDIT_SAVINGS_GOAL,
}
