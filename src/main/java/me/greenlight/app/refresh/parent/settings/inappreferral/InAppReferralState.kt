/*
 * Defines the outcomes the referral flow hands to the reducer and view: link generation results,
 * loaded earnings, errors, share and info clicks, and the Navigated and Noop markers.
 */
package me.greenlight.app.refresh.parent.settings.inappreferral

import me.greenlight.api.next.data.api.v2.reponse.ReferralLinkResponse
import me.greenlight.app.referral.Earnings
import me.greenlight.arch.base.BaseState

sealed class InAppReferralState : BaseState() {
    object GenericError : InAppReferralState()
    sealed class ReferralLinkGenerated : InAppReferralState() {
        /**
         * Carries the generated link with its share type and optional recipient and phone lists.
         * The generated equals compares Array fields by identity, so two Successes with equal
         * array contents but different array instances are not equal.
         */
        data class Success(
            val referralLinkResponse: ReferralLinkResponse,
            val type: String,
            val recipients: Array<String>?,
            val phoneNumbers: Array<String>?
        ) : ReferralLinkGenerated()

        data class Error(val throwable: Throwable) : ReferralLinkGenerated()
    }
    data class ReferralsLoaded(val earnings: Earnings) : InAppReferralState()
    data class Error(val throwable: Throwable) : InAppReferralState()
    data class ErrorMessage(val stringRes: Int) : InAppReferralState()
    object ShareDefaultClicked : InAppReferralState()
    object ShareSmsClicked : InAppReferralState()
    object ShareEmailClicked : InAppReferralState()
    object ShareFBClicked : InAppReferralState()
    object HowReferralsWorkClicked : InAppReferralState()
    object ReferralsTermsAndConditionsClicked : InAppReferralState()
    object Navigated : InAppReferralState()
    object Noop : InAppReferralState()
}
