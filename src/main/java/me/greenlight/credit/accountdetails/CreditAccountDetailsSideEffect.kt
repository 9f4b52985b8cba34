/*
 * One-time navigation events from the account details screen, kept apart from its view state.
 */
package me.greenlight.credit.accountdetails

import androidx.annotation.StringRes

sealed class CreditAccountDetailsSideEffect {
    data class NavigateToPdfViewer(val pdfUrl: String, @StringRes val title: Int) :
        CreditAccountDetailsSideEffect()
}
