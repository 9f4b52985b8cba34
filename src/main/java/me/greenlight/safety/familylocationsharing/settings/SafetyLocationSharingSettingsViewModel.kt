/*
 * Backs the family location sharing settings screen: it loads one toggle per family member,
 * changes toggles on user actions and reports results through state updates and side effects.
 * Loading joins the family member list with the active user's stored sharing config, and the
 * resulting list becomes the state's items. Turning a toggle on changes it at once, while turning
 * one off first emits a confirmation dialog and acts only after DisableConfirmed arrives. Each
 * change updates state optimistically, then runs a server update and a local tracking update in an
 * order chosen by the toggle direction, and restores the previous list if the chain fails.
 */
package me.greenlight.safety.familylocationsharing.settings

import androidx.lifecycle.SavedStateHandle
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.safety.SafetyLocationShareConfig
import me.greenlight.platform.core.data.user.Role
import me.greenlight.safety.SafetyRepository
import me.greenlight.safety.core.analytics.FamilyLocationSharingPage
import me.greenlight.safety.core.constants.requireDashboardType
import me.greenlight.safety.core.repository.SafetyFamilyRepository
import me.greenlight.safety.ext.parentalOrFirstName
import me.greenlight.safety.familylocationsharing.analytics.FamilyLocationSharingAnalytics
import me.greenlight.safety.familylocationsharing.requestlocation.LocationTrackingManager
import me.greenlight.safety.familylocationsharing.settings.adapter.FamilyMemberToggle
import timber.log.Timber
import javax.inject.Inject

class SafetyLocationSharingSettingsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val safetyFamilyRepository: SafetyFamilyRepository,
    private val safetyRepository: SafetyRepository,
    private val analytics: FamilyLocationSharingAnalytics,
    private val locationTrackingManager: LocationTrackingManager,
    schedulersProvider: SchedulersProvider
) : MVIViewModel<SafetyLocationSharingSettingsAction, SafetyLocationSharingSettingsState, SafetyLocationSharingSettingsSideEffect>(
    initialState = SafetyLocationSharingSettingsState(),
    schedulersProvider = schedulersProvider
) {

    /**
     * Nullable, because the role is read from saved state without a default; the value is passed
     * unchanged as the member filter when loading.
     */
    private val role = savedStateHandle.userRole()

    init {
        // Runs once per ViewModel instance, so the page view is recorded on creation rather than
        // on each ViewScreen action.
        analytics.trackFlsPageViewed(
            dashboardType = savedStateHandle.requireDashboardType(),
            page = FamilyLocationSharingPage.LOCATION_SHARING_SETTINGS
        )
    }

    companion object {
        const val ARG_ROLE = "ROLE"
        /**
         * Typed get returns null when the ROLE argument was not put into saved state.
         */
        fun SavedStateHandle.userRole() = get<Role>(ARG_ROLE)
    }

    override fun handleUserAction(
        action: SafetyLocationSharingSettingsAction,
        currentState: SafetyLocationSharingSettingsState
    ) {
        when (action) {
            SafetyLocationSharingSettingsAction.ViewScreen -> {
                loadFamilyMemberToggles()
            }
            is SafetyLocationSharingSettingsAction.ToggleChanged -> {
                if (action.isEnabled) {
                    // Turning a toggle on updates it immediately.
                    // In case there's a failure in storing toggle, it will be reverted
                    toggleFamilyMember(
                        familyMemberId = action.familyMemberId,
                        isEnabled = action.isEnabled,
                        currentToggles = currentState.items
                    )
                } else {
                    // Action to turn off a toggle from on is intercepted and requires
                    // explicitly providing disable confirmation
                    showDisableConfirmationDialog(currentState.items, action.familyMemberId)
                }
            }
            is SafetyLocationSharingSettingsAction.DisableConfirmed -> {
                // Action to disable a toggle is explicitly provided via confirmation
                toggleFamilyMember(
                    familyMemberId = action.familyMemberId,
                    isEnabled = false,
                    currentToggles = currentState.items
                )
            }
        }
    }

    /**
     * Fetches the members first, then the config for the active user, and matches each member to a
     * config entry by familyMemberId. A member with a null id or role fails the whole load and
     * reaches the error branch, not a partial list.
     */
    private fun loadFamilyMemberToggles() {
        // Converted to a string because the config lookup takes the user id in that form.
        val activeUserId = safetyFamilyRepository.getActiveUserId().toString()
        val disposable = safetyFamilyRepository.getFamilyMembers(withRole = role)
            // add location sharing toggle state to members
            .flatMap { locationSharingMembers ->
                safetyRepository.getLocationSharingConfig(activeUserId).map { response ->
                    locationSharingMembers.map { member ->
                        FamilyMemberToggle(
                            id = member.id!!,
                            name = member.parentalOrFirstName().orEmpty(),
                            isEnabled = response.firstOrNull { it.familyMemberId == member.id }?.sharingEnabled
                                ?: false, // If no preferences are stored, default the toggle to off
                            role = member.role!!
                        )
                    }
                }
            }
            .subscribe(
                { familyToggles ->
                    updateState { copy(items = familyToggles) }
                },
                { e ->
                    Timber.e("Family members couldn't be loaded $e")
                    // State is left untouched here, so the screen keeps whatever items it had,
                    // which is the empty initial list on a first failed load.
                    emitSideEffect(SafetyLocationSharingSettingsSideEffect.ShowSharingStatusRetrievalFailed)
                }
            )
        // Registered so the subscription is disposed together with the ViewModel's other work.
        disposable.addToCompositeDisposable()
    }

    /**
     * An id that is not in the list returns without any state change or side effect. Example: with
     * [1 on, 2 off], enabling 2 sets the state to [1 on, 2 on] at once; if the chain then fails,
     * the state goes back to the untouched currentToggles [1 on, 2 off].
     */
    private fun toggleFamilyMember(
        familyMemberId: Int,
        isEnabled: Boolean,
        currentToggles: List<FamilyMemberToggle>
    ) {
        (currentToggles.withIndex().firstOrNull { it.value.id == familyMemberId } ?: return)
            .apply {
                // Immediately update the toggle to newItems
                with(currentToggles.toMutableList()) {
                    // Updates current toggle's sharing status as on/off
                    this[index] = this[index].copy(isEnabled = isEnabled)
                    // this@with is the mutable copy, so currentToggles keeps the old values needed
                    // for the revert.
                    updateState { copy(items = this@with) }


                    // Tracked before any network call, so the event is recorded even when the
                    // update later fails and is reverted.
                    analytics.trackLocationSettingsChanged(value.role)
                    // Updates server and local data source, allowing a local failure
                    if (isEnabled) {
                        // Updates server data first, and then local if data is successfully stored
                        Pair(
                            // Updates server
                            first = locationTrackingManager.updateLocationSharingConfig(
                                sharingConfig = familyMemberToggleAsLocationShareConfig(this)
                            ),
                            // Updates local DS, allowing a failure
                            second = locationTrackingManager.trackLocation().onErrorComplete()
                        )
                    } else {
                        // Updates local data first, then updates server data
                        Pair(
                            // Updates local DS, allowing a failure
                            first = locationTrackingManager.trackLocation().onErrorComplete(),
                            // Updates server
                            second = locationTrackingManager.updateLocationSharingConfig(
                                sharingConfig = familyMemberToggleAsLocationShareConfig(this)
                            )
                        )
                    }
                }.run {
                    // andThen subscribes to second only after first completes. When enabling, a
                    // server error skips the local update. When disabling, local errors are
                    // swallowed by onErrorComplete, so the server update still runs.
                    first.andThen(second)
                }.subscribe(
                    {
                        // Only logs, because the state already shows the new value.
                        Timber.d("Toggle update operations successful")
                    },
                    { e ->
                        Timber.e(e, "Failed to update toggle, reverting update")
                        // The error side effect is emitted before the revert, and the revert
                        // restores the full list captured before this change.
                        emitSideEffect(SafetyLocationSharingSettingsSideEffect.ShowToggleFailed)
                        // Reverts the state change
                        updateState { copy(items = currentToggles) }
                    }
                ).also { disposable -> disposable.addToCompositeDisposable() }
            }
    }

    /**
     * Builds a config entry for every toggle in the list, not just the changed one, so each update
     * sends the whole list's enabled flags.
     */
    private fun familyMemberToggleAsLocationShareConfig(newItems: List<FamilyMemberToggle>) =
        newItems.map { SafetyLocationShareConfig(it.isEnabled, it.id) }

    private fun showDisableConfirmationDialog(
        familyMemberToggles: List<FamilyMemberToggle>,
        memberId: Int
    ) {
        // Throws NoSuchElementException if no toggle has this id, whereas toggleFamilyMember
        // returns silently in the same case.
        familyMemberToggles.first { it.id == memberId }.run {
            emitSideEffect(
                SafetyLocationSharingSettingsSideEffect.ShowDisableConfirmationDialog(
                    memberId,
                    this.name
                )
            )
        }
    }
}
