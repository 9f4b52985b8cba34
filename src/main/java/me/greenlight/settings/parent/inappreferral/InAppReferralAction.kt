package me.greenlight.settings.parent.inappreferral

import me.greenlight.platform.arch.legacy.base.BaseAction
import me.greenlight.platform.core.data.deeplink.ReferralLinkRequest

/**
 * Sealed, so every action is declared here and a when over actions can be exhaustive without an
 * else branch.
 */
sealed class InAppReferralAction : BaseAction() {

    /** Loads the referrals to be rendered by the view **/
    object LoadReferrals: InAppReferralAction()

    /** Generates a specific type of share-link. Takes an array of email addresses or phone
     *  numbers
     *
     *  Param type: kind of share-link to generate
     *  Param recipients: email addresses to send to
     *  Param phoneNumbers: phone numbers to send to
     **/
    data class GenerateReferralLink(
        val referralLinkRequest: ReferralLinkRequest,
        val type: String,
        val recipients: Array<String>?,
        val phoneNumbers: Array<String>?
    ) : InAppReferralAction()

    /** Action called by view to dispatch a share default action **/
    object ClickShareDefault: InAppReferralAction()

    /** Action called by view to dispatch a share email action **/
    object ClickShareEmail: InAppReferralAction()

    /** Action called by view to dispatch a share sms action **/
    object ClickShareSms: InAppReferralAction()

    /** Action called when view is to navigate to the referral terms and conditions **/
    object ClickReferralsTermsAndConditions: InAppReferralAction()

    /** Action called when view is to show how referrals work **/
    object ClickHowReferralsWork: InAppReferralAction()

    /** Dispatched after navigating **/
    object Navigated : InAppReferralAction()

    /**
     * A single shared instance with no payload, for paths that produce an action but need nothing
     * handled.
     */
    object Noop : InAppReferralAction()
}
