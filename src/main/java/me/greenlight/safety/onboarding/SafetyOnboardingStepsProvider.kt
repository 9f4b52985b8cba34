/*
 * Picks the ordered list of onboarding screens to show for one safety feature, based on the
 * dashboard it is opened from, whether the kid is at driving age, and whether the activation flow
 * is skipped. The public entry point dispatches on the feature to one private builder per feature.
 * Each builder is a first-match `when` over feature toggles, funnel completion and the caller's
 * flags, and returns one of the fixed lists in the companion object. Nothing is cached between
 * calls, so each call reflects the current toggle and funnel values.
 */
package me.greenlight.safety.onboarding

import javax.inject.Inject
import me.greenlight.safety.core.analytics.SafetyContext
import me.greenlight.safety.core.analytics.SafetyReferrer
import me.greenlight.safety.core.common.DashboardType
import me.greenlight.safety.core.feature.SafetyFeature
import me.greenlight.safety.core.permission.funnel.FunnelStatus
import me.greenlight.safety.core.toggle.SafetyFeatureToggle

/**
 * Holds no mutable state of its own; the three injected collaborators are only read, inside the
 * branch conditions.
 */
class SafetyOnboardingStepsProvider @Inject constructor(
    private val safetyFeatureToggle: SafetyFeatureToggle,
    private val funnelStatus: FunnelStatus,
    private val safetyContext: SafetyContext,
) {
    /**
     * A getter rather than a stored value, so the toggle is asked again on every access and never
     * captured at construction.
     */
    private val isDrivingReportsEnabled: Boolean
        get() = safetyFeatureToggle.isDrivingReportsEnabled()

    /**
     * Read only by the crash detection builder, and only once driving reports are off or the
     * dashboard is neither PARENT_DASHBOARD nor CHILD_DASHBOARD.
     */
    private val isCrashDetectionEnabled: Boolean
        get() = safetyFeatureToggle.isCrashDetectionEnabledForPlan()

    /**
     * The `when` has no else branch, so it compiles only while these four branches cover every
     * SafetyFeature; a new value needs its own branch.
     */
    fun getSafetyOnboardingSteps(
        safetyFeature: SafetyFeature,
        dashboardType: DashboardType,
        isKidAtDrivingAge: Boolean,
        shouldSkipActivationFlow: Boolean
    ): List<SafetyOnboardingStep> {
        return when (safetyFeature) {
            SafetyFeature.FAMILY_LOCATION_SHARING -> {
                getFlsOnboardingSteps(dashboardType, shouldSkipActivationFlow)
            }

            SafetyFeature.SOS -> {
                getSosOnboardingSteps(dashboardType, shouldSkipActivationFlow)
            }

            SafetyFeature.CRASH_DETECTION -> {
                getCrashDetectionOnboardingSteps(
                    dashboardType,
                    isKidAtDrivingAge,
                    shouldSkipActivationFlow
                )
            }

            SafetyFeature.DRIVING_REPORTS -> {
                getDrivingReportsOnboardingSteps(
                    dashboardType,
                    isKidAtDrivingAge,
                    shouldSkipActivationFlow
                )
            }
        }
    }

    /**
     * Returns an empty list when driving reports are off, or when the dashboard is anything other
     * than the parent or child dashboard (for example PARENT_FROM_CHILD_DASHBOARD).
     */
    private fun getDrivingReportsOnboardingSteps(
        dashboardType: DashboardType,
        isKidAtDrivingAge: Boolean,
        shouldSkipActivationFlow: Boolean
    ): List<SafetyOnboardingStep> {
        return when {
            isDrivingReportsEnabled && dashboardType == DashboardType.PARENT_DASHBOARD -> {
                val steps =
                    when {
                        // The skip flag is checked before the plan and funnel, so skipping always
                        // yields the info list, which has no final activate or setup step.
                        shouldSkipActivationFlow -> INFO_DR_STEPS
                        (!safetyFeatureToggle.isDrivingReportsEnabledForPlan()) -> DR_MAX_CORE_PARENT_ACTIVATION_STEPS
                        funnelStatus.isComplete() -> DR_PARENT_ACTIVATION_STEPS
                        else -> SETUP_DR_PARENT_STEPS
                    }
                steps
            }

            // Not at driving age, the kid never sees DRIVING_REPORTS. With skip set, the list is
            // [CRASH_DETECTION]; otherwise the funnel chooses between the shared no-driving-age
            // activation and setup lists.
            isDrivingReportsEnabled && dashboardType == DashboardType.CHILD_DASHBOARD -> {
                when {
                    shouldSkipActivationFlow && !isKidAtDrivingAge ->
                        listOf(SafetyOnboardingStep.CRASH_DETECTION)

                    shouldSkipActivationFlow ->
                        listOf(
                            SafetyOnboardingStep.DRIVING_REPORTS,
                            SafetyOnboardingStep.CRASH_DETECTION
                        )

                    funnelStatus.isComplete() && isKidAtDrivingAge ->
                        DR_CHILD_DRIVING_AGE_ACTIVATION_STEPS

                    funnelStatus.isComplete() && !isKidAtDrivingAge ->
                        DR_CD_CHILD_NO_DRIVING_AGE_ACTIVATION_STEPS

                    // The final else covers the remaining case, an incomplete funnel with the kid
                    // not at driving age.
                    !funnelStatus.isComplete() && isKidAtDrivingAge ->
                        SETUP_DR_CHILD_DRIVING_AGE_STEPS

                    else ->
                        SETUP_DR_CD_CHILD_NO_DRIVING_AGE_STEPS
                }
            }

            else -> emptyList()
        }
    }

    /**
     * Unlike SOS, the skip shortcut applies only on PARENT_DASHBOARD. A skipped call from
     * CHILD_DASHBOARD falls through to the referrer, plan and funnel checks and can end with an
     * activate or setup step.
     */
    private fun getFlsOnboardingSteps(
        dashboardType: DashboardType,
        shouldSkipActivationFlow: Boolean
    ) = when {
        shouldSkipActivationFlow && dashboardType == DashboardType.PARENT_DASHBOARD ->
            INFO_FLS_STEPS

        (dashboardType == DashboardType.PARENT_FROM_CHILD_DASHBOARD &&
                safetyContext.referrer == SafetyReferrer.SAFETY_DASHBOARD) || !safetyFeatureToggle.isFamilyLocationSharingEnabledForPlan() ->
            FLS_NO_PERMISSIONS_STEPS

        safetyFeatureToggle.isFamilyLocationSharingEnabledForPlan() && funnelStatus.isComplete() ->
            ACTIVATE_FLS_UNIFIED_ACTIVATION_STEPS

        else ->
            SETUP_FLS_UNIFIED_ACTIVATION_STEPS
    }

    /**
     * Skip on the parent or child dashboard returns the info list, which is the same list instance
     * as SOS_NO_PERMISSIONS_STEPS. PARENT_FROM_CHILD_DASHBOARD, or a plan without SOS, also ends
     * in that list.
     */
    private fun getSosOnboardingSteps(
        dashboardType: DashboardType,
        shouldSkipActivationFlow: Boolean
    ) =
        when {
            shouldSkipActivationFlow && dashboardType == DashboardType.PARENT_DASHBOARD ->
                INFO_SOS_STEPS

            shouldSkipActivationFlow && dashboardType == DashboardType.CHILD_DASHBOARD ->
                INFO_SOS_STEPS

            dashboardType != DashboardType.PARENT_FROM_CHILD_DASHBOARD && safetyFeatureToggle.isSOSEnabledForPlan() ->
                when {
                    // Uses isSosComplete, not the isComplete that the other builders check, so SOS
                    // tracks its own funnel state.
                    safetyFeatureToggle.isSOSEnabledForPlan() && funnelStatus.isSosComplete() ->
                        ACTIVATE_SOS_UNIFIED_ACTIVATION_STEPS

                    else ->
                        SETUP_SOS_UNIFIED_ACTIVATION_STEPS
                }

            else ->
                SOS_NO_PERMISSIONS_STEPS
        }

    /**
     * With driving reports on, this mirrors the driving reports builder but puts CRASH_DETECTION
     * first. For example, a skipped call on CHILD_DASHBOARD with a driving-age kid returns
     * [CRASH_DETECTION, DRIVING_REPORTS].
     */
    private fun getCrashDetectionOnboardingSteps(
        dashboardType: DashboardType,
        isKidAtDrivingAge: Boolean,
        shouldSkipActivationFlow: Boolean
    ): List<SafetyOnboardingStep> {
        return when {
            isDrivingReportsEnabled && dashboardType == DashboardType.PARENT_DASHBOARD -> {
                when {
                    shouldSkipActivationFlow ->
                        INFO_CD_STEPS_DR_ON

                    !safetyFeatureToggle.isDrivingReportsEnabledForPlan() ->
                        CD_MAX_CORE_PARENT_ACTIVATION_STEPS

                    funnelStatus.isComplete() ->
                        CD_PARENT_ACTIVATION_STEPS

                    else ->
                        SETUP_CD_PARENT_STEPS
                }
            }

            isDrivingReportsEnabled && dashboardType == DashboardType.CHILD_DASHBOARD -> {
                when {
                    shouldSkipActivationFlow && !isKidAtDrivingAge ->
                        listOf(SafetyOnboardingStep.CRASH_DETECTION)

                    shouldSkipActivationFlow ->
                        listOf(
                            SafetyOnboardingStep.CRASH_DETECTION,
                            SafetyOnboardingStep.DRIVING_REPORTS
                        )

                    funnelStatus.isComplete() && isKidAtDrivingAge ->
                        CD_CHILD_DRIVING_AGE_ACTIVATION_STEPS

                    funnelStatus.isComplete() && !isKidAtDrivingAge ->
                        DR_CD_CHILD_NO_DRIVING_AGE_ACTIVATION_STEPS

                    !funnelStatus.isComplete() && isKidAtDrivingAge ->
                        SETUP_CD_CHILD_DRIVING_AGE_STEPS

                    else ->
                        SETUP_DR_CD_CHILD_NO_DRIVING_AGE_STEPS
                }
            }

            // Reached when driving reports are off, or for a dashboard other than parent or child.
            // The skip flag is not consulted here, so a skipped call with the crash detection plan
            // on still gets an activate or setup list.
            dashboardType != DashboardType.PARENT_FROM_CHILD_DASHBOARD && isCrashDetectionEnabled -> {
                when {
                    isCrashDetectionEnabled && funnelStatus.isComplete() ->
                        ACTIVATE_CRASH_DETECTION_UNIFIED_ACTIVATION_STEPS

                    else ->
                        SETUP_CRASH_DETECTION_UNIFIED_ACTIVATION_STEPS
                }
            }

            // With driving reports on, this branch is reached only for dashboards other than
            // PARENT_DASHBOARD and CHILD_DASHBOARD, because those two returned above.
            shouldSkipActivationFlow && isDrivingReportsEnabled ->
                INFO_CD_STEPS_DR_ON

            else ->
                INFO_CD_STEPS_DR_OFF
        }
    }

    companion object {
        /**
         * The three SOS lists share the same five screens; the activate and setup variants differ
         * only in their final step.
         */
        private val SOS_NO_PERMISSIONS_STEPS = listOf(
            SafetyOnboardingStep.SET_UP_SOS_ALERT,
            SafetyOnboardingStep.WHEN_TO_USE_SOS,
            SafetyOnboardingStep.HOW_TO_USE_SOS,
            SafetyOnboardingStep.CHOOSE_WHO_TO_NOTIFY_SOS,
            SafetyOnboardingStep.WHAT_HAPPENS_WHEN_SOS_ALERT_IS_SENT,
        )

        private val ACTIVATE_SOS_UNIFIED_ACTIVATION_STEPS = listOf(
            SafetyOnboardingStep.SET_UP_SOS_ALERT,
            SafetyOnboardingStep.WHEN_TO_USE_SOS,
            SafetyOnboardingStep.HOW_TO_USE_SOS,
            SafetyOnboardingStep.CHOOSE_WHO_TO_NOTIFY_SOS,
            SafetyOnboardingStep.WHAT_HAPPENS_WHEN_SOS_ALERT_IS_SENT,
            SafetyOnboardingStep.ACTIVATE_SAFETY_FEATURES
        )

        private val SETUP_SOS_UNIFIED_ACTIVATION_STEPS = listOf(
            SafetyOnboardingStep.SET_UP_SOS_ALERT,
            SafetyOnboardingStep.WHEN_TO_USE_SOS,
            SafetyOnboardingStep.HOW_TO_USE_SOS,
            SafetyOnboardingStep.CHOOSE_WHO_TO_NOTIFY_SOS,
            SafetyOnboardingStep.WHAT_HAPPENS_WHEN_SOS_ALERT_IS_SENT,
            SafetyOnboardingStep.SETUP_SAFETY_FEATURES
        )

        /**
         * Returned directly for no-permissions cases and also through the INFO_FLS_STEPS alias.
         */
        private val FLS_NO_PERMISSIONS_STEPS = listOf(
            SafetyOnboardingStep.START_USING_FLS,
            SafetyOnboardingStep.FLS_HOW_IT_WORKS,
        )

        private val ACTIVATE_FLS_UNIFIED_ACTIVATION_STEPS = listOf(
            SafetyOnboardingStep.START_USING_FLS,
            SafetyOnboardingStep.FLS_HOW_IT_WORKS,
            SafetyOnboardingStep.ACTIVATE_SAFETY_FEATURES
        )

        private val SETUP_FLS_UNIFIED_ACTIVATION_STEPS = listOf(
            SafetyOnboardingStep.START_USING_FLS,
            SafetyOnboardingStep.FLS_HOW_IT_WORKS,
            SafetyOnboardingStep.SETUP_SAFETY_FEATURES
        )
        /**
         * Returned only through the INFO_CD_STEPS_DR_OFF alias.
         */
        private val CRASH_DETECTION_NO_PERMISSIONS_STEPS = listOf(
            SafetyOnboardingStep.START_USING_CRASH_DETECTION,
            SafetyOnboardingStep.WHAT_IS_CRASH_DETECTION,
            SafetyOnboardingStep.CONNECT_WITH_911_CRASH_DETECTION,
            SafetyOnboardingStep.HOW_TO_USE_CRASH_DETECTION,
        )
        private val ACTIVATE_CRASH_DETECTION_UNIFIED_ACTIVATION_STEPS = listOf(
            SafetyOnboardingStep.START_USING_CRASH_DETECTION,
            SafetyOnboardingStep.WHAT_IS_CRASH_DETECTION,
            SafetyOnboardingStep.CONNECT_WITH_911_CRASH_DETECTION,
            SafetyOnboardingStep.HOW_TO_USE_CRASH_DETECTION,
            SafetyOnboardingStep.ACTIVATE_SAFETY_FEATURES
        )
        private val SETUP_CRASH_DETECTION_UNIFIED_ACTIVATION_STEPS = listOf(
            SafetyOnboardingStep.START_USING_CRASH_DETECTION,
            SafetyOnboardingStep.WHAT_IS_CRASH_DETECTION,
            SafetyOnboardingStep.CONNECT_WITH_911_CRASH_DETECTION,
            SafetyOnboardingStep.HOW_TO_USE_CRASH_DETECTION,
            SafetyOnboardingStep.SETUP_SAFETY_FEATURES
        )

        /**
         * Driving-reports-first parent lists. Activation and setup differ only in their last step,
         * and the max-core variant omits it.
         */
        private val DR_PARENT_ACTIVATION_STEPS = listOf(
            SafetyOnboardingStep.DRIVING_REPORTS,
            SafetyOnboardingStep.CRASH_DETECTION,
            SafetyOnboardingStep.REAL_TIME_DRIVING_ALERTS,
            SafetyOnboardingStep.ACTIVATE_SAFETY_FEATURES
        )

        /**
         * Also returned for skipped parent driving reports calls, through INFO_DR_STEPS.
         */
        private val DR_MAX_CORE_PARENT_ACTIVATION_STEPS = listOf(
            SafetyOnboardingStep.DRIVING_REPORTS,
            SafetyOnboardingStep.CRASH_DETECTION,
            SafetyOnboardingStep.REAL_TIME_DRIVING_ALERTS,
        )

        private val DR_CHILD_DRIVING_AGE_ACTIVATION_STEPS = listOf(
            SafetyOnboardingStep.DRIVING_REPORTS,
            SafetyOnboardingStep.CRASH_DETECTION,
            SafetyOnboardingStep.ACTIVATE_SAFETY_FEATURES
        )

        /**
         * Shared by the driving reports and crash detection builders for kids not at driving age,
         * so editing it changes both features.
         */
        private val DR_CD_CHILD_NO_DRIVING_AGE_ACTIVATION_STEPS = listOf(
            SafetyOnboardingStep.CRASH_DETECTION,
            SafetyOnboardingStep.ACTIVATE_SAFETY_FEATURES
        )

        private val SETUP_DR_CD_CHILD_NO_DRIVING_AGE_STEPS = listOf(
            SafetyOnboardingStep.CRASH_DETECTION,
            SafetyOnboardingStep.SETUP_SAFETY_FEATURES
        )

        private val SETUP_DR_PARENT_STEPS = listOf(
            SafetyOnboardingStep.DRIVING_REPORTS,
            SafetyOnboardingStep.CRASH_DETECTION,
            SafetyOnboardingStep.REAL_TIME_DRIVING_ALERTS,
            SafetyOnboardingStep.SETUP_SAFETY_FEATURES
        )

        private val SETUP_DR_CHILD_DRIVING_AGE_STEPS = listOf(
            SafetyOnboardingStep.DRIVING_REPORTS,
            SafetyOnboardingStep.CRASH_DETECTION,
            SafetyOnboardingStep.SETUP_SAFETY_FEATURES
        )

        /**
         * Crash-detection-first counterparts of the driving reports lists: the same screens with
         * the first two swapped.
         */
        private val CD_PARENT_ACTIVATION_STEPS = listOf(
            SafetyOnboardingStep.CRASH_DETECTION,
            SafetyOnboardingStep.DRIVING_REPORTS,
            SafetyOnboardingStep.REAL_TIME_DRIVING_ALERTS,
            SafetyOnboardingStep.ACTIVATE_SAFETY_FEATURES
        )
        /**
         * Also returned through INFO_CD_STEPS_DR_ON for skipped calls with driving reports on.
         */
        private val CD_MAX_CORE_PARENT_ACTIVATION_STEPS = listOf(
            SafetyOnboardingStep.CRASH_DETECTION,
            SafetyOnboardingStep.DRIVING_REPORTS,
            SafetyOnboardingStep.REAL_TIME_DRIVING_ALERTS,
        )

        private val CD_CHILD_DRIVING_AGE_ACTIVATION_STEPS = listOf(
            SafetyOnboardingStep.CRASH_DETECTION,
            SafetyOnboardingStep.DRIVING_REPORTS,
            SafetyOnboardingStep.ACTIVATE_SAFETY_FEATURES
        )

        private val SETUP_CD_PARENT_STEPS = listOf(
            SafetyOnboardingStep.CRASH_DETECTION,
            SafetyOnboardingStep.DRIVING_REPORTS,
            SafetyOnboardingStep.REAL_TIME_DRIVING_ALERTS,
            SafetyOnboardingStep.SETUP_SAFETY_FEATURES
        )

        private val SETUP_CD_CHILD_DRIVING_AGE_STEPS = listOf(
            SafetyOnboardingStep.CRASH_DETECTION,
            SafetyOnboardingStep.DRIVING_REPORTS, SafetyOnboardingStep.SETUP_SAFETY_FEATURES
        )

        /**
         * Public, so other code can read it. Neither of its two permission steps appears in any
         * list this class returns.
         */
        val ELO_SKIPPABLE_STEPS = listOf(
            SafetyOnboardingStep.SET_UP_SOS_PERMISSIONS,
            SafetyOnboardingStep.SET_UP_CRASH_DETECTION_PERMISSION
        )

        /**
         * These aliases point to the same list instances as their targets. They must stay below
         * those targets, because companion properties initialize in declaration order and an
         * earlier alias would read a target that is not yet assigned.
         */
        private val INFO_SOS_STEPS = SOS_NO_PERMISSIONS_STEPS
        private val INFO_FLS_STEPS = FLS_NO_PERMISSIONS_STEPS
        private val INFO_DR_STEPS = DR_MAX_CORE_PARENT_ACTIVATION_STEPS
        private val INFO_CD_STEPS_DR_ON = CD_MAX_CORE_PARENT_ACTIVATION_STEPS
        private val INFO_CD_STEPS_DR_OFF = CRASH_DETECTION_NO_PERMISSIONS_STEPS
    }
}
