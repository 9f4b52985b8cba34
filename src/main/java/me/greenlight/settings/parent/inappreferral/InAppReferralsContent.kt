/*
 * Pairs optional referral share copy with optional earnings; defaultValue() fills both from their
 * own defaults.
 */
package me.greenlight.settings.parent.inappreferral

data class InAppReferralsContent(val referral: ReferralContent?, val earnings: Earnings?) {
    companion object {

        fun defaultValue(): InAppReferralsContent {
            return InAppReferralsContent(ReferralContent.defaultValue(), Earnings.defaultValue())
        }
    }
}
