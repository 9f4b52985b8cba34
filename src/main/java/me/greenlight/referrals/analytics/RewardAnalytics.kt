/*
 * Sends fly-up lifecycle events to the injected Analytics. Each of the three log methods fires one
 * event named by a companion constant and passes the caller's type and rewardType strings through
 * unchanged under the same two parameter keys, so the shown, dismissed and completed events can be
 * joined on those fields.
 */
package me.greenlight.referrals.analytics

import javax.inject.Inject

import me.greenlight.platform.foundation.Analytics

class RewardAnalytics @Inject constructor(
    private val analytics: Analytics
) {

    fun logFlyUpShown(type: String, rewardType: String) {
        analytics.logEvent(
            FLYOUT_SHOWN, mapOf(
                PARAM_TYPE to type,
                PARAM_REWARD_TYPE to rewardType
            )
        )
    }

    fun logFlyUpDismissed(type: String, rewardType: String) {
        analytics.logEvent(
            FLYOUT_DISMISSED, mapOf(
                PARAM_TYPE to type,
                PARAM_REWARD_TYPE to rewardType
            )
        )
    }

    fun logFlyUpCompleted(type: String, rewardType: String) {
        analytics.logEvent(
            FLYOUT_COMPLETED, mapOf(
                PARAM_TYPE to type,
                PARAM_REWARD_TYPE to rewardType
            )
        )
    }

    /**
     * Public so that other code can refer to the logged event names and parameter keys.
     */
    companion object {
        const val FLYOUT_SHOWN = "Flyout Shown"
        const val FLYOUT_DISMISSED = "Flyout Dismissed"
        const val FLYOUT_COMPLETED = "Flyout Completed"
        const val PARAM_TYPE = "type"
        const val PARAM_REWARD_TYPE = "rewardType"
    }
}
