/*
 * Records a screen impression for the add-manual-bank screen through FundingSourceAnalytics on the
 * given Analytics.
 */
package me.greenlight.fundingsources.ui.add.manualbank

import me.greenlight.fundingsources.analytics.FundingSourceAnalytics
import me.greenlight.platform.foundation.Analytics

internal fun impressAddManualBankScreen(analytics: Analytics) {
  FundingSourceAnalytics.impressScreen(analytics, FundingSourceAnalytics.Screen.AddManualBank)
}
