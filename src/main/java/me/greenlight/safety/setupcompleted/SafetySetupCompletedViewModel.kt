/*
 * Runs the screen shown once a safety feature finishes setup: SOS, crash detection or family
 * location sharing. Construction reads the feature and dashboard type from the saved state and at
 * once starts that feature's work: analytics, marking setup complete in shared preferences,
 * sending an emergency event with the current location, or starting location tracking. It then
 * updates the safety profile. Later, handleUserAction turns screen actions into side effects such
 * as closing setup, asking for child activation or opening the family map. Rx work is subscribed
 * right away and passed to addToCompositeDisposable, and its failures are logged, emitted as
 * errors or end in finishSetup.
 */
package me.greenlight.safety.setupcompleted

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import io.reactivex.Completable
import javax.inject.Inject
import kotlinx.coroutines.launch
import me.greenlight.common.utils.GLLog
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.funding.PendingFundingAccountResponse
import me.greenlight.platform.core.data.safety.Location
import me.greenlight.platform.core.data.safety.SafetyEmergencyEventRequest
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.core.data.user.isChild
import me.greenlight.platform.core.data.user.actions.UserActionRequest
import me.greenlight.platform.core.data.user.actions.UserActionStatus
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.repository.FundingRepository
import me.greenlight.platform.refresh.repository.UserActionFeaturesRepository
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.platform.refresh.segment.SegmentKeys
import me.greenlight.safety.SafetyRepository
import me.greenlight.safety.core.analytics.FamilyLocationSharingPage
import me.greenlight.safety.core.analytics.SafetyContext
import me.greenlight.safety.core.common.DashboardType
import me.greenlight.safety.core.constants.requireDashboardType
import me.greenlight.safety.core.emergency.SafetyEmergencyEvent
import me.greenlight.safety.core.feature.SafetyFeature
import me.greenlight.safety.core.preferences.SafetySharedPreferences
import me.greenlight.safety.core.repository.SafetyFamilyRepository
import me.greenlight.safety.crashdetection.analytics.CD
import me.greenlight.safety.crashdetection.analytics.logEvent
import me.greenlight.safety.crashdetection.config.CrashDetection
import me.greenlight.safety.crashdetection.config.CrashDetectionErrorReporter
import me.greenlight.safety.ext.asFamilyMember
import me.greenlight.safety.familylocationsharing.analytics.FamilyLocationSharingAnalytics
import me.greenlight.safety.familylocationsharing.requestlocation.LocationTrackingManager
import me.greenlight.safety.profile.repository.SafetyProfileRepository
import me.greenlight.safety.sos.analytics.SosAnalytics
import me.greenlight.safety.sos.analytics.SosPage

/**
 * ViewModel for the setup completed screen
 */
