/*
 * Lists the actions the referral screen sends to its presenter. Clicks and navigation signals
 * without data are singleton objects, and link generation is a data class holding the request, a
 * type string and optional email or SMS targets.
 */
package me.greenlight.app.refresh.parent.settings.inappreferral

import me.greenlight.api.next.data.api.v2.request.ReferralLinkRequest
import me.greenlight.arch.base.BaseAction

sealed class InAppReferralAction : BaseAction() {
    object Noop : InAppReferralAction()
    object LoadReferrals: InAppReferralAction()
    object ClickShareDefault: InAppReferralAction()
    object ClickShareSms: InAppReferralAction()
    object ClickShareEmail: InAppReferralAction()
    object ClickShareFB: InAppReferralAction()
    object ClickHowReferralsWork : InAppReferralAction()
    object ClickReferralsTermsAndConditions : InAppReferralAction()
    object Navigated : InAppReferralAction()
    /**
     * Recipients and phoneNumbers default to null, so only the email and SMS paths set them.
     */
    data class GenerateReferralLink(
        val referralLinkRequest: ReferralLinkRequest,
        val type: String,
        val recipients: Array<String>? = null,
        val phoneNumbers: Array<String>? = null
    ) : InAppReferralAction()
}
