/*
 * Records a single analytics page view for one safety onboarding screen and, for some
 * driving-report steps, sets the screen's description text. The step, the dashboard type and an
 * optional activation referrer are read from SavedStateHandle once, at construction. The view
 * sends ViewScreen, and handleUserAction maps the step to one of four logging helpers: SOS, family
 * location sharing, crash detection or driving reports. All four helpers share one flag, so each
 * ViewModel instance logs at most one page-view event however many times ViewScreen arrives. Text
 * updates go through updateState and happen on every ViewScreen, whether or not logging is
 * skipped.
 */
package me.greenlight.safety.onboarding

import androidx.lifecycle.SavedStateHandle
import java.util.Locale
import javax.inject.Inject
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.foundation.Analytics
import me.greenlight.safety.R
import me.greenlight.safety.core.analytics.FamilyLocationSharingPage
import me.greenlight.safety.core.analytics.SafetyContext
import me.greenlight.safety.core.common.DashboardType
import me.greenlight.safety.core.constants.requireDashboardType
import me.greenlight.safety.crashdetection.analytics.CD
import me.greenlight.safety.crashdetection.analytics.Property
import me.greenlight.safety.crashdetection.analytics.logEvent
import me.greenlight.safety.familylocationsharing.analytics.FamilyLocationSharingAnalytics
import me.greenlight.safety.sos.analytics.SosAnalytics
import me.greenlight.safety.sos.analytics.SosPage
import me.greenlight.safety.unifiedactivation.analytics.ActivationReferrer

/**
 * Starts from a default SafetyStepOnboardingViewState. The only change this class makes to the
 * state is the description string chosen in the DRIVING_REPORTS and CRASH_DETECTION branches.
 */