class SafetySetupCompletedViewModel @Inject constructor(
    private val safetySharedPreferences: SafetySharedPreferences,
    private val safetyRepository: SafetyRepository,
    savedStateHandle: SavedStateHandle,
    private val settings: Settings,
    private val familyManager: FamilyManager,
    private val safetyFamilyRepository: SafetyFamilyRepository,
    private val sosAnalytics: SosAnalytics,
    private val flsAnalytics: FamilyLocationSharingAnalytics,
    private val safetyContext: SafetyContext,
    private val analytics: Analytics,
    private val userActionFeaturesRepository: UserActionFeaturesRepository,
    private val fundingRepository: FundingRepository,
    private val crashDetectionErrorReporter: CrashDetectionErrorReporter,
    private val safetyProfileRepository: SafetyProfileRepository,
    private val locationTrackingManager: LocationTrackingManager,
    crashDetection: CrashDetection,
    schedulersProvider: SchedulersProvider
) : MVIViewModel<SafetySetupCompletedAction, SafetySetupCompletedViewState, SafetySetupCompletedSideEffect>(
    initialState = SafetySetupCompletedViewState(
        savedStateHandle.requireSafetyFeatureType()
    ),
    schedulersProvider = schedulersProvider
) {

    private val dashboardType: DashboardType = savedStateHandle.requireDashboardType()
    /**
     * Read from the same key as the initial state and held in a val, so every branch below uses
     * one feature for the ViewModel's whole life.
     */
    private val safetyFeature: SafetyFeature = savedStateHandle.requireSafetyFeatureType()

    init {
        // Each branch runs in construction order. Features without a branch get no setup work here
        // but still reach updateSafetyProfile.
        when (safetyFeature) {
            SafetyFeature.SOS -> {
                sosAnalytics.logPageViewed(SosPage.SUCCESS_SOS_COMPLETION)
                safetySharedPreferences.markSosSetupCompleted()
                // Fire-and-forget: the event goes out in the background and the ViewModel does not
                // wait for it to finish.
                sendEmptyEmergencyEvent(SafetyEmergencyEvent.ONBOARDING_EMERGENCY)
            }
            SafetyFeature.CRASH_DETECTION -> {
                // Notification settings are reset before the completed flag is stored and before
                // initialize() runs. The emergency event is sent only after both.
                crashDetection.resetNotificationSettings()
                safetySharedPreferences.markCrashDetectionSetupCompleted()
                crashDetection.initialize()
                sendEmptyEmergencyEvent(SafetyEmergencyEvent.CRASH_DETECTION_EMERGENCY)
            }
            SafetyFeature.FAMILY_LOCATION_SHARING -> {
                trackFlsSetupPageViewed()
                // Must run before markFlsSetupCompleted. The deferred check of isFlsSetupCompleted
                // happens when this method subscribes, which is still before the flag is set
                // below, so marking first would switch it to the trackLocation branch.
                updateUserLocationSharingInformation()
                safetySharedPreferences.markFlsSetupCompleted()
                locationTrackingManager.startTracking()
            }
            else -> {}
        }
        // Runs in viewModelScope, so the update is tied to the ViewModel's coroutine scope and is
        // not awaited by init.
        updateSafetyProfile(safetyFeature)
    }

    private fun updateSafetyProfile(feature: SafetyFeature) {
        viewModelScope.launch {
            safetyProfileRepository.updateProfile(listOf(feature))
        }
    }

    private fun sendEmptyEmergencyEvent(emergencyEvent: SafetyEmergencyEvent) {
        // Chains the current location into one emergency request with no contacts. Latitude and
        // longitude are sent as strings, and the user is the active child when the role is CHILD,
        // otherwise the active parent. retry(2) covers only the send, not the location lookup,
        // giving up to three send attempts. A final failure is only logged.
        val sendEmergencyEventRequest = getLocation()
            .flatMap { location ->
                safetyRepository.sendSafetyEmergencyEvent(
                    SafetyEmergencyEventRequest(
                        type = emergencyEvent.eventName,
                        location = Location(location.latitude.toString(), location.longitude.toString()),
                        user = if (settings.userRole == Role.CHILD) {
                            familyManager.activeChild.asFamilyMember()
                        } else {
                            familyManager.activeParent.asFamilyMember()
                        },
                        contacts = emptyList()
                    )
                ).retry(2)
            }
            .subscribe({
                GLLog.d(TAG, "Onboarding emergency event sent with success")
            }, {
                GLLog.w(TAG, "Failed to send onboarding emergency event")
            })
        // Without this the subscription would not be tracked by the base class's composite
        // disposable.
        sendEmergencyEventRequest.addToCompositeDisposable()
    }

    /**
     * The location is fetched on the io scheduler and delivered on main, so the flatMap that reads
     * settings and familyManager runs on the main scheduler.
     */
    private fun getLocation() = locationTrackingManager.getCurrentLocation()
        .subscribeOn(schedulersProvider.io())
        .observeOn(schedulersProvider.main())

    private fun updateUserLocationSharingInformation() {
        // Completable.defer delays reading the preference until subscription. A second setup only
        // refreshes tracking, while a first setup fetches family members and pushes their location
        // and sharing config.
        val single = Completable.defer {
            if (safetySharedPreferences.isFlsSetupCompleted) {
                locationTrackingManager.trackLocation()
            } else {
                safetyFamilyRepository.getFamilyMembers().flatMapCompletable {
                    locationTrackingManager.updateUserLocationAndSharingConfig(it)
                }
            }
        }
        (
            single.subscribe({
                GLLog.d(TAG, "updateUserLocationSharingInformation Successful")
            }, {
                GLLog.e(TAG, "updateUserLocationSharingInformation failed = $it")
            })
        ).addToCompositeDisposable()
    }

    override fun handleUserAction(
        action: SafetySetupCompletedAction,
        currentState: SafetySetupCompletedViewState
    ) {
        // Every action ends in side effects or background work. None of them changes the view
        // state.
        when (action) {
            is SafetySetupCompletedAction.ViewScreen -> {
                // Emitted on every ViewScreen, whatever the feature. Only crash detection also
                // logs a screen-viewed event.
                emitSideEffect(SafetySetupCompletedSideEffect.RequestNotificationPermission)
                if (safetyFeature == SafetyFeature.CRASH_DETECTION) {
                    analytics.logEvent(
                        CD.ScreenViewed,
                        listOf(
                            CD.ScreenViewed.SuccessCollisionCompletion,
                            CD.Common.Role.valueFor(settings.userRole),
                            CD.Common.Referrer(safetyContext.referrer.toString().lowercase()),
                            CD.Common.Product
                        )
                    )
                }
            }
            is SafetySetupCompletedAction.DoneClicked -> {
                // A non-child on a normal open is asked to activate a child. A first app open goes
                // to the funding check, and a child on a normal open finishes directly. For
                // example, a parent with isFirstAppOpen = true skips the request and reaches
                // handleCompleteFirstAppOpen.
                if (shouldShowChildActivationRequest(action.isFirstAppOpen)) {
                    logGetYourChildSetupWithCollisionDetection()
                    emitSideEffect(
                        SafetySetupCompletedSideEffect.ShowChildActivationRequest(
                            safetyFeature
                        )
                    )
                } else if (action.isFirstAppOpen) {
                    handleCompleteFirstAppOpen()
                } else {
                    finishSetup()
                }
            }
            is SafetySetupCompletedAction.AddAnotherAdultClicked -> {
                emitSideEffect(SafetySetupCompletedSideEffect.ShowAddApprover)
                if (safetyFeature == SafetyFeature.SOS) {
                    sosAnalytics.logAddAdditionalApproverTaped()
                }
            }
            is SafetySetupCompletedAction.ELOTileCompleted -> {
                shouldUpdateUserActionforElo()
            }
            is SafetySetupCompletedAction.ViewRefreshed -> {
                // Uses the default firstAppOpen = false, so here only the user role decides
                // whether the request is shown again.
                if (shouldShowChildActivationRequest()) {
                    logGetYourChildSetupWithCollisionDetection()
                    emitSideEffect(
                        SafetySetupCompletedSideEffect.ShowChildActivationRequest(
                            safetyFeature
                        )
                    )
                }
            }
            is SafetySetupCompletedAction.ChildActivationDismissed -> finishSetup()
        }

    }

    private fun logGetYourChildSetupWithCollisionDetection() {
        if (safetyFeature == SafetyFeature.CRASH_DETECTION) {
            analytics.logEvent(
                CD.ScreenViewed,
                listOf(
                    CD.ScreenViewed.GetYourChildSetup,
                    CD.Common.Role.valueFor(settings.userRole),
                    CD.Common.Referrer(safetyContext.referrer.toString().lowercase()),
                    CD.Common.Product
                )
            )
        }
    }

    /**
     * True only when the role is not a child and this is not a first app open. For example, a
     * parent with false gives true, and a child gives false either way.
     */
    private fun shouldShowChildActivationRequest(
        firstAppOpen: Boolean = false
    ) = !settings.userRole.isChild() && !firstAppOpen

    private fun trackFlsSetupPageViewed() {
        flsAnalytics.trackFlsPageViewed(
            dashboardType,
            FamilyLocationSharingPage.SETUP_COMPLETED,
        )
    }

    /**
     * SOS and crash detection only. For other features an ELOTileCompleted action does nothing.
     */
    private fun shouldUpdateUserActionforElo() {
        if (safetyFeature == SafetyFeature.SOS || safetyFeature == SafetyFeature.CRASH_DETECTION) {
            // The tile id stored per feature identifies which user action is marked COMPLETE.
            val userActionTileId =
                safetySharedPreferences.getSafetyResourceIdForELODismissal(safetyFeature)
            (
                userActionFeaturesRepository.updateUserAction(
                    userActionTileId ?: "",
                    UserActionRequest(UserActionStatus.COMPLETE, true)
                )
                    .observeOn(schedulersProvider.main())
                    .subscribe(
                        {
                            // Analytics is logged only after the server update succeeds. A failure
                            // is passed to emitError instead.
                            logEloTileCompleted()
                        },
                        { exception ->
                            emitError(exception)
                        }
                    )
            ).addToCompositeDisposable()
        }
    }

    private fun logEloTileCompleted() {
        // Both features log the same event name, told apart only by the TYPE value.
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
            else -> {}
        }
    }

    /**
     * Runs only on a first app open. It decides between finishing the feature's setup and closing
     * the whole first-app-open flow, based on whether any valid funding account exists.
     */
    private fun handleCompleteFirstAppOpen() {
        (
            fundingRepository.getPendingFundingAccounts()
                .subscribe(
                    { pendingFundingAccountResponse: PendingFundingAccountResponse ->
                        if (!pendingFundingAccountResponse.hasAnyValidFundingAccount) {
                            // The flag is set to false only when the response says no account is
                            // valid, then setup finishes the normal way.
                            settings.setHasValidFundingSourceFAO(false)
                            finishSetup()
                        } else {
                            emitSideEffect(SafetySetupCompletedSideEffect.CloseSafetySetupFirstAppOpenFlow)
                        }
                    },
                    {
                        // A failed lookup also finishes setup, but leaves the funding flag
                        // unchanged.
                        finishSetup()
                    }
                )
        ).addToCompositeDisposable()
    }

    private fun finishSetup() {
        // Picks the exit per feature. SOS and crash detection close setup, and family location
        // sharing opens the family map instead.
        when (safetyFeature) {
            SafetyFeature.SOS -> {
                emitSideEffect(SafetySetupCompletedSideEffect.CloseSafetySetup)
            }
            SafetyFeature.CRASH_DETECTION -> {
                // Each item the reporter returns becomes its own error toast, all emitted before
                // the close side effect.
                crashDetectionErrorReporter().forEach {
                    emitSideEffect(SafetySetupCompletedSideEffect.ShowErrorToast(it))
                }
                emitSideEffect(SafetySetupCompletedSideEffect.CloseSafetySetup)
            }
            SafetyFeature.FAMILY_LOCATION_SHARING -> {
                emitSideEffect(SafetySetupCompletedSideEffect.NavigateToFamilyMap)
            }
            else -> {}
        }
    }

    companion object {
        private const val TAG = "SafetySetupCompletedViewModel"

        /**
         * Key under which the feature must be stored in the saved state before this ViewModel is
         * created.
         */
        const val SAFETY_FEATURE = "SAFETY_FEATURE_TYPE"

        /**
         * The !! makes a missing or null entry throw during construction, since the initial state
         * and the safetyFeature field both call this.
         */
        fun SavedStateHandle.requireSafetyFeatureType(): SafetyFeature =
            get<SafetyFeature>(SAFETY_FEATURE)!!
    }
}
