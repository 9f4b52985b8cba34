/*
 * Drives the safety onboarding carousel as an MVI view model. It turns user actions into
 * view-state updates (the step list, the current step, skip-button visibility and the CTA label)
 * and into one-shot side effects that navigate away from or dismiss the flow. The feature, the
 * dashboard type and the flags are read from SavedStateHandle at construction, and they decide
 * which steps and which endings apply. ViewScreen has to arrive first, because it fills the step
 * list that NextClicked, CardSwiped and ctaLabel index into. Moving past the last step calls
 * finishOnboarding, which picks one ending by priority; the skip and upsell-cancel paths first
 * record a completed user action through the repository.
 */
package me.greenlight.safety.onboarding

import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.user.actions.UserActionRequest
import me.greenlight.platform.core.data.user.actions.UserActionStatus
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.platform.foundation.identity.Role
import me.greenlight.platform.refresh.bottomnav.BottomNavConfig
import me.greenlight.platform.refresh.repository.FundingRepository
import me.greenlight.platform.refresh.repository.UserActionFeaturesRepository
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.platform.refresh.segment.SegmentKeys
import me.greenlight.safety.R
import me.greenlight.safety.SafetyRepository
import me.greenlight.safety.core.analytics.SafetyContext
import me.greenlight.safety.core.analytics.SafetyReferrer
import me.greenlight.safety.core.common.DashboardType
import me.greenlight.safety.core.constants.skipInfinityUpsell
import me.greenlight.safety.core.constants.requireDashboardType
import me.greenlight.safety.core.feature.SafetyFeature
import me.greenlight.safety.core.permission.funnel.FunnelStatus
import me.greenlight.safety.core.preferences.SafetySharedPreferences
import me.greenlight.safety.core.toggle.SafetyFeatureToggle
import me.greenlight.safety.crashdetection.analytics.CD
import me.greenlight.safety.crashdetection.analytics.Property
import me.greenlight.safety.crashdetection.analytics.logEvent
import me.greenlight.safety.crashdetection.config.CrashDetectionSettings
import me.greenlight.safety.sos.analytics.SosAnalytics
import me.greenlight.safety.unifiedactivation.analytics.ActivationReferrer
import me.greenlight.safety.unifiedactivation.analytics.SafetyActivationFlow

/**
 * The screen starts on step 0 with an empty step list and no skip button, so there is nothing to
 * page through until ViewScreen fills the steps.
 */