class SafetyOnboardingStepViewModel @Inject constructor(
    private val sosAnalytics: SosAnalytics,
    private val flsAnalytics: FamilyLocationSharingAnalytics,
    private val analytics: Analytics,
    private val safetyContext: SafetyContext,
    private val settings: Settings,
    private val resourceProvider: ResourceProvider,
    savedStateHandle: SavedStateHandle,
    schedulersProvider: SchedulersProvider
) : MVIViewModel<SafetyStepOnboardingAction, SafetyStepOnboardingViewState, Any>(
    SafetyStepOnboardingViewState(),
    schedulersProvider
) {

    /**
     * Fixed for the life of the ViewModel. If the step argument is missing, requireOnboardingStep
     * throws during construction, so the screen cannot open without it.
     */
    private val onboardingStep = savedStateHandle.requireOnboardingStep()
    /**
     * Picks between the child and parent wording in the driving-report branches, and is passed to
     * family location sharing tracking.
     */
    private val dashboardType = savedStateHandle.requireDashboardType()
    /**
     * Used only as the "referrer" property of driving-report events. If no ActivationReferrer was
     * passed, this is an empty string. Crash detection events ignore this field and read the
     * referrer from safetyContext instead.
     */
    private val referrer = savedStateHandle.get<ActivationReferrer>(ARG_REFERRER)?.toString()
        ?: ""
    /**
     * Shared by all four log helpers and never set back to true. After any one of them logs, later
     * ViewScreen actions on this instance send no further page-view events. This prevents
     * duplicate views when the screen is shown again.
     */
    private var hasStepNotBeenTracked = true

    override fun handleUserAction(
        action: SafetyStepOnboardingAction,
        currentState: SafetyStepOnboardingViewState
    ) {
        // ViewScreen is the only action handled. Anything else, including a step with no branch
        // below, leaves both analytics and state unchanged.
        when (action) {
            SafetyStepOnboardingAction.ViewScreen -> {
                // Each step maps to exactly one page constant. For example, FLS_HOW_IT_WORKS is
                // tracked as FamilyLocationSharingPage.HOW_IT_WORKS together with the current
                // dashboardType.
                when (onboardingStep) {
                    SafetyOnboardingStep.HOW_TO_USE_SOS -> {
                        logSosPageViewedIfHaveNotAlready(SosPage.HOW_TO_USE)
                    }
                    SafetyOnboardingStep.WHAT_HAPPENS_WHEN_SOS_ALERT_IS_SENT -> {
                        logSosPageViewedIfHaveNotAlready(SosPage.WHAT_HAPPENS_WHEN_SOS_IS_SENT)
                    }
                    SafetyOnboardingStep.SET_UP_SOS_ALERT -> {
                        logSosPageViewedIfHaveNotAlready(SosPage.START_USING_SOS_ALERT)
                    }
                    SafetyOnboardingStep.SET_UP_SOS_PERMISSIONS -> {
                        logSosPageViewedIfHaveNotAlready(SosPage.SET_UP_PERMISSIONS)
                    }
                    SafetyOnboardingStep.CHOOSE_WHO_TO_NOTIFY_SOS -> {
                        logSosPageViewedIfHaveNotAlready(SosPage.CHOOSE_WHO_TO_NOTIFY)
                    }
                    SafetyOnboardingStep.WHEN_TO_USE_SOS -> {
                        logSosPageViewedIfHaveNotAlready(SosPage.WHEN_TO_USE_SOS_ALERT)
                    }
                    SafetyOnboardingStep.START_USING_FLS -> {
                        logFlsPageViewedIfHaveNotAlready(FamilyLocationSharingPage.START_USING)
                    }
                    SafetyOnboardingStep.FLS_HOW_IT_WORKS -> {
                        logFlsPageViewedIfHaveNotAlready(FamilyLocationSharingPage.HOW_IT_WORKS)
                    }
                    SafetyOnboardingStep.SET_UP_FLS_PERMISSIONS -> {
                        logFlsPageViewedIfHaveNotAlready(FamilyLocationSharingPage.SET_UP_PERMISSIONS)
                    }
                    // The five crash detection branches differ only in their ScreenViewed
                    // constant. Each sends the same four properties: screen, user role, referrer
                    // and product.
                    SafetyOnboardingStep.START_USING_CRASH_DETECTION -> {
                        val role = settings.userRole
                        // This local shadows the referrer field. It comes from safetyContext and
                        // is lowercased with Locale.ROOT, so the result does not depend on the
                        // device language.
                        val referrer = safetyContext.referrer.toString().lowercase(Locale.ROOT)
                        logCdPageViewedIfHaveNotAlready(
                            listOf(
                                CD.ScreenViewed.StartUsingCrashDetection,
                                CD.Common.Role.valueFor(role),
                                CD.Common.Referrer(referrer),
                                CD.Common.Product
                            )
                        )
                    }
                    SafetyOnboardingStep.WHAT_IS_CRASH_DETECTION -> {
                        val role = settings.userRole
                        val referrer = safetyContext.referrer.toString().lowercase(Locale.ROOT)
                        logCdPageViewedIfHaveNotAlready(
                            listOf(
                                CD.ScreenViewed.WhatIsCrashDetection,
                                CD.Common.Role.valueFor(role),
                                CD.Common.Referrer(referrer),
                                CD.Common.Product
                            )
                        )
                    }
                    SafetyOnboardingStep.HOW_TO_USE_CRASH_DETECTION -> {
                        val role = settings.userRole
                        val referrer = safetyContext.referrer.toString().lowercase(Locale.ROOT)
                        logCdPageViewedIfHaveNotAlready(
                            listOf(
                                CD.ScreenViewed.CrashDetectionRequirements,
                                CD.Common.Role.valueFor(role),
                                CD.Common.Referrer(referrer),
                                CD.Common.Product
                            )
                        )
                    }
                    SafetyOnboardingStep.CONNECT_WITH_911_CRASH_DETECTION -> {
                        val role = settings.userRole
                        val referrer = safetyContext.referrer.toString().lowercase(Locale.ROOT)
                        logCdPageViewedIfHaveNotAlready(
                            listOf(
                                CD.ScreenViewed.ConnectWith911,
                                CD.Common.Role.valueFor(role),
                                CD.Common.Referrer(referrer),
                                CD.Common.Product
                            )
                        )
                    }
                    SafetyOnboardingStep.SET_UP_CRASH_DETECTION_PERMISSION -> {
                        val role = settings.userRole
                        val referrer = safetyContext.referrer.toString().lowercase(Locale.ROOT)
                        logCdPageViewedIfHaveNotAlready(
                            listOf(
                                CD.ScreenViewed.SetupPermissions,
                                CD.Common.Role.valueFor(role),
                                CD.Common.Referrer(referrer),
                                CD.Common.Product
                            )
                        )
                    }
                    SafetyOnboardingStep.DRIVING_REPORTS -> {
                        // CHILD_DASHBOARD gets the "dr_driving_reports_kids" page and the child
                        // text. Every other dashboard type falls to else and gets the parent page
                        // and text.
                        when (dashboardType) {
                            DashboardType.CHILD_DASHBOARD -> {
                                logDRPageViewedIfNotAlready(
                                    mapOf(
                                        "page" to "dr_driving_reports_kids",
                                        "product" to "cd_dr_consolidated",
                                        "referrer" to referrer
                                    )
                                )
                                // Runs on every ViewScreen, even after the flag has suppressed
                                // logging, so the description is set each time the screen is
                                // viewed. The string is passed positionally as the first argument
                                // of copy.
                                updateState {
                                    copy(
                                        resourceProvider.getString(
                                            R.string.safety_dr_onb_description_child
                                        )
                                    )
                                }
                            }
                            else -> {
                                logDRPageViewedIfNotAlready(
                                    mapOf(
                                        "page" to "dr_driving_reports_parents",
                                        "product" to "cd_dr_consolidated",
                                        "referrer" to referrer
                                    )
                                )
                                updateState {
                                    copy(
                                        resourceProvider.getString(
                                            R.string.safety_dr_onb_description_parent
                                        )
                                    )
                                }
                            }
                        }
                    }
                    // Unlike DRIVING_REPORTS, the logged page is the same for child and parent
                    // dashboards. Only the description text depends on dashboardType.
                    SafetyOnboardingStep.CRASH_DETECTION -> {
                        logDRPageViewedIfNotAlready(
                            mapOf(
                                "page" to "dr_crash_detection",
                                "product" to "cd_dr_consolidated",
                                "referrer" to referrer
                            )
                        )
                        when (dashboardType) {
                            DashboardType.CHILD_DASHBOARD -> {
                                updateState {
                                    copy(
                                        resourceProvider.getString(
                                            R.string.safety_dr_onb_cd_description_child
                                        )
                                    )
                                }
                            }
                            else -> {
                                updateState {
                                    copy(
                                        resourceProvider.getString(
                                            R.string.safety_dr_onb_cd_description_parent
                                        )
                                    )
                                }
                            }
                        }
                    }
                    // Logs the view but does not touch state, so the description keeps its default
                    // value from SafetyStepOnboardingViewState.
                    SafetyOnboardingStep.REAL_TIME_DRIVING_ALERTS -> {
                        logDRPageViewedIfNotAlready(
                            mapOf(
                                "page" to "dr_realtime_alerts",
                                "product" to "cd_dr_consolidated",
                                "referrer" to referrer
                            )
                        )
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Sends CD.ScreenViewed through the logEvent extension with the given typed properties. The
     * flag is cleared only after the call, so the event is attempted once per instance.
     */
    private fun logCdPageViewedIfHaveNotAlready(properties: List<Property<in CD.ScreenViewed>>) {
        if (hasStepNotBeenTracked) {
            analytics.logEvent(CD.ScreenViewed, properties)
            hasStepNotBeenTracked = false
        }
    }

    /**
     * Delegates to SosAnalytics with the page chosen in handleUserAction, then marks the step as
     * tracked.
     */
    private fun logSosPageViewedIfHaveNotAlready(sosPage: SosPage) {
        if (hasStepNotBeenTracked) {
            sosAnalytics.logPageViewed(sosPage)
            hasStepNotBeenTracked = false
        }
    }

    /**
     * Passes dashboardType along with the page, so the same page can be reported differently for
     * child and parent dashboards.
     */
    private fun logFlsPageViewedIfHaveNotAlready(flsPage: FamilyLocationSharingPage) {
        if (hasStepNotBeenTracked) {
            flsAnalytics.trackFlsPageViewed(dashboardType, flsPage)
            hasStepNotBeenTracked = false
        }
    }

    /**
     * Driving-report events use a plain string event name and a string map. Each call site
     * supplies the same three keys: "page", "product" (always "cd_dr_consolidated") and
     * "referrer".
     */
    private fun logDRPageViewedIfNotAlready(properties: Map<String, String>) {
        if (hasStepNotBeenTracked) {
            analytics.logEvent("Safety feature Viewed", properties)
            hasStepNotBeenTracked = false
        }
    }

    companion object {
        /**
         * The key under which callers must store the ActivationReferrer. A value under any other
         * key leaves the referrer field empty.
         */
        const val ARG_REFERRER = "arg_referer"

        /**
         * Reads the step stored under the literal key "ARG_ONBOARDING_STEP". If that key is absent
         * or holds null, the !! throws a NullPointerException.
         */
        fun SavedStateHandle.requireOnboardingStep(): SafetyOnboardingStep {
            return get<SafetyOnboardingStep>("ARG_ONBOARDING_STEP")!!
        }
    }
}
