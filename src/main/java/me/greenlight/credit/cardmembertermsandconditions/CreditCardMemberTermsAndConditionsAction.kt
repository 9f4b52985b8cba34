/*
 * Closed set of inputs the card member terms screen can send, covering entry, retry, back,
 * consent, submit and three term-link clicks; because the class is sealed, a when over these
 * actions can cover every case without an else branch.
 */
package me.greenlight.credit.cardmembertermsandconditions

import android.util.Size
import java.io.File
import me.greenlight.platform.core.data.credit.application.CreditDocument

sealed class CreditCardMemberTermsAndConditionsAction {
    data class ViewScreen(
        val cacheDirectory: File,
        val displaySize: Size,
        val documentList: ArrayList<CreditDocument>
    ) : CreditCardMemberTermsAndConditionsAction()

    /**
     * Carries the same cache directory and display size as ViewScreen but no document list.
     */
    data class ClickRetry(
        val cacheDirectory: File,
        val displaySize: Size
    ) : CreditCardMemberTermsAndConditionsAction()

    object ClickBack : CreditCardMemberTermsAndConditionsAction()
    object ClickAgreeAndSubmit : CreditCardMemberTermsAndConditionsAction()
    /**
     * Carries the consent state as a Boolean value, unlike the parameterless object actions around
     * it.
     */
    data class CheckConsent(val consentChecked: Boolean) : CreditCardMemberTermsAndConditionsAction()
    object ClickSummaryTerms : CreditCardMemberTermsAndConditionsAction()
    object ClickRewardsTerms : CreditCardMemberTermsAndConditionsAction()
    object ClickPrivacyPolicyTerms : CreditCardMemberTermsAndConditionsAction()
}
