/*
 * Holds the Gson-mapped investing onboarding flags, each false when absent, plus an optional terms
 * version; the extension checks below read the flags.
 */
package me.greenlight.platform.core.data.invest

import com.google.gson.annotations.SerializedName

class InvestOnboardingStatusResponse(
    @SerializedName("riskProfile")
    val isRiskProfileCompleted: Boolean = false,

    @SerializedName("complianceStatus")
    val isComplianceStatusCompleted: Boolean = false,

    @SerializedName("termsAccepted")
    val isTermsAndConditionsAccepted: Boolean = false,

    @SerializedName("termsVersion")
    val termsVersion: Double? = null
) {
    companion object
}

/**
 * True only if both are incomplete; one done and one pending gives false.
 */
fun InvestOnboardingStatusResponse.hasNotCompletedRiskAndCompliance(): Boolean {
    return !isRiskProfileCompleted && !isComplianceStatusCompleted
}

/**
 * termsVersion plays no part here.
 */
fun InvestOnboardingStatusResponse.hasCompletedInvestOnboarding(): Boolean {
    return isRiskProfileCompleted && isComplianceStatusCompleted && isTermsAndConditionsAccepted
}
