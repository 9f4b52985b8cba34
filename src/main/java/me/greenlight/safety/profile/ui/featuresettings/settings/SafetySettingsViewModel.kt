/*
 * Drives a settings screen of toggles for driving, alert and location features, keeping its
 * content in one state flow and sending one-off events through a channel. The screen first
 * dispatches ViewScreen, which collects the repository's settings flow and turns each response
 * into toggle states, or an empty or error state. Each toggle action shows that toggle as Loading,
 * sends one path and boolean to the repository, then sets the new value on success or restores the
 * old value on failure. Approver filtering for the alert lists reads a family list that is fetched
 * once and then kept for later builds.
 */
package me.greenlight.safety.profile.ui.featuresettings.settings

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import me.greenlight.platform.core.data.FamilyMember
import me.greenlight.platform.core.data.safety.SafetySettingsResponse
import me.greenlight.platform.core.data.user.isApprover as isRoleApprover
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.platform.foundation.identity.isChild
import me.greenlight.safety.core.analytics.SafetyHubReferrer
import me.greenlight.safety.core.ext.isActiveUserParentOrApprover
import me.greenlight.safety.core.feature.SafetyFeature
import me.greenlight.safety.core.feature.SafetyFeatureStatusReporter
import me.greenlight.safety.core.repository.SafetyFamilyRepository
import me.greenlight.safety.core.toggle.SafetyFeatureToggle
import me.greenlight.safety.profile.SafetyProfileSharedPreferences
import me.greenlight.safety.profile.repository.SafetyProfileRepository
import me.greenlight.safety.profile.ui.featuresettings.settings.SafetySettingsScreenUserAction.UpdateCDAndDRState
import me.greenlight.safety.profile.ui.featuresettings.settings.SafetySettingsScreenUserAction.UpdateEmailUpdates
import me.greenlight.safety.profile.ui.featuresettings.settings.SafetySettingsScreenUserAction.UpdateLicenseOrPermitHolder
import me.greenlight.safety.profile.ui.featuresettings.settings.SafetySettingsScreenUserAction.UpdateLocationVisibility
import me.greenlight.safety.profile.ui.featuresettings.settings.SafetySettingsScreenUserAction.UpdateTripEndAlerts
import me.greenlight.safety.profile.ui.featuresettings.settings.SafetySettingsScreenUserAction.UpdateTripStartAlerts
import me.greenlight.safety.ui.components.ToggleState

/**
 * Every write to the UI state goes through mutableState.update, so coroutines that finish in any
 * order each change only their own fields of the latest value.
 */
