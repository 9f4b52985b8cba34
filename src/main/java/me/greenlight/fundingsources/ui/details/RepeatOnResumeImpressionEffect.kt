/*
 * Records a screen impression for the funding source details screen through the shared analytics
 * helper each time it is invoked.
 */
package me.greenlight.fundingsources.ui.details

import me.greenlight.fundingsources.analytics.FundingSourceAnalytics
import me.greenlight.platform.foundation.Analytics

internal class RepeatOnResumeImpressionEffect(
  private val analytics: Analytics,
) {
  suspend operator fun invoke() = FundingSourceAnalytics.impressScreen(
    analytics,
    FundingSourceAnalytics.Screen.FundingSourceDetails,
  )
}
