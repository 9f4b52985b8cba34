package me.greenlight.credit.accountdetails.enhanced

import androidx.annotation.StringRes

/**
 * Side effects for the credit enhancement feature account details.
 */
sealed class CreditEnhancedAccountDetailsSideEffect {
    /**
     * Navigates to the specific PDF.
     *
     * @property pdfUrl the URL.
     * @property title the title.
     */
    data class NavigateToPdfViewer(val pdfUrl: String, @StringRes val title: Int) : CreditEnhancedAccountDetailsSideEffect()
}
