package me.greenlight.invest

import me.greenlight.invest.model.OnboardingStatus

public class InvestDataHolder {
    /***
     * Keeps the onboarding status of the parent and of the current child separately,
     * so switching between the two does not overwrite the other's data.
     */
    public companion object {
        /**
         * Companion properties are process-wide, so every caller reads and writes the same two
         * values.
         */
        public var parentOnboardingStatus: OnboardingStatus = OnboardingStatus()

        public var currentChildOnboardingStatus: OnboardingStatus = OnboardingStatus()
    }
}
