/*
 * Supplies a ViewPager2 with one page per onboarding step and builds each page's fragment only
 * when the pager asks for it. The steps list passed in sets how many pages there are and in what
 * order. createFragment reads the step at the requested position and picks the matching fragment
 * factory. Every page receives the dashboard type, and only the three driving pages also receive
 * the activation referrer. The adapter reads the host fragment's viewLifecycleOwner, which Android
 * only allows while the host's view exists, so it must be built inside that window.
 */
package me.greenlight.safety.onboarding

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import me.greenlight.safety.core.common.DashboardType
import me.greenlight.safety.crashdetection.onboarding.ConnectWith911CrashDetectionFragment
import me.greenlight.safety.crashdetection.onboarding.HowToUseCrashDetectionFragment
import me.greenlight.safety.crashdetection.onboarding.SetupCrashDetectionPermissionFragment
import me.greenlight.safety.crashdetection.onboarding.StartUsingCrashDetectionFragment
import me.greenlight.safety.crashdetection.onboarding.WhatIsCrashDetectionFragment
import me.greenlight.safety.familylocationsharing.onboarding.HowItWorksFLSFragment
import me.greenlight.safety.familylocationsharing.onboarding.SetUpPermissionsFLSFragment
import me.greenlight.safety.familylocationsharing.onboarding.StartUsingFLSFragment
import me.greenlight.safety.onboarding.SafetyOnboardingStep.*
import me.greenlight.safety.sos.onboarding.ActivateCrashDetectionFragment
import me.greenlight.safety.sos.onboarding.ChooseWhoToNotifySosFragment
import me.greenlight.safety.sos.onboarding.HowToUseSosFragment
import me.greenlight.safety.sos.onboarding.SetUpSosPermissionsFragment
import me.greenlight.safety.sos.onboarding.SetupSosAlertFragment
import me.greenlight.safety.sos.onboarding.TurnOnFLSFragment
import me.greenlight.safety.sos.onboarding.TurnOnSosAlertFragment
import me.greenlight.safety.sos.onboarding.WhatHappensWhenSosIsSentFragment
import me.greenlight.safety.sos.onboarding.WhenToUseSosFragment
import me.greenlight.safety.unifiedactivation.SetUpSafetyFeaturesFragment
import me.greenlight.safety.unifiedactivation.analytics.ActivationReferrer

/**
 * The steps may be any subset in any order; a step listed twice yields two pages, each with its
 * own fragment instance.
 */
internal class SafetyOnboardingAdapter(
    private val steps: List<SafetyOnboardingStep>,
    fragment: Fragment,
    private val dashboardType: DashboardType,
    private val referrer: ActivationReferrer,
) : FragmentStateAdapter(fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle) {

    /**
     * Tied directly to the steps list, so an empty list gives a pager with no pages.
     */
    override fun getItemCount(): Int = steps.size

    /**
     * The pager only asks for positions below getItemCount, so indexing steps here stays in range.
     */
    override fun createFragment(position: Int): Fragment {
        // The when has no else branch, so it must cover every SafetyOnboardingStep constant, and a
        // new constant will not compile until it gets a page here.
        return when (steps[position]) {
            SET_UP_SOS_ALERT -> SetupSosAlertFragment.newInstance(dashboardType)
            WHEN_TO_USE_SOS -> WhenToUseSosFragment.newInstance(dashboardType)
            HOW_TO_USE_SOS -> HowToUseSosFragment.newInstance(dashboardType)
            CHOOSE_WHO_TO_NOTIFY_SOS -> ChooseWhoToNotifySosFragment.newInstance(dashboardType)
            WHAT_HAPPENS_WHEN_SOS_ALERT_IS_SENT -> WhatHappensWhenSosIsSentFragment.newInstance(dashboardType)
            TURN_ON_SOS_ALERT -> TurnOnSosAlertFragment.newInstance(dashboardType)
            SET_UP_SOS_PERMISSIONS -> SetUpSosPermissionsFragment.newInstance(dashboardType)
            START_USING_FLS -> StartUsingFLSFragment.newInstance(dashboardType)
            FLS_HOW_IT_WORKS -> HowItWorksFLSFragment.newInstance(dashboardType)
            SET_UP_FLS_PERMISSIONS -> SetUpPermissionsFLSFragment.newInstance(dashboardType)
            TURN_ON_FLS -> TurnOnFLSFragment.newInstance(dashboardType)
            START_USING_CRASH_DETECTION -> StartUsingCrashDetectionFragment.newInstance(dashboardType)
            WHAT_IS_CRASH_DETECTION -> WhatIsCrashDetectionFragment.newInstance(dashboardType)
            HOW_TO_USE_CRASH_DETECTION -> HowToUseCrashDetectionFragment.newInstance(dashboardType)
            ACTIVATE_CRASH_DETECTION -> ActivateCrashDetectionFragment.newInstance(dashboardType)
            CONNECT_WITH_911_CRASH_DETECTION ->
                ConnectWith911CrashDetectionFragment.newInstance(dashboardType)

            SET_UP_CRASH_DETECTION_PERMISSION ->
                SetupCrashDetectionPermissionFragment.newInstance(dashboardType)

            // SETUP_SAFETY_FEATURES and ACTIVATE_SAFETY_FEATURES share this fragment class. They
            // differ only in showPrivacyPolicy, and the step is passed along so the page knows
            // which one it is.
            SETUP_SAFETY_FEATURES -> SetUpSafetyFeaturesFragment.newInstance(
                dashboardType,
                showPrivacyPolicy = false,
                step = SETUP_SAFETY_FEATURES,
            )

            ACTIVATE_SAFETY_FEATURES -> SetUpSafetyFeaturesFragment.newInstance(
                dashboardType,
                showPrivacyPolicy = true,
                step = ACTIVATE_SAFETY_FEATURES,
            )

            // These last three branches are the only ones that forward the referrer for analytics;
            // every other page gets just the dashboard type.
            DRIVING_REPORTS -> DrivingReportsOnboardingFragment.newInstance(dashboardType, referrer)
            CRASH_DETECTION -> CrashDetectionOnboardingFragment.newInstance(dashboardType, referrer)
            REAL_TIME_DRIVING_ALERTS -> RealTimeDrivingAlertsFragment.newInstance(dashboardType, referrer)
        }
    }
}
