/*
 * Runs the safety activation screen as an MVI view model. handleUserAction receives user actions,
 * updates the view state, logs analytics and emits navigation or error side effects. Viewing the
 * screen marks SOS, crash detection, driving reports and location sharing as set up. It also sends
 * two emergency events with the current location, starts location tracking and pushes all four
 * features to the safety profile. Rx subscriptions are added to the composite disposable, while
 * the profile update runs in viewModelScope.
 */
package me.greenlight.safety.unifiedactivation

import android.location.Location
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.launch
import me.greenlight.common.utils.GLLog
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.safety.SafetyEmergencyEventRequest
import me.greenlight.platform.core.data.user.actions.UserActionRequest
import me.greenlight.platform.core.data.user.actions.UserActionStatus
import me.greenlight.platform.core.data.user.isChild
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.platform.foundation.identity.Role
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.repository.FundingRepository
import me.greenlight.platform.refresh.repository.UserActionFeaturesRepository
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.platform.refresh.segment.SegmentKeys
import me.greenlight.safety.SafetyRepository
import me.greenlight.safety.core.analytics.FamilyLocationSharingPage
import me.greenlight.safety.core.analytics.SafetyContext
import me.greenlight.safety.core.analytics.SafetyReferrer
import me.greenlight.safety.core.common.DashboardType
import me.greenlight.safety.core.constants.requireDashboardType
import me.greenlight.safety.core.emergency.SafetyEmergencyEvent
import me.greenlight.safety.core.feature.SafetyFeature
import me.greenlight.safety.core.preferences.SafetySharedPreferences
import me.greenlight.safety.core.repository.SafetyFamilyRepository
import me.greenlight.safety.core.toggle.SafetyFeatureToggle
import me.greenlight.safety.crashdetection.config.CrashDetection
import me.greenlight.safety.crashdetection.config.CrashDetectionErrorReporter
import me.greenlight.safety.ext.asFamilyMember
import me.greenlight.safety.familylocationsharing.analytics.FamilyLocationSharingAnalytics
import me.greenlight.safety.familylocationsharing.analytics.FamilyMapReferrer
import me.greenlight.safety.familylocationsharing.requestlocation.LocationTrackingManager
import me.greenlight.safety.onboarding.SafetyOnboardingViewModel
import me.greenlight.safety.profile.repository.SafetyProfileRepository
import me.greenlight.safety.sos.analytics.SosAnalytics
import me.greenlight.safety.sos.analytics.SosPage
import me.greenlight.safety.unifiedactivation.analytics.SafetyActivationFlow
import me.greenlight.safety.unifiedactivation.analytics.UnifiedActivationAnalytics
import javax.inject.Inject

