/*
 * Process-wide mutable onboarding status for the parent and the current child, each starting as a
 * default OnboardingStatus.
 */
package me.greenlight.domain.invest

import me.greenlight.domain.invest.model.OnboardingStatus

class InvestDataHolder {
    companion object {
        var parentOnboardingStatus: OnboardingStatus = OnboardingStatus()
        var currentChildOnboardingStatus: OnboardingStatus = OnboardingStatus()
    }
}
