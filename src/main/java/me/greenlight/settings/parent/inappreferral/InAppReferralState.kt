/*
 * Lists every state the in-app referral use case can emit: loaded earnings, the outcome of a link
 * request, one marker object per share or info click, and generic error, navigation, no-op and
 * error results.
 */
package me.greenlight.settings.parent.inappreferral

import me.greenlight.platform.arch.legacy.base.BaseState
import me.greenlight.platform.core.data.deeplink.ReferralLinkResponse

sealed class InAppReferralState : BaseState() {
    data class ReferralsLoaded(val earnings: Earnings) : InAppReferralState()
    sealed class ReferralLinkGenerated : InAppReferralState() {
        /**
         * Pairs the link response with the share type, recipients and phone numbers taken from the
         * GenerateReferralLink action.
         */
        data class Success(
            val referralLinkResponse: ReferralLinkResponse,
            val type: String,
            val recipients: Array<String>?,
            val phoneNumbers: Array<String>?
        ) : ReferralLinkGenerated()

        /**
         * A failed link request; the top-level Error below carries a failed referral reload
         * instead.
         */
        data class Error(val throwable: Throwable) : ReferralLinkGenerated()
    }

    object ShareDefaultClicked : InAppReferralState()
    object ShareSmsClicked : InAppReferralState()
    object ShareEmailClicked : InAppReferralState()
    object HowReferralsWorkClicked : InAppReferralState()
    object ReferralsTermsAndConditionsClicked : InAppReferralState()

    object GenericError : InAppReferralState()
    object Navigated : InAppReferralState()
    object Noop : InAppReferralState()
    data class ErrorMessage(val stringRes: Int) : InAppReferralState()
    data class Error(val throwable: Throwable) : InAppReferralState()
}