@HiltViewModel
class SafetySettingsViewModel @Inject constructor(
    private val safetyProfileRepository: SafetyProfileRepository,
    private val safetyFeatureToggle: SafetyFeatureToggle,
    private val safetySettingsAnalytics: SafetySettingsAnalytics,
    private val safetyFeatureStatusReporter: SafetyFeatureStatusReporter,
    private val safetyFamilyRepository: SafetyFamilyRepository,
    private val identityProvider: IdentityProvider,
    private val safetyProfileSharedPreferences: SafetyProfileSharedPreferences,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    internal val mutableState = MutableStateFlow(SafetySettingsUiState())

    val state: StateFlow<SafetySettingsUiState> = mutableState

    /**
     * A channel built with no capacity is a rendezvous channel, so send suspends until the screen
     * collects the event. For that reason every send happens inside a coroutine.
     */
    private val sideEffectsChannel = Channel<SafetySettingsSideEffect>()

    /**
     * receiveAsFlow hands each event to one collector only, so an event is consumed once and is
     * not replayed to a later collector.
     */
    val sideEffects: Flow<SafetySettingsSideEffect> = sideEffectsChannel.receiveAsFlow()

    /**
     * Filled by the first familyMembers call. If the repository returns an empty list, the cache
     * stays empty and the next call fetches the list again.
     */
    private var family: List<FamilyMember> = emptyList()

    /**
     * Null when the saved state has no "arg_referrer" entry. Its only use is as the argument to
     * pageViewed.
     */
    private val referrer: SafetyHubReferrer? =
        savedStateHandle["arg_referrer"]

    fun dispatch(action: SafetySettingsScreenUserAction) {
        when (action) {
            SafetySettingsScreenUserAction.ContactSupportClicked -> launchContactSupport()
            SafetySettingsScreenUserAction.Retry -> retry()
            // Each ViewScreen launches a new collection of the settings flow and logs one page
            // view.
            SafetySettingsScreenUserAction.ViewScreen -> {
                loadSettings()
                safetySettingsAnalytics.pageViewed(referrer)
            }

            is UpdateEmailUpdates -> {
                // The update coroutine is launched before this call returns. The trait update runs
                // in its own coroutine, so the trait reflects the requested value whether or not
                // the server call succeeds.
                updateEmailUpdates(action.isEnabled)
                viewModelScope.launch {
                    safetySettingsAnalytics.updateTraits("*subscribed_to_wdr*", action.isEnabled)
                }

                safetySettingsAnalytics.emailUpdatesTapped(action.isEnabled)
            }

            is UpdateLocationVisibility -> updateLocationVisibility(action)
            is UpdateTripEndAlerts -> {
                updateTripEndAlerts(action)
                // The second argument tells the two alert kinds apart: false here for trip end,
                // true below for trip start.
                safetySettingsAnalytics.drivingAlertsTapped(action.isEnabled, false)
            }

            is UpdateTripStartAlerts -> {
                updateTripStartAlerts(action)
                safetySettingsAnalytics.drivingAlertsTapped(action.isEnabled, true)
            }

            is UpdateCDAndDRState -> {
                updateCDAndDRState(action.isEnabled)
                viewModelScope.launch {
                    safetySettingsAnalytics.updateTraits("*dr_feature_enabled*", action.isEnabled)
                }
            }

            is UpdateLicenseOrPermitHolder -> {
                updateLicenseOrPermitHolder(action.isEnabled)
                // For a child, the driving reports flag copies the requested license value at
                // once, before the server answers. The failure fallback in updateSettings restores
                // only isLicenseHolderEnabled and leaves this field alone.
                if (identityProvider.provideIdentity().isChild()) {
                    mutableState.update {
                        it.copy(settings = it.settings?.copy(isDrivingReportsEnabled = action.isEnabled))
                    }
                }
                viewModelScope.launch {
                    safetySettingsAnalytics.updateTraits("*profile_dvp_status*", action.isEnabled)
                }
                safetySettingsAnalytics.licenseOrPermitHolderTapped(action.isEnabled)
            }
        }
    }

    /**
     * Changes only the settings field. The block receives null when nothing has loaded yet, and
     * the safe-call copies in the callers then keep it null.
     */
    private fun updateSettingsScreenState(block: (SafetySettingsToggleStates?) -> SafetySettingsToggleStates?) {
        mutableState.update { uiState -> uiState.copy(settings = block(uiState.settings)) }
    }

    // Shows the toggle as loading, then settles it on success or restores the previous value on failure.
    private fun <T : Any> updateSettings(
        previousSettingsValue: (SafetySettingsToggleStates?) -> T?,
        setToggleLoading: (T) -> Unit,
        updatePath: String,
        newValue: Boolean,
        updateScreenState: (T) -> Unit,
        fallbackToInitialValue: (T) -> Unit,
    ) {
        // The method returns here without a loading state or a request when the previous value is
        // missing. For example, settings may still be null, or action.profileId may have no entry
        // in the member map.
        val previousSettings = previousSettingsValue(state.value.settings) ?: return
        // This runs synchronously, before the coroutine starts, so the toggle shows Loading as
        // soon as dispatch returns.
        setToggleLoading(previousSettings)
        viewModelScope.launch {
            try {
                safetyProfileRepository.updateSettings(updatePath, newValue)
                // The callbacks receive the value captured before loading. For member maps, its
                // profileId decides which entry gets rewritten.
                updateScreenState(previousSettings)
            } catch (exception: Exception) {
                fallbackToInitialValue(previousSettings)
                // The restore happens first, so the screen already shows the old value when the
                // failure event arrives.
                sideEffectsChannel.send(SafetySettingsSideEffect.ToggleFailed)
            }
        }
    }

    /**
     * Settles the license toggle to the requested value on success. On failure it puts back the
     * ToggleState that was there before Loading.
     */
    private fun updateLicenseOrPermitHolder(isEnabled: Boolean) = updateSettings(
        previousSettingsValue = { settings -> settings?.isLicenseHolderEnabled },
        setToggleLoading = {
            updateSettingsScreenState { settings -> settings?.copy(isLicenseHolderEnabled = ToggleState.Loading) }
        },
        updatePath = "/driver",
        newValue = isEnabled,
        updateScreenState = {
            updateSettingsScreenState { settings ->
                settings?.copy(isLicenseHolderEnabled = ToggleState.Settled(isEnabled))
            }
        },
        fallbackToInitialValue = { previousValue ->
            updateSettingsScreenState { settings -> settings?.copy(isLicenseHolderEnabled = previousValue) }
        },
    )

    /**
     * Written out by hand instead of through updateSettings, because success also recomputes
     * isDrivingReportsEnabled and sends CrashDetectionToggled. Failure restores the old toggle but
     * sends no ToggleFailed event.
     */
    private fun updateCDAndDRState(isEnabled: Boolean) {
        val previousState = state.value.settings?.isCdAndDrivingReportsEnabled
        mutableState.update { uiState ->
            uiState.copy(
                settings = uiState.settings?.copy(isCdAndDrivingReportsEnabled = ToggleState.Loading),
            )
        }
        viewModelScope.launch {
            try {
                safetyProfileRepository.updateSettings("/driveFeaturesEnabled", isEnabled)
                // && binds tighter than ||, so a non-child always gets true. A child gets true
                // only when isEnabled is true and the current license toggle is Settled(true).
                // With isEnabled true and the license still Loading or Settled(false), the result
                // is false.
                mutableState.update { uiState ->
                    uiState.copy(
                        settings = uiState.settings?.copy(
                            isCdAndDrivingReportsEnabled = ToggleState.Settled(isEnabled),
                            isDrivingReportsEnabled = !identityProvider.provideIdentity().isChild() ||
                                    isEnabled && uiState.settings?.isLicenseHolderEnabled == ToggleState.Settled(isEnabled),
                        ),
                    )
                }
                // The event goes out only after the server accepted the change.
                sideEffectsChannel.send(SafetySettingsSideEffect.CrashDetectionToggled(isEnabled))
            } catch (exception: Exception) {
                // previousState is null only when settings were null at the start, and then the
                // null settings leave nothing to restore.
                previousState?.let {
                    mutableState.update { uiState ->
                        uiState.copy(
                            settings = uiState.settings?.copy(isCdAndDrivingReportsEnabled = previousState),
                        )
                    }
                }
            }
        }
    }

    /**
     * The previous entry is looked up by action.profileId. For example, profile "p1" is sent to
     * "/endDriveAlert/p1/enabled" with action.isEnabled.
     */
    private fun updateTripEndAlerts(action: UpdateTripEndAlerts) = updateSettings(
        previousSettingsValue = { settings -> settings?.tripEndActiveMembers?.get(action.profileId) },
        setToggleLoading = { previousSettings ->
            updateSettingsScreenState { settings ->
                settings?.copy(
                    tripEndActiveMembers = settings.tripEndActiveMembers
                        .updateMemberSettings(previousSettings, ToggleState.Loading),
                )
            }
        },
        updatePath = "/endDriveAlert/${action.profileId}/enabled",
        newValue = action.isEnabled,
        updateScreenState = { previousSettings ->
            updateSettingsScreenState { settings ->
                settings?.copy(
                    tripEndActiveMembers = settings.tripEndActiveMembers
                        .updateMemberSettings(previousSettings, ToggleState.Settled(action.isEnabled)),
                )
            }
        },
        fallbackToInitialValue = { previousSettings ->
            updateSettingsScreenState { settings ->
                settings?.copy(
                    tripEndActiveMembers = settings.tripEndActiveMembers.fallbackToMemberSettings(previousSettings),
                )
            }
        },
    )

    /**
     * Identical flow to updateTripEndAlerts, applied to tripStartActiveMembers and the
     * startDriveAlert path.
     */
    private fun updateTripStartAlerts(action: UpdateTripStartAlerts) = updateSettings(
        previousSettingsValue = { settings -> settings?.tripStartActiveMembers?.get(action.profileId) },
        setToggleLoading = { previousSettings ->
            updateSettingsScreenState { settings ->
                settings?.copy(
                    tripStartActiveMembers = settings.tripStartActiveMembers
                        .updateMemberSettings(previousSettings, ToggleState.Loading),
                )
            }
        },
        updatePath = "/startDriveAlert/${action.profileId}/enabled",
        newValue = action.isEnabled,
        updateScreenState = { previousSettings ->
            updateSettingsScreenState { settings ->
                settings?.copy(
                    tripStartActiveMembers = settings.tripStartActiveMembers
                        .updateMemberSettings(previousSettings, ToggleState.Settled(action.isEnabled)),
                )
            }
        },
        fallbackToInitialValue = { previousSettings ->
            updateSettingsScreenState { settings ->
                settings?.copy(
                    tripStartActiveMembers = settings.tripStartActiveMembers.fallbackToMemberSettings(previousSettings),
                )
            }
        },
    )

    /**
     * For example, {"p1": ProfileSettings(p1, Settled(true))} with Loading becomes a new map
     * holding the p1 entry with state Loading. The receiver map is left unchanged.
     */
    internal fun Map<String, ProfileSettings>.updateMemberSettings(
        currentSettings: ProfileSettings,
        newState: ToggleState,
    ): Map<String, ProfileSettings> = toMutableMap().apply {
        // Copies the map so the state flow sees a new instance. The entry is keyed by the member's
        // own profileId, replacing the old one, and the new state is written into state.
        put(currentSettings.profileId, currentSettings.copy(state = newState))
    }

    /**
     * Puts the captured object back unchanged, so its state returns to the value held before
     * Loading.
     */
    internal fun Map<String, ProfileSettings>.fallbackToMemberSettings(
        currentSettings: ProfileSettings,
    ): Map<String, ProfileSettings> = toMutableMap().apply {
        put(currentSettings.profileId, currentSettings)
    }

    /**
     * Applies the same update cycle to the member's location visibility entry, using the
     * locationSharingConfig path.
     */
    private fun updateLocationVisibility(action: UpdateLocationVisibility) = updateSettings(
        previousSettingsValue = { settings -> settings?.locationVisibilityActiveMembers?.get(action.profileId) },
        setToggleLoading = { previousSettings ->
            updateSettingsScreenState { settings ->
                settings?.copy(
                    locationVisibilityActiveMembers = settings.locationVisibilityActiveMembers
                        .updateMemberSettings(previousSettings, ToggleState.Loading),
                )
            }
        },
        updatePath = "/locationSharingConfig/${action.profileId}/enabled",
        newValue = action.isEnabled,
        updateScreenState = { previousSettings ->
            updateSettingsScreenState { settings ->
                settings?.copy(
                    locationVisibilityActiveMembers = settings.locationVisibilityActiveMembers
                        .updateMemberSettings(previousSettings, ToggleState.Settled(action.isEnabled)),
                )
            }
        },
        fallbackToInitialValue = { previousSettings ->
            updateSettingsScreenState { settings ->
                settings?.copy(
                    locationVisibilityActiveMembers = settings.locationVisibilityActiveMembers
                        .fallbackToMemberSettings(previousSettings),
                )
            }
        },
    )

    /**
     * Follows the same pattern as updateCDAndDRState. A failed request restores the old toggle
     * without sending a side effect.
     */
    private fun updateEmailUpdates(isEnabled: Boolean) {
        val previousState = state.value.settings?.isEmailUpdateEnabled
        mutableState.update { uiState ->
            uiState.copy(
                settings = uiState.settings?.copy(isEmailUpdateEnabled = ToggleState.Loading),
            )
        }
        viewModelScope.launch {
            try {
                safetyProfileRepository.updateSettings("/snapshotReport", isEnabled)
                mutableState.update { uiState ->
                    uiState.copy(
                        settings = uiState.settings?.copy(isEmailUpdateEnabled = ToggleState.Settled(isEnabled)),
                    )
                }
            } catch (exception: Exception) {
                previousState?.let {
                    mutableState.update { uiState ->
                        uiState.copy(
                            settings = uiState.settings?.copy(isEmailUpdateEnabled = previousState),
                        )
                    }
                }
            }
        }
    }

    /**
     * isLoading is reset to true so the screen shows loading again until loadSettings sets a
     * result or an error.
     */
    private fun retry() {
        mutableState.update { uiState ->
            uiState.copy(isLoading = true, hasError = false)
        }
        loadSettings()
    }

    /**
     * Launched because a rendezvous send suspends until the screen receives the event.
     */
    private fun launchContactSupport() {
        viewModelScope.launch {
            sideEffectsChannel.send(SafetySettingsSideEffect.ContactSupport)
        }
    }

    /**
     * The screen is empty only when driveFeaturesEnabled is null and all three member maps are
     * empty. The driver and snapshotReport values play no part in this check.
     */
    internal fun shouldShowEmptyState(settingsResponse: SafetySettingsResponse) =
        settingsResponse.driveFeaturesEnabled == null &&
                settingsResponse.endDriveAlert.isEmpty() &&
                settingsResponse.startDriveAlert.isEmpty() &&
                settingsResponse.locationSharingConfig.isEmpty()

    /**
     * collectLatest cancels the state build for one response when a newer response arrives. Traits
     * are updated for every response, including ones that lead to the empty state.
     */
    private fun loadSettings() {
        viewModelScope.launch {
            // Flow.catch handles only failures from the settings flow itself. Failures while
            // building the settings state are handled inside the collectLatest block.
            safetyProfileRepository.settings()
                .catch { this@SafetySettingsViewModel.error() }
                .collectLatest { settingsResponse ->
                    updateUserTraits(settingsResponse)

                    if (shouldShowEmptyState(settingsResponse)) {
                        mutableState.update { it.copy(isLoading = false, shouldShowEmptyState = true) }
                    } else {
                        try {
                            val settings = safetySettingsUiState(settingsResponse)
                            mutableState.update {
                                it.copy(isLoading = false, shouldShowEmptyState = false, settings = settings)
                            }
                        } catch (exception: CancellationException) {
                            // Rethrown so that cancellation by a newer emission or by
                            // viewModelScope ends the coroutine instead of turning into the error
                            // state.
                            throw exception
                        } catch (exception: Exception) {
                            // Covers failures from building the state, such as the family fetch
                            // inside isApprover. Earlier settings remain in state next to
                            // hasError.
                            this@SafetySettingsViewModel.error()
                        }
                    }
                }
        }
    }

    /**
     * A null driveFeaturesEnabled is reported as false. The other two traits pass the response
     * booleans through unchanged.
     */
    internal suspend fun updateUserTraits(response: SafetySettingsResponse) = safetySettingsAnalytics.updateTraits(
        arrayOf(
            "*dr_feature_enabled*" to (response.driveFeaturesEnabled ?: false),
            "*subscribed_to_wdr*" to response.snapshotReport,
            "*profile_dvp_status*" to response.driver,
        )
    )

    /**
     * Turns each approver's family id into a profile id through shared preferences, using 0 when
     * the id is null. Lookups that return null are dropped, so those approvers never match.
     */
    private suspend fun isApprover(profileId: String): Boolean {
        return familyMembers()
            .filter { it.role.isRoleApprover() }
            .mapNotNull { safetyProfileSharedPreferences.getProfileId(it.id ?: 0) }
            .contains(profileId)
    }

    /**
     * Both drive feature toggles depend on a phone number. With an empty phoneNumber, CD and DR is
     * Settled(false) and crash detection is false, even when the server reports them on.
     */
    internal suspend fun safetySettingsUiState(safetySettings: SafetySettingsResponse): SafetySettingsToggleStates {
        val locationVisibilityActiveMembers = safetySettings.locationSharingConfig
            .filterValues { it.activeUser }
            .mapValues { it.value.toProfileSettings() }
        val identity = identityProvider.provideIdentity()
        val hasPhoneNumber = identity.phoneNumber.isNotEmpty()
        // The value is true only when driveFeaturesEnabled is exactly true. Null counts as false.
        val isCdAndDrFeatureEnabled = hasPhoneNumber && (safetySettings.driveFeaturesEnabled ?: false)
        val isCrashDetectionEnabled = safetyFeatureStatusReporter.statusOf(SafetyFeature.CRASH_DETECTION)
            .isActivated && hasPhoneNumber
        // Parents and approvers follow the feature toggle; others need to be drivers with drive features on.
        val isDrivingReportsEnabled = if (identity.isActiveUserParentOrApprover()) {
            safetyFeatureToggle.isDrivingReportsEnabled()
        } else {
            safetySettings.driver && safetySettings.driveFeaturesEnabled == true
        }
        // Requires both the plan flag and at least one active member in locationSharingConfig.
        val isLocationVisibilityEnabled = safetyFeatureToggle.isFamilyLocationSharingEnabledForPlan() &&
                locationVisibilityActiveMembers.isNotEmpty()
        val isChild = identity.isChild()
        // filterValues is inline, so the suspend isApprover call is allowed inside it. The first
        // call may fetch the family list, and later calls read the cache.
        val tripStartActiveMembers = safetySettings.startDriveAlert
            .filterValues { it.activeUser }
            .filterValues { !isApprover(it.profileId) }
            .mapValues { it.value.toProfileSettings() }
        // The value is true only when the driving reports toggle is off and the user has a phone
        // number.
        val isDrivingReportsHidden = !safetyFeatureToggle.isDrivingReportsEnabled() && hasPhoneNumber
        val tripEndActiveMembers = safetySettings.endDriveAlert
            .filterValues { it.activeUser }
            .filterValues { !isApprover(it.profileId) }
            .mapValues { it.value.toProfileSettings() }
        // The arguments are positional, so their order must follow the parameter order of the
        // SafetySettingsToggleStates constructor.
        return SafetySettingsToggleStates(
            ToggleState.Settled(isCdAndDrFeatureEnabled),
            ToggleState.Settled(safetySettings.driver),
            ToggleState.Settled(safetySettings.snapshotReport),
            isLocationVisibilityEnabled,
            isCrashDetectionEnabled,
            isDrivingReportsEnabled,
            locationVisibilityActiveMembers,
            tripStartActiveMembers,
            tripEndActiveMembers,
            isDrivingReportsHidden,
            isChild,
        )
    }

    /**
     * await suspends until the rx result arrives. A failure propagates to the caller, and during
     * loadSettings that caller's catch turns it into the error state.
     */
    private suspend fun familyMembers(): List<FamilyMember> {
        if (family.isEmpty()) {
            family = safetyFamilyRepository.getFamilyMembers().await()
        }

        return family
    }

    /**
     * Clears loading and raises the error flag. It leaves settings as they were.
     */
    internal fun error() = mutableState.update { uiState ->
        uiState.copy(isLoading = false, hasError = true)
    }
}
