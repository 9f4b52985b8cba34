/*
 * Holds the string constants used to match referral deeplink routes and to read their query
 * parameters.
 */
package me.greenlight.referrals

object ReferralsDeeplink {
    const val DEEPLINK_PROMOTE_REFERRALS = "promote_referrals"
    const val DEEPLINK_REFERRALS = "referrals"
    const val DEEPLINK_FAQS = "faqs"

    /**
     * These are query parameter keys read from a referral deeplink, not route names.
     */
    const val DEEPLINK_QUERY_VARIATION = "variation"
    const val PARAM_REWARD_ID = "rewardId"
    const val PARAM_FLYUP_TYPE = "flyupType"
    const val PARAM_REWARD_TYPE = "rewardType"
    const val DEEPLINK_SHARE_LINK = "shareLink"

    /**
     * Route names for teen referral and reward events, matched in the same way as the routes
     * above.
     */
    const val DEEPLINK_TEEN_REFERRAL_COMPLETED = "teen_referral_completed"
    const val DEEPLINK_TEEN_REFERRAL_REWARD_REQUEST = "teen_referral_reward_request"
    const val DEEPLINK_TEEN_STOCK_REWARD_TRANSFERRED = "teen_stock_reward_transferred"
    const val DEEPLINK_TEEN_REFERRAL_REWARD_TRANSFERRED = "teen_referral_reward_transferred"
    const val DEEPLINK_TEEN_REFERRED_A_FRIEND = "teen_referred_a_friend"
}
