/*
 * Models the screen's possible states as one sealed hierarchy: initial, full-screen error,
 * rendered PDF pages with a disclaimer, and separate states for the agree button and loading
 * indicator.
 */
package me.greenlight.credit.cardmembertermsandconditions

import android.graphics.Bitmap

sealed class CreditCardMemberTermsAndConditionsViewState {

    object Initial : CreditCardMemberTermsAndConditionsViewState()

    object FullScreenError : CreditCardMemberTermsAndConditionsViewState()

    /**
     * Pages default to an empty list, so a disclaimer can be shown without any pages.
     */
    data class ShowPdf(
        val documentPages: List<Bitmap> = listOf(),
        val disclaimer: String
    ) : CreditCardMemberTermsAndConditionsViewState()

    data class EnableAgreeAndContinue(
        val enabled: Boolean
    ) : CreditCardMemberTermsAndConditionsViewState()

    data class ShowLoading(
        val loading: Boolean
    ) : CreditCardMemberTermsAndConditionsViewState()
}