class SafetyUnifiedActivationViewModel @Inject constructor(
    private val safetySharedPreferences: SafetySharedPreferences,
    private val safetyRepository: SafetyRepository,
    private val settings: Settings,
    private val identityProvider: IdentityProvider,
    private val familyManager: FamilyManager,
    private val safetyFamilyRepository: SafetyFamilyRepository,
    private val userActionFeaturesRepository: UserActionFeaturesRepository,
    private val fundingRepository: FundingRepository,
    private val sosAnalytics: SosAnalytics,
    private val flsAnalytics: FamilyLocationSharingAnalytics,
    private val analytics: Analytics,
    private val crashDetection: CrashDetection,
    private val savedStateHandle: SavedStateHandle,
    private val unifiedActivationAnalytics: UnifiedActivationAnalytics,
    private val safetyContext: SafetyContext,
    private val crashDetectionErrorReporter: CrashDetectionErrorReporter,
    private val safetyProfileRepository: SafetyProfileRepository,
    private val safetyFeatureToggle: SafetyFeatureToggle,
    private val locationTrackingManager: LocationTrackingManager,
    schedulersProvider: SchedulersProvider
) :
    MVIViewModel<SafetyUnifiedActivationUserAction, SafetyUnifiedActivationViewState, SafetyUnifiedActivationSideEffect>(
        SafetyUnifiedActivationViewState(), schedulersProvider
    ) {
    /**
     * The flow key is read back through requireActivationFlow, so whatever opens this screen must
     * put a SafetyActivationFlow under ACTIVATION_FLOW_KEY in the saved state.
     */
    companion object {
        const val TAG = "SafetyUnifiedActivationViewModel"
        const val ACTIVATION_REFERER_KEY = "activation_referer_key"
        const val ACTIVATION_FLOW_KEY = "unified_activation_flow_key"

        /**
         * Passed to retry on the emergency event request only, so each event is attempted at most
         * three times (one try plus two resubscriptions). A failed location fetch is not retried.
         */
        const val SEND_EMERGENCY_EVENT_RETRIES = 2L
        /**
         * The !! throws when the key is absent or maps to null, so analytics and dismissal crash
         * rather than guess a flow.
         */
        fun SavedStateHandle.requireActivationFlow(): SafetyActivationFlow =
            get<SafetyActivationFlow>(
                ACTIVATION_FLOW_KEY
            )!!
    }

    /**
     * Chooses the feature list once, at construction. With no phone number only location sharing
     * is offered. With a phone number and both driving report toggles on, all four features are
     * listed. Otherwise the list stays as the default view state sets it.
     */
    init {
        if (identityProvider.provideIdentity().phoneNumber.isEmpty()) {
            updateState {
                copy(
                    features = listOf(SafetyFeature.FAMILY_LOCATION_SHARING),
                )
            }
        } else {
            if (safetyFeatureToggle.isDrivingReportsEnabledForPlan() && safetyFeatureToggle.isDrivingReportsEnabled()) {
                updateState {
                    copy(
                        features = listOf(
                            SafetyFeature.FAMILY_LOCATION_SHARING,
                            SafetyFeature.CRASH_DETECTION,
                            SafetyFeature.DRIVING_REPORTS,
                            SafetyFeature.SOS
                        ),
                    )
                }
            }
        }
    }

    override fun handleUserAction(
        action: SafetyUnifiedActivationUserAction,
        currentState: SafetyUnifiedActivationViewState
    ) {
        when (action) {
            // Every ViewScreen action repeats the whole activation in postFeaturesActivation,
            // including both emergency events, because nothing here records that it already ran.
            SafetyUnifiedActivationUserAction.ViewScreen -> {
                updateState {
                    // Every role except CHILD gets showDisclaimer set to true.
                    copy(showDisclaimer = identityProvider.provideIdentity().role != Role.CHILD)
                }
                trackPageLoaded()
                postFeaturesActivation()
            }

            is SafetyUnifiedActivationUserAction.CtaClicked -> {
                finishSetup(action.isFirstAppOpen)
            }

            SafetyUnifiedActivationUserAction.ELOTileCompleted -> {
                updateUserActionForElo()
            }
        }
    }

    private fun trackPageLoaded() {
        unifiedActivationAnalytics.logActivationPageLoaded(
            activationReferrer = with(SafetyOnboardingViewModel) { savedStateHandle.requireActivationReferer() },
            activationFlow = savedStateHandle.requireActivationFlow()
        )
    }

    /**
     * The order matters in two places. Crash detection notification settings are reset before
     * initialize runs. Location sharing info is updated before the FLS flag is set, because the
     * deferred check in updateUserLocationSharingInformation reads that flag when it subscribes,
     * right away on this call. Swapping those two lines would switch it to the trackLocation
     * branch.
     */
    private fun postFeaturesActivation() {
        sosAnalytics.logPageViewed(SosPage.SUCCESS_SOS_COMPLETION)
        safetySharedPreferences.markSosSetupCompleted()
        // Each call fetches the location on its own and sends its event independently, so one
        // failing does not stop the other or the setup flags that follow.
        sendEmptyEmergencyEvent(SafetyEmergencyEvent.ONBOARDING_EMERGENCY)
        crashDetection.resetNotificationSettings()
        safetySharedPreferences.markCrashDetectionSetupCompleted()
        crashDetection.initialize()
        sendEmptyEmergencyEvent(SafetyEmergencyEvent.CRASH_DETECTION_EMERGENCY)
        safetySharedPreferences.markDrivingReportsSetupCompleted()
        flsAnalytics.trackFlsPageViewed(
            savedStateHandle.requireDashboardType(),
            FamilyLocationSharingPage.SETUP_COMPLETED
        )
        updateUserLocationSharingInformation()
        safetySharedPreferences.markFlsSetupCompleted()
        locationTrackingManager.startTracking()
        updateSafetyProfile()
    }

    /**
     * The profile update runs in viewModelScope, so it is cancelled if the view model is cleared
     * first. Its result and errors are not observed here.
     */
    private fun updateSafetyProfile() {
        viewModelScope.launch {
            safetyProfileRepository.updateProfile(
                listOf(
                    SafetyFeature.SOS,
                    SafetyFeature.CRASH_DETECTION,
                    SafetyFeature.FAMILY_LOCATION_SHARING,
                    SafetyFeature.DRIVING_REPORTS
                )
            )
        }
    }

    /**
     * Sends one COMPLETE request per feature, SOS then crash detection. A missing stored resource
     * id is passed on as an empty string rather than skipped. Each request reports on its own, so
     * one may log success while the other emits an error.
     */
    private fun updateUserActionForElo() {
        for (safetyFeature in listOf(SafetyFeature.SOS, SafetyFeature.CRASH_DETECTION)) {
            userActionFeaturesRepository.updateUserAction(
                safetySharedPreferences.getSafetyResourceIdForELODismissal(safetyFeature)
                    .orEmpty(),
                UserActionRequest(
                    status = UserActionStatus.COMPLETE,
                    shouldAnimate = true
                )
            ).observeOn(schedulersProvider.main()).subscribe(
                { logEloTileCompleted(safetyFeature) }
            ) { e ->
                emitError(e)
            }.addToCompositeDisposable()
        }
    }

    /**
     * Only SOS and crash detection map to segment types. Any other feature logs nothing, which
     * matches the two features updateUserActionForElo passes.
     */
    private fun logEloTileCompleted(safetyFeature: SafetyFeature) {
        when (safetyFeature) {
            SafetyFeature.SOS -> {
                analytics.logEvent(
                    SegmentEvent.ELO_TILE_COMPLETED.event,
                    mapOf(SegmentKeys.TYPE.value to SegmentEvent.SOS_SETUP.event)
                )
            }

            SafetyFeature.CRASH_DETECTION -> {
                analytics.logEvent(
                    SegmentEvent.ELO_TILE_COMPLETED.event,
                    mapOf(SegmentKeys.TYPE.value to SegmentEvent.COLLISION_DETECTION_SETUP.event)
                )
            }

            else -> {
                // Do nothing
            }
        }
    }

    private fun dismissSetup() {
        // FLS onboarding ends by navigating to the safety hub. Every other flow simply dismisses
        // the screen.
        if (savedStateHandle.requireActivationFlow() == SafetyActivationFlow.FLS_ONBOARDING) {
            val referrer = when {
                safetyContext.referrer == SafetyReferrer.SAFETY_DASHBOARD ->
                    FamilyMapReferrer.SAFETY_DASHBOARD
                savedStateHandle.requireDashboardType() == DashboardType.PARENT_FROM_CHILD_DASHBOARD ->
                    FamilyMapReferrer.CHILD_HOME_DASHBOARD
                else -> {
                    FamilyMapReferrer.FAMILY_MAP_DASHBOARD
                }
            }
            emitSideEffect(SafetyUnifiedActivationSideEffect.NavigateToSafetyHub)
        } else {
            emitSideEffect(SafetyUnifiedActivationSideEffect.Dismiss)
        }
    }

    private fun finishSetup(firstAppOpen: Boolean) {
        // Each message id from the crash detection error reporter becomes its own toast side
        // effect, emitted before the CTA analytics and before any navigation.
        crashDetectionErrorReporter.invoke().forEach { messageId ->
            emitSideEffect(SafetyUnifiedActivationSideEffect.ShowErrorToast(messageId))
        }

        unifiedActivationAnalytics.logActivationPageCtaTapped()
        // Only the first app open checks funding. Otherwise the screen goes straight to
        // dismissSetup.
        if (firstAppOpen) {
            handleCompleteFirstAppOpen()
        } else {
            dismissSetup()
        }
    }

    /**
     * With no valid funding account, the setting is stored as false and setup is dismissed. With a
     * valid account, the whole first app open flow is closed instead. A failed lookup falls back
     * to dismissSetup without writing the setting.
     */
    private fun handleCompleteFirstAppOpen() {
        fundingRepository.getPendingFundingAccounts().subscribe(
            { response ->
                if (response.hasAnyValidFundingAccount.not()) {
                    settings.setHasValidFundingSourceFAO(false)
                    dismissSetup()
                } else {
                    emitSideEffect(SafetyUnifiedActivationSideEffect.CloseSafetySetupFirstAppOpenFlow)
                }
            },
            {
                dismissSetup()
            }
        ).addToCompositeDisposable()
    }

    /**
     * The location is fetched first, and the request is built only when it arrives. Latitude and
     * longitude are sent as strings, along with a family member chosen by role and an empty list.
     * Errors from either step are only logged, so the user sees nothing when sending fails.
     */
    private fun sendEmptyEmergencyEvent(emergencyEvent: SafetyEmergencyEvent) {
        getLocation().flatMap { location ->
            safetyRepository.sendSafetyEmergencyEvent(
                SafetyEmergencyEventRequest(
                    emergencyEvent.eventName,
                    me.greenlight.platform.core.data.safety.Location(
                        location.latitude.toString(),
                        location.longitude.toString()
                    ),
                    if (settings.userRole.isChild()) {
                        // The member is picked from settings.userRole: the active child for a
                        // child user, otherwise the active parent.
                        familyManager.activeChild.asFamilyMember()
                    } else {
                        familyManager.activeParent.asFamilyMember()
                    },
                    emptyList()
                )
            ).retry(SEND_EMERGENCY_EVENT_RETRIES)
        }.subscribe({
            GLLog.d(TAG, "Onboarding emergency event sent with success")
        }, {
            GLLog.w(TAG, "Failed to send onboarding emergency event")
        }).addToCompositeDisposable()
    }

    /**
     * The location is fetched on the io scheduler and delivered on main. The flatMap that builds
     * the emergency request, and its callbacks, therefore run on the main thread.
     */
    private fun getLocation(): Single<Location> =
        locationTrackingManager.getCurrentLocation()
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())

    private fun updateUserLocationSharingInformation() {
        // defer postpones reading isFlsSetupCompleted until subscription. A finished setup only
        // refreshes tracking. Otherwise the family members are loaded and passed on so the user's
        // location and sharing config are updated together. Failures are logged and not surfaced.
        Completable.defer {
            if (safetySharedPreferences.isFlsSetupCompleted) {
                locationTrackingManager.trackLocation()
            } else {
                safetyFamilyRepository.getFamilyMembers().flatMapCompletable { familyMembers ->
                    locationTrackingManager.updateUserLocationAndSharingConfig(familyMembers)
                }
            }
        }.subscribe(
            { GLLog.d(TAG, "updateUserLocationSharingInformation Successful") },
            { e -> GLLog.e(TAG, "updateUserLocationSharingInformation failed = $e") }
        ).addToCompositeDisposable()
    }
}
