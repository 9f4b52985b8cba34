/*
 * Maps each onboarding flow to a fixed snake_case label that toString returns instead of the
 * constant name, for example SOS_ONBOARDING gives "sos_onboarding".
 */
package me.greenlight.safety.unifiedactivation.analytics

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
enum class SafetyActivationFlow(private val value: String) {
    FLS_ONBOARDING("fls_onboarding"),
    SOS_ONBOARDING("sos_onboarding"),
    CD_ONBOARDING("cd_onboarding"),
    DR_ONBOARDING("dr_onboarding");

    override fun toString(): String = value
}
