/*
 * Works out each safety feature's status on demand from three sources: plan toggles, stored
 * setup-completion flags and the permission funnel. Every property is a getter, so each call reads
 * those sources again and nothing is cached. A feature is ACTIVATED only when its plan toggle, its
 * setup flag and its funnel check all pass. Crash detection and driving reports also depend on the
 * collision SDK toggle and report DISABLED when it is off, while SOS and family location sharing
 * never report DISABLED.
 */
package me.greenlight.safety.core.feature

import javax.inject.Inject
import me.greenlight.safety.core.permission.funnel.FunnelStatus
import me.greenlight.safety.core.preferences.SafetySharedPreferences
import me.greenlight.safety.core.toggle.SafetyFeatureToggle

class SafetyFeatureStatusReporter @Inject constructor(
    private val safetyFeatureToggle: SafetyFeatureToggle,
    private val safetyFunnelStatus: FunnelStatus,
    private val safetySharedPreferences: SafetySharedPreferences
) {

    /**
     * This value is read from preferences on each access, and it ignores plan toggles and the
     * funnel.
     */
    val isAtLeastOneSetupCompleted: Boolean
        get() = safetySharedPreferences.isAtLeastOneSetupCompleted

    /**
     * This when has no else branch, so a new SafetyFeature must get a status getter here before
     * the code compiles.
     */
    fun statusOf(safetyFeature: SafetyFeature): SafetyFeatureStatus = when (safetyFeature) {
        SafetyFeature.SOS -> sosFeatureStatus
        SafetyFeature.CRASH_DETECTION -> crashDetectionFeatureStatus
        SafetyFeature.FAMILY_LOCATION_SHARING -> flsFeatureStatus
        SafetyFeature.DRIVING_REPORTS -> drivingInsightsFeatureStatus
    }

    /**
     * && short-circuits, so the stored flag and the funnel are only consulted when the plan toggle
     * passes.
     */
    private val isFlsActivated: Boolean
        get() = safetyFeatureToggle.isFamilyLocationSharingEnabledForPlan() &&
            safetySharedPreferences.isFlsSetupCompleted &&
            safetyFunnelStatus.isComplete()

    /**
     * SOS uses the SOS-specific funnel check isSosComplete, while the other features use
     * isComplete.
     */
    private val isSosActivated: Boolean
        get() = safetyFeatureToggle.isSOSEnabledForPlan() &&
            safetySharedPreferences.isSosSetupCompleted &&
            safetyFunnelStatus.isSosComplete()

    /**
     * Reports only the stored setup flag and skips plan toggles and the funnel; a completed crash
     * detection setup does not count here for DRIVING_REPORTS, unlike in the driving reports
     * status.
     */
    fun isSetupCompleted(feature: SafetyFeature): Boolean = when (feature) {
        SafetyFeature.SOS -> safetySharedPreferences.isSosSetupCompleted
        SafetyFeature.CRASH_DETECTION -> safetySharedPreferences.isCrashDetectionSetupCompleted
        SafetyFeature.FAMILY_LOCATION_SHARING -> safetySharedPreferences.isFlsSetupCompleted
        SafetyFeature.DRIVING_REPORTS -> safetySharedPreferences.isDrivingReportsSetupCompleted
    }

    /**
     * This single SDK switch gates both crash detection and driving reports.
     */
    private val isCrashDetectionEnabled: Boolean
        get() = safetyFeatureToggle.isCollisionDetectionSDKEnabled()

    private val isCrashDetectionActivated: Boolean
        get() = safetyFeatureToggle.isCrashDetectionEnabledForPlan() &&
            safetySharedPreferences.isCrashDetectionSetupCompleted &&
            safetyFunnelStatus.isComplete()

    // A completed crash detection setup also counts as driving reports setup.
    private val isDrivingReportsActivated: Boolean
        get() = safetyFeatureToggle.isDrivingReportsEnabledForPlan() &&
            (
            safetySharedPreferences.isDrivingReportsSetupCompleted ||
                safetySharedPreferences.isCrashDetectionSetupCompleted
            ) &&
            safetyFunnelStatus.isComplete()

    private val sosFeatureStatus: SafetyFeatureStatus
        get() = if (isSosActivated.not()) SafetyFeatureStatus.NOT_ACTIVATED else SafetyFeatureStatus.ACTIVATED

    private val flsFeatureStatus: SafetyFeatureStatus
        get() = if (isFlsActivated.not()) SafetyFeatureStatus.NOT_ACTIVATED else SafetyFeatureStatus.ACTIVATED

    /**
     * The SDK toggle is checked first, so with it off the result is DISABLED even when setup and
     * funnel are complete; with the SDK on, the plan on, setup done and the funnel incomplete, the
     * result is NOT_ACTIVATED.
     */
    private val crashDetectionFeatureStatus: SafetyFeatureStatus
        get() {
            return if (isCrashDetectionEnabled.not()) {
                SafetyFeatureStatus.DISABLED
            } else if (isCrashDetectionActivated.not()) {
                SafetyFeatureStatus.NOT_ACTIVATED
            } else {
                SafetyFeatureStatus.ACTIVATED
            }
        }

    /**
     * Shares the crash detection SDK gate: with the SDK on, the driving reports plan toggle on,
     * only crash detection setup completed and the funnel complete, the result is ACTIVATED.
     */
    private val drivingInsightsFeatureStatus: SafetyFeatureStatus
        get() {
            return if (isCrashDetectionEnabled.not()) {
                SafetyFeatureStatus.DISABLED
            } else if (isDrivingReportsActivated.not()) {
                SafetyFeatureStatus.NOT_ACTIVATED
            } else {
                SafetyFeatureStatus.ACTIVATED
            }
        }
}
