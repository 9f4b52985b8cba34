/*
 * Suspending callback that records one UnifiedScreen impression through MoneyMoveAnalytics each
 * time it is invoked, running inside the caller's coroutine.
 */
package me.greenlight.movemoney.v3.transfer

import kotlinx.coroutines.CoroutineScope
import me.greenlight.movemoney.v2.analytics.MoneyMoveAnalytics
import me.greenlight.movemoney.v2.analytics.MoneyMoveScreen
import me.greenlight.platform.foundation.Analytics

internal class ImpressUnifiedScreen(
    private val analytics: Analytics,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        MoneyMoveAnalytics.impressScreen(analytics, MoneyMoveScreen.UnifiedScreen)
    }
}
