/*
 * Holds string constants for the referral feature, in two groups: keys for the content pieces of
 * the promote-referrals screen, and the type and subtype strings for reward events.
 */
package me.greenlight.referrals

object ReferralConstants {
    object Optimizely {
        const val PROMOTE_REFERRALS_BODY = "mobile_promote_referrals_screen_body"
        const val PROMOTE_REFERRALS_BUTTON_ACTION = "mobile_promote_referrals_screen_deeplink"
        const val PROMOTE_REFERRALS_BUTTON_TEXT = "mobile_promote_referrals_screen_cta"
        const val PROMOTE_REFERRALS_IMAGE = "mobile_promote_referrals_screen_image"
        const val PROMOTE_REFERRALS_REWARDS = "mobile_promote_referrals_screen_rewards"
        const val PROMOTE_REFERRALS_TITLE = "mobile_promote_referrals_screen_title"
    }

    /**
     * Cash and invest reward types sit beside request and transferred subtypes; as const vals,
     * they are inlined at each use site.
     */
    object Reward {
        const val CASH_REWARD_TYPE = "cash"
        const val REWARD_REQUEST_SUBTYPE = "reward-request"
        const val REWARD_TRANSFERRED_SUBTYPE = "reward-transferred"
        const val STOCK_REWARD_TYPE = "cash-to-invest"
        const val TEEN_REWARD_TRANSFERRED_TYPE = "teen_reward_transferred"
    }
}
