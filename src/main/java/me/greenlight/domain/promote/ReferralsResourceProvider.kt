/*
 * Builds the display text for the referral splash, using each text supplied by the caller when it
 * is present and otherwise falling back to bundled string resources. Callers are expected to
 * compute areTiersValid first and pass the result to getTiersText. The tier template is then
 * filled only when tiers are enabled and all three amounts exist. The default getters return the
 * same fallback strings that getTitleText and getFooterText use.
 */
package me.greenlight.domain.promote

import javax.inject.Inject
import javax.inject.Singleton

import me.greenlight.R
import me.greenlight.platform.arch.ResourceProvider

@Singleton
class ReferralsResourceProvider @Inject constructor(private val resourceProvider: ResourceProvider) {

    fun getTitleText(title: String): String {
        // ifBlank treats an empty or whitespace-only title such as "  " as missing, so the default
        // splash title is returned.
        return title.ifBlank { resourceProvider.getString(R.string.referrals_in_app_referral_splash_title) }
    }

    fun areTiersValid(
        shouldShowReferralTiers: Boolean,
        firstTierAmount: String,
        secondTierAmount: String,
        thirdTierAmount: String
    ): Boolean {
        // Each of the four conditions must hold, so amounts "10", "", "20" give false and the
        // static tier text is used.
        return shouldShowReferralTiers &&
            firstTierAmount.isNotBlank() && secondTierAmount.isNotBlank() && thirdTierAmount.isNotBlank()
    }

    fun getTiersText(
        areTiersValid: Boolean,
        firstTierAmount: String,
        secondTierAmount: String,
        thirdTierAmount: String
    ): String {
        return if (areTiersValid) {
            resourceProvider.getString(
                R.string.referrals_in_app_referral_splash_tiers_dynamic,
                firstTierAmount,
                secondTierAmount,
                thirdTierAmount
            )
        } else {
            resourceProvider.getString(R.string.referrals_in_app_referral_card_tiers)
        }
    }

    fun getFooterText(footerAmount: String): String {
        // A blank amount selects the static subtitle; otherwise the amount fills the dynamic
        // subtitle template.
        return if (footerAmount.isNotBlank()) {
            resourceProvider.getString(
                R.string.referrals_in_app_referral_splash_subtitle_dynamic,
                footerAmount
            )
        } else {
            resourceProvider.getString(R.string.referrals_in_app_referral_splash_subtitle)
        }
    }

    fun getDefaultTitle(): String {
        return resourceProvider.getString(R.string.referrals_in_app_referral_splash_title)
    }

    fun getDefaultFooter(): String {
        return resourceProvider.getString(R.string.referrals_in_app_referral_splash_subtitle)
    }

    fun getButtonText(ctaText: String?): String {
        // This check uses isNullOrEmpty rather than a blank check, so a whitespace-only ctaText
        // such as " " is returned as the button text.
        return if (ctaText.isNullOrEmpty()) {
            resourceProvider.getString(R.string.referrals_in_app_referral_share)
        } else {
            ctaText
        }
    }
}
