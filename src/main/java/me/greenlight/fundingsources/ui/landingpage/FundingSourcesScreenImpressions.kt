/*
 * Records screen impressions through FundingSourceAnalytics, with one helper per screen. Each
 * passes the caller's Analytics along with either the FundingSources or the AddDebit screen value.
 */
package me.greenlight.fundingsources.ui.landingpage

import me.greenlight.fundingsources.analytics.FundingSourceAnalytics
import me.greenlight.platform.foundation.Analytics

internal fun impressFundingSourcesScreen(analytics: Analytics) {
    FundingSourceAnalytics.impressScreen(analytics, FundingSourceAnalytics.Screen.FundingSources)
}

internal fun impressAddDebitScreen(analytics: Analytics) {
    FundingSourceAnalytics.impressScreen(analytics, FundingSourceAnalytics.Screen.AddDebit)
}
