/*
 * Parcelable outcome that tells the UI either to show the auto-funding option with its enabled
 * state and texts, or to hide it.
 */
package me.greenlight.platform.refresh.invest

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class AutoFundingDisplayResult : Parcelable {
    @Parcelize
    data class ShowAutoFunding(val enabled: Boolean, val title: String, val description: String) : AutoFundingDisplayResult()

    @Parcelize
    object HideAutoFunding : AutoFundingDisplayResult()
}
