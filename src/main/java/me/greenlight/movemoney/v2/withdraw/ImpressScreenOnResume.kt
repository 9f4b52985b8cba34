/*
 * Records an impression for whichever withdraw screen the current state holds, through
 * WithdrawAnalytics.
 */
package me.greenlight.movemoney.v2.withdraw

import me.greenlight.movemoney.v2.withdraw.analytics.WithdrawAnalytics
import me.greenlight.platform.foundation.Analytics

internal fun impressScreenOnResume(analytics: Analytics, state: WithdrawViewModel.State.Data) {
    WithdrawAnalytics.impressScreen(analytics, state.screen)
}
