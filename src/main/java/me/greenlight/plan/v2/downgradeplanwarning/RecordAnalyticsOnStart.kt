/*
 * Suspending helper that asks the given view model to record analytics.
 */
package me.greenlight.plan.v2.downgradeplanwarning

suspend fun recordAnalyticsOnStart(viewModel: DowngradePlanWarningViewModel) {
    viewModel.recordAnalytics()
}
