/*
 * Parcelable outcome telling the screen either to show auto-funding with its enabled flag, title
 * and description, or to hide it.
 */
package me.greenlight.invest.investprofilesetup

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Sealed class representing the result of getAutoFundingDisplay().
 */
@Parcelize
sealed class AutoFundingDisplayResult : Parcelable {
    @Parcelize
    data class ShowAutoFunding(
        val enabled: Boolean,
        val title: String,
        val description: String
    ) : AutoFundingDisplayResult()

    /**
     * Hiding needs no data, so a single shared object is enough.
     */
    @Parcelize
    object HideAutoFunding : AutoFundingDisplayResult()
}
