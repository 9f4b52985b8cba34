package me.greenlight.fundingsources.ui.verifyfundingsource

import me.greenlight.fundingsources.analytics.FundingSourceAnalytics
import me.greenlight.platform.foundation.Analytics

// Reports the verify screen impression each time the screen resumes.
private fun impressVerifyScreen(analytics: Analytics) {
    // Holds no state; the caller supplies the analytics instance on every resume.
    FundingSourceAnalytics.impressScreen(analytics, FundingSourceAnalytics.Screen.Verify)
}