class SafetyOnboardingViewModel @Inject constructor(
    private val funnelStatus: FunnelStatus,
    private val savedStateHandle: SavedStateHandle,
    private val safetyFeatureToggle: SafetyFeatureToggle,
    private val settings: Settings,
    private val safetySharedPreferences: SafetySharedPreferences,
    private val analytics: Analytics,
    private val safetyContext: SafetyContext,
    private val crashDetectionSettings: CrashDetectionSettings,
    private val userActionFeaturesRepository: UserActionFeaturesRepository,
    private val resourceProvider: ResourceProvider,
    private val fundingRepository: FundingRepository,
    private val sosAnalytics: SosAnalytics,
    private val safetyRepository: SafetyRepository,
    private val safetyOnboardingStepsProvider: SafetyOnboardingStepsProvider,
    private val identityProvider: IdentityProvider,
    private val featureToggleProvider: FeatureToggleProvider,
    private val bottomNavConfig: BottomNavConfig,
    schedulersProvider: SchedulersProvider
) : MVIViewModel<SafetyOnboardingAction, SafetyOnboardingViewState, SafetyOnboardingSideEffect>(
    SafetyOnboardingViewState(
        currentStep = INITIAL_STEP,
        steps = emptyList(),
        shouldShowSkipButton = false
    ),
    schedulersProvider
) {

    /**
     * These values are read once, at construction, so later changes to the SavedStateHandle do not
     * reach this view model; requireSafetyFeature throws through !! if the feature key was never
     * put in the handle.
     */
    private val dashboardType = savedStateHandle.requireDashboardType()
    private val safetyFeature = savedStateHandle.requireSafetyFeature()
    private val skipInfintyUpsell = savedStateHandle.skipInfinityUpsell
    /**
     * Defaults to false when the key is absent. When it is true, ctaLabel shows only Next/Done
     * labels, finishOnboarding dismisses straight away, and the steps provider is asked to leave
     * out activation.
     */
    private var skipActivationFlow = savedStateHandle.getSkipActivationFlow()

    /**
     * Each action either replaces the view state or emits a side effect; the navigation actions
     * read indexes from currentState, so the steps must already be loaded.
     */
    override fun handleUserAction(action: SafetyOnboardingAction, currentState: SafetyOnboardingViewState) {
        when (action) {
            is SafetyOnboardingAction.ViewScreen -> {
                // Setup-started is logged for SOS on every ViewScreen, including repeated ones.
                if (safetyFeature == SafetyFeature.SOS) {
                    sosAnalytics.logFeatureSetUpStarted()
                }
                // Children who qualify for driving features get their steps after an asynchronous
                // settings load; every other case fills the steps synchronously below.
                if (needsDriverInformation()) {
                    updateOnboardingStepsForDriver()
                } else {
                    updateState {
                        copy(
                            steps = if (action.showOnlySetup) {
                                listOf(if (action.showDisclaimer) SafetyOnboardingStep.ACTIVATE_SAFETY_FEATURES else {
                                    SafetyOnboardingStep.SETUP_SAFETY_FEATURES
                                })
                            } else {
                                // Outside the driver path the kid is treated as being of driving
                                // age.
                                getOnboardingSteps(isKidAtDrivingAge = true)
                            },
                            isLoading = false
                        )
                    }
                }
            }
            SafetyOnboardingAction.NextClicked -> {
                // The step advances only while it is below the last index. For example, with 4
                // steps, Next from 0, 1 or 2 moves forward and Next on 3 finishes. With an empty
                // list, 0 < -1 is false, so Next finishes at once.
                if (currentState.currentStep < currentState.steps.size - 1) {
                    if (currentState.shouldShowSkipButton(currentState.currentStep + 1)) {
                        updateState {
                            // Both branches compute the label and the skip check from the step
                            // being entered, currentStep + 1. This branch sets showSkipButton
                            // to true, and the other branch sets it to false.
                            currentState.copy(
                                currentStep = currentState.currentStep + 1,
                                shouldShowSkipButton = true,
                                ctaLabel = ctaLabel(currentState, currentState.currentStep + 1)
                            )
                        }
                    } else {
                        updateState {
                            currentState.copy(
                                currentStep = currentState.currentStep + 1,
                                shouldShowSkipButton = false,
                                ctaLabel = ctaLabel(currentState, currentState.currentStep + 1)
                            )
                        }
                    }
                } else {
                    finishOnboarding()
                }
            }
            is SafetyOnboardingAction.CardSwiped -> {
                // The pager position is used directly as an index into steps by both the skip
                // check and ctaLabel, so it must lie within 0..steps.lastIndex.
                if (currentState.shouldShowSkipButton(action.currentPosition)) {
                    updateState {
                        currentState.copy(
                            currentStep = action.currentPosition,
                            shouldShowSkipButton = true,
                            ctaLabel = ctaLabel(currentState, action.currentPosition)
                        )
                    }
                } else {
                    updateState {
                        currentState.copy(
                            currentStep = action.currentPosition,
                            shouldShowSkipButton = false,
                            ctaLabel = ctaLabel(currentState, action.currentPosition)
                        )
                    }
                }
            }
            // For SOS and crash detection this records the ELO dismissal and then dismisses; for
            // other features skip does nothing.
            SafetyOnboardingAction.SkipClicked -> shouldUpdateUserActionForElo()

            SafetyOnboardingAction.UpgradedToInfinity -> {
                // With bottom navigation enabled, this view model emits nothing after an upgrade.
                if (bottomNavConfig.isBottomNavEnabled().not()) {
                    emitSideEffect(SafetyOnboardingSideEffect.DismissSafetyFlow)
                }
            }
            // For SOS and crash detection the dismissal is deferred to the callbacks of the
            // user-action update; every other feature dismisses at once.
            SafetyOnboardingAction.UpsellCanceled ->
                if (shouldUpdateUserActionForRfy()) {
                    logCTATappedForRfy()
                    updateUserActionForRFY()
                } else {
                    emitSideEffect(SafetyOnboardingSideEffect.DismissSafetyFlow)
                }

            is SafetyOnboardingAction.CloseClicked -> {
                // On first app open, closing depends on the funding check below rather than
                // dismissing directly.
                if (action.isFirstAppOpen) {
                    handleCloseFLSFirstAppOpen()
                } else {
                    emitSideEffect(SafetyOnboardingSideEffect.DismissSafetyFlow)
                }
            }
        }
    }

    private fun updateOnboardingStepsForDriver() {
        // On success the steps follow response.driver. On error they fall back to the driving-age
        // list, so the carousel still fills and loading still clears.
        safetyRepository.getSettings().subscribe(
            { response ->
                updateState {
                    copy(
                        steps = getOnboardingSteps(response.driver),
                        isLoading = false
                    )
                }
            },
            {
                updateState {
                    copy(
                        steps = getOnboardingSteps(isKidAtDrivingAge = true),
                        isLoading = false
                    )
                }
            }
        ).addToCompositeDisposable()
    }

    /**
     * All four conditions must hold: a CHILD role, driving reports enabled both for the plan and
     * overall, and a crash detection or driving reports feature.
     */
    private fun needsDriverInformation(): Boolean {
        val feature = savedStateHandle.requireSafetyFeature()
        return identityProvider.provideIdentity().role == Role.CHILD &&
            safetyFeatureToggle.isDrivingReportsEnabledForPlan() &&
            safetyFeatureToggle.isDrivingReportsEnabled() &&
            (
                feature == SafetyFeature.CRASH_DETECTION ||
                    feature == SafetyFeature.DRIVING_REPORTS
                )
    }

    /**
     * The feature and dashboard type are read again from the handle; the activation-skip flag
     * decides whether the provider includes activation steps.
     */
    fun getOnboardingSteps(isKidAtDrivingAge: Boolean) =
        safetyOnboardingStepsProvider.getSafetyOnboardingSteps(
            safetyFeature = savedStateHandle.requireSafetyFeature(),
            dashboardType = savedStateHandle.requireDashboardType(),
            isKidAtDrivingAge = isKidAtDrivingAge,
            shouldSkipActivationFlow = skipActivationFlow
        )

    /**
     * Only SOS and crash detection have a ready-for-you dismissal to record.
     */
    private fun shouldUpdateUserActionForRfy() = when (safetyFeature) {
        SafetyFeature.SOS, SafetyFeature.CRASH_DETECTION -> true
        else -> false
    }

    /**
     * The when expression covers every SafetyFeature value, so a new value needs a branch here.
     * Family location sharing and driving reports map to null, and then nothing is logged.
     */
    private fun logCTATappedForRfy() {
        when (safetyFeature) {
            SafetyFeature.SOS -> SegmentEvent.SOS_SETUP_DISMISS_UPGRADE.event
            SafetyFeature.CRASH_DETECTION -> SegmentEvent.COLLISION_DETECTION_DISMISS_UPGRADE.event
            SafetyFeature.FAMILY_LOCATION_SHARING, SafetyFeature.DRIVING_REPORTS -> null
        }?.let { event ->
            analytics.logEvent(
                SegmentEvent.CTA_TAPPED.event,
                mapOf(
                    SegmentKeys.NAME.value to event
                )
            )
        }
    }

    /**
     * The label comes from the step being entered, using currentState.steps. For example, with
     * steps [X, Y, TURN_ON_SOS_ALERT] and position 2, the label is the activation CTA when the
     * flag is off and Done when it is on; position 1 gives Next either way.
     */
    fun ctaLabel(currentState: SafetyOnboardingViewState, currentPosition: Int) =
        if (skipActivationFlow) {
            if (currentPosition == currentState.steps.lastIndex) {
                resourceProvider.getString(R.string.safety_onboarding_button_done)
            } else {
                resourceProvider.getString(R.string.safety_onboarding_button_next)
            }
        } else {
            when (currentState.steps[currentPosition]) {
                SafetyOnboardingStep.TURN_ON_SOS_ALERT,
                SafetyOnboardingStep.ACTIVATE_SAFETY_FEATURES,
                SafetyOnboardingStep.ACTIVATE_CRASH_DETECTION,
                SafetyOnboardingStep.SETUP_SAFETY_FEATURES,
                SafetyOnboardingStep.TURN_ON_FLS -> {
                    resourceProvider.getString(R.string.safety_feature_activation_cta)
                }
                else -> {
                    resourceProvider.getString(R.string.safety_onboarding_button_next)
                }
            }
        }

    /**
     * The skip button appears only for SOS or crash detection, and only on steps listed in
     * ELO_SKIPPABLE_STEPS.
     */
    private fun SafetyOnboardingViewState.shouldShowSkipButton(currentPosition: Int) =
        (
            safetyFeature == SafetyFeature.SOS ||
                safetyFeature == SafetyFeature.CRASH_DETECTION
            ) &&
            SafetyOnboardingStepsProvider.ELO_SKIPPABLE_STEPS.contains(
                steps[currentPosition]
            )

    /**
     * The resource id comes from shared preferences per feature. Results are observed on the main
     * scheduler so the side effects are emitted there. Success and failure both end in
     * DismissSafetyFlow; failure also goes through emitError.
     */
    private fun shouldUpdateUserActionForElo() =
        when (safetyFeature) {
            SafetyFeature.SOS, SafetyFeature.CRASH_DETECTION -> {
                userActionFeaturesRepository
                    .updateUserAction(
                        safetySharedPreferences.getSafetyResourceIdForELODismissal(safetyFeature)
                            ?: "",
                        UserActionRequest(status = UserActionStatus.COMPLETE, shouldAnimate = true)
                    )
                    .observeOn(schedulersProvider.main())
                    .subscribe(
                        {
                            logEloTileCompleted()
                            emitSideEffect(SafetyOnboardingSideEffect.DismissSafetyFlow)
                        },
                        {
                            emitError(it)
                            emitSideEffect(SafetyOnboardingSideEffect.DismissSafetyFlow)
                        }
                    ).addToCompositeDisposable()
            }
            else -> { }
        }

    /**
     * This mirrors the ELO update but uses the ready-for-you resource id. Both outcomes dismiss
     * the flow, and errors are reported through emitError first.
     */
    private fun updateUserActionForRFY() =
        userActionFeaturesRepository
            .updateUserAction(
                safetySharedPreferences.getSafetyResourceIdForRFYDismissal(safetyFeature)
                    ?: "",
                UserActionRequest(status = UserActionStatus.COMPLETE, shouldAnimate = true)
            )
            .observeOn(schedulersProvider.main())
            .subscribe(
                {
                    logEloTileCompleted()
                    emitSideEffect(SafetyOnboardingSideEffect.DismissSafetyFlow)
                },
                {
                    emitError(it)
                    emitSideEffect(SafetyOnboardingSideEffect.DismissSafetyFlow)
                }
            ).addToCompositeDisposable()

    /**
     * Logs a CTA-tapped event whose name and goal identify the feature's setup skip, with the
     * source fixed to profileDashboard; other features log nothing.
     */
    private fun logEloTileCompleted() {
        when (safetyFeature) {
            SafetyFeature.SOS -> {
                analytics.logEvent(
                    SegmentEvent.CTA_TAPPED.event,
                    mapOf(
                        SegmentKeys.NAME.value to SegmentEvent.SOS_SETUP.event,
                        SegmentKeys.GOAL.value to SegmentEvent.SKIP_SOS.event,
                        SegmentKeys.SOURCE.value to "profileDashboard"
                    )
                )
            }
            SafetyFeature.CRASH_DETECTION -> {
                analytics.logEvent(
                    SegmentEvent.CTA_TAPPED.event,
                    mapOf(
                        SegmentKeys.NAME.value to SegmentEvent.COLLISION_DETECTION_SETUP.event,
                        SegmentKeys.GOAL.value to SegmentEvent.SKIP_COLLISION_DETECTION.event,
                        SegmentKeys.SOURCE.value to "profileDashboard"
                    )
                )
            }
            else -> {}
        }
    }

    /**
     * The first matching branch wins. For example, on the parent dashboard with upsell enabled and
     * not skipped, the upsell is shown even when the funnel is already complete.
     */
    private fun finishOnboarding() {
        when {
            skipActivationFlow -> emitSideEffect(SafetyOnboardingSideEffect.DismissSafetyFlow)
            shouldShowInfinityUpsell() -> emitSideEffect(SafetyOnboardingSideEffect.ShowSafetyUpsell)
            shouldShowChildActivationRequest() -> {
                // Only crash detection logs the child-setup screen view, tagged with the user role
                // and the lowercased referrer.
                if (safetyFeature == SafetyFeature.CRASH_DETECTION) {
                    analytics.logEvent(
                        CD.ScreenViewed,
                        listOf<Property<CD.ScreenViewed>>(
                            CD.ScreenViewed.GetYourChildSetup,
                            CD.Common.Role.valueFor(settings.userRole),
                            CD.Common.Referrer(safetyContext.referrer.toString().lowercase()),
                            CD.Common.Product
                        )
                    )
                }
                emitSideEffect(SafetyOnboardingSideEffect.ShowChildActivationRequest)
            }
            // A complete funnel goes to the completion screen; the crash detection flag is
            // inverted from the settings' enabled check.
            funnelStatus.isComplete() -> {
                emitSideEffect(
                    SafetyOnboardingSideEffect.ShowCompletion(
                        activationFlow = getActivationFlow(),
                        activationReferrer = savedStateHandle.requireActivationReferer(),
                        isCrashDetectionDisabled = !crashDetectionSettings.isCrashDetectionFeatureEnable()
                    )
                )
            }
            else -> {
                // Otherwise the user still has funnel steps left, and the funnel opens with the
                // activation referrer.
                emitSideEffect(
                    SafetyOnboardingSideEffect.ShowFunnel(
                        savedStateHandle.requireActivationReferer()
                    )
                )
            }
        }
    }

    /**
     * Exhaustive over SafetyFeature, so each feature maps to exactly one onboarding activation
     * flow.
     */
    private fun getActivationFlow() = when (safetyFeature) {
        SafetyFeature.SOS -> SafetyActivationFlow.SOS_ONBOARDING
        SafetyFeature.CRASH_DETECTION -> SafetyActivationFlow.CD_ONBOARDING
        SafetyFeature.FAMILY_LOCATION_SHARING -> SafetyActivationFlow.FLS_ONBOARDING
        SafetyFeature.DRIVING_REPORTS -> SafetyActivationFlow.DR_ONBOARDING
    }

    /**
     * Requires one of the two parent dashboard types, upsell enabled for the plan, and no
     * skip-upsell flag.
     */
    private fun shouldShowInfinityUpsell() = (
        dashboardType == DashboardType.PARENT_FROM_CHILD_DASHBOARD ||
            dashboardType == DashboardType.PARENT_DASHBOARD
        ) &&
        safetyFeatureToggle.isSafetyUpsellEnabledForPlan() &&
        skipInfintyUpsell.not()

    /**
     * Reached only when the upsell was not chosen. Any feature other than family location sharing
     * passes the feature check, while family location sharing passes only when launched from the
     * safety dashboard.
     */
    private fun shouldShowChildActivationRequest() =
        dashboardType == DashboardType.PARENT_FROM_CHILD_DASHBOARD &&
            safetyFeatureToggle.isFamilyLocationSharingEnabledForPlan() &&
            (
                (
                    safetyFeature == SafetyFeature.FAMILY_LOCATION_SHARING &&
                        safetyContext.referrer == SafetyReferrer.SAFETY_DASHBOARD
                    ) ||
                    safetyFeature != SafetyFeature.FAMILY_LOCATION_SHARING
                )

    /**
     * No valid funding account stores false for the first-app-open funding setting and then
     * dismisses plainly. A valid account uses the first-app-open dismissal. A failed lookup
     * dismisses plainly without touching the setting.
     */
    private fun handleCloseFLSFirstAppOpen() =
        fundingRepository.getPendingFundingAccounts().subscribe(
            {
                if (!it.hasAnyValidFundingAccount) {
                    settings.setHasValidFundingSourceFAO(false)
                    emitSideEffect(SafetyOnboardingSideEffect.DismissSafetyFlow)
                } else {
                    emitSideEffect(SafetyOnboardingSideEffect.DismissFirstAppOpenSafetyFlow)
                }
            },
            {
                emitSideEffect(SafetyOnboardingSideEffect.DismissSafetyFlow)
            }
        ).addToCompositeDisposable()

    /**
     * Keys under which launch arguments are read from the SavedStateHandle.
     */
    companion object {
        const val SAFETY_FEATURE_KEY = "safety_feature"
        const val IS_FIRST_APP_OPEN = "IS_FIRST_APP_OPEN"
        const val ACTIVATION_REFERER_KEY = "activation_referer_key"
        const val SHOW_DISCLAIMER = "show_disclaimer"
        const val STARTED_BY_ELO = "STARTED_BY_ELO"
        const val SKIP_TO_ACTIVATION = "skip_to_activation"
        const val SKIP_ACTIVATION_FLOW = "skip_activation_flow"
        private const val INITIAL_STEP = 0

        // A missing key makes get return null, and !! then throws.
        fun SavedStateHandle.requireSafetyFeature() =
            get<SafetyFeature>(SAFETY_FEATURE_KEY)!!
        fun SavedStateHandle.requireActivationReferer() =
            get<ActivationReferrer>(ACTIVATION_REFERER_KEY)!!
        // Unlike the require helpers, a missing flag reads as false instead of throwing.
        fun SavedStateHandle.getSkipActivationFlow() = get<Boolean>(SKIP_ACTIVATION_FLOW) ?: false
    }
}
