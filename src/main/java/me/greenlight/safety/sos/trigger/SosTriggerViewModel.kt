package me.greenlight.safety.sos.trigger

import javax.inject.Inject
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.common.extensions.toArrayList
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.FamilyMember
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.refresh.family.ActiveUser
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.safety.SafetyRepository
import me.greenlight.safety.core.emergency.SafetyEmergencyEvent
import me.greenlight.safety.ext.asFamilyMember
import me.greenlight.safety.sos.analytics.SosAnalytics
import me.greenlight.safety.sos.analytics.SosPage

/**
 * Drives the SOS screen: it builds a contact list whose first entry is the 911 pseudo-contact,
 * lets the user toggle entries, and on trigger emits a navigation side effect carrying the chosen
 * contacts and the emergency type.
 */
class SosTriggerViewModel @Inject constructor(
    private val safetyRepository: SafetyRepository,
    private val settings: Settings,
    private val familyManager: FamilyManager,
    private val sosAnalytics: SosAnalytics,
    schedulersProvider: SchedulersProvider
) : MVIViewModel<SosTriggerAction, SosTriggerState, Any>(
        SosTriggerState(),
        schedulersProvider
    ) {

    companion object {
        private const val NINE_ONE_ONE = "911"

        /**
         * Always placed at index 0 by fetchFamilyMembers; Toggle911 and TriggerSos read
         * contacts[0] as this entry, and any contact whose firstName equals "911" is treated as
         * it.
         */
        private val CONTACT_NINE_ONE_ONE = FamilyMember(
            id = null,
            role = null,
            phoneNumber = NINE_ONE_ONE,
            firstName = NINE_ONE_ONE,
            lastName = "",
            imageUrl = null,
            isChecked = true
        )
    }

    init {
        sosAnalytics.logPageViewed(SosPage.SEND_SOS)
    }

    override fun handleUserAction(action: SosTriggerAction, currentState: SosTriggerState) {
        when (action) {
            SosTriggerAction.ViewScreen -> {
                // Only loads contacts on the first view; later views keep the existing list but
                // re-check every entry.
                if (currentState.contacts.isEmpty()) {
                    fetchFamilyMembers()
                }
                updateState { copy(contacts = contacts.map { it.copy(isChecked = true) }) }
            }
            // Requires a non-empty list whose first element is the 911 entry; it flips that entry
            // and keeps the rest unchanged.
            SosTriggerAction.Toggle911 -> {
                updateState {
                    copy(
                        contacts = listOf(
                            currentState.contacts[0].copy(isChecked = !currentState.contacts[0].isChecked),
                            *contacts.subList(1, contacts.size).toTypedArray()
                        )
                    )
                }
            }
            is SosTriggerAction.ToggleFamilyMember -> updateState {
                // Matches by id, so every contact sharing the action's id is flipped, and an
                // unknown id leaves the list as it was.
                copy(
                    contacts = contacts.map { contact ->
                        if (contact.id == action.id) {
                            // update the state to reflect the desired check state
                            return@map contact.copy(isChecked = !contact.isChecked)
                        }

                        // preserve the original state
                        contact
                    }
                )
            }
            SosTriggerAction.TriggerSos -> {
                // Counts family contacts the user left unchecked; the 911 entry is excluded from
                // the count.
                sosAnalytics.logAlertSent(
                    currentState.contacts.filter { it.firstName != NINE_ONE_ONE && !it.isChecked }.size
                )
                // True when at least one non-911 contact is selected. Example: [911 checked, A
                // checked, B unchecked] logs 1 unchecked here and gives didSlide true.
                val didSlide =
                    currentState.contacts.filter { it.firstName != NINE_ONE_ONE && it.isChecked }.isNotEmpty()
                // The active user's own record is picked by role and always appended to the
                // recipients, whatever is checked.
                val emergencyContact =
                    if (settings.userRole == Role.CHILD) {
                        activeUserEmergencyContact(familyManager.activeChild)
                    } else {
                        activeUserEmergencyContact(familyManager.activeParent)
                    }
                // The 911 toggle alone decides the event type; with the 911 entry unchecked the
                // event is a family emergency even when no family contact is selected.
                val safetyEmergencyEvent =
                    if (currentState.contacts[0].isChecked) SafetyEmergencyEvent.SOS_911_EMERGENCY else SafetyEmergencyEvent.SOS_FAMILY_EMERGENCY
                sosAnalytics.logSosSlided(safetyEmergencyEvent.eventName, didSlide)
                // The 911 entry is filtered out of the recipients. In the example above the list
                // sent is [A, the active user].
                emitSideEffect(
                    SosTriggerSideEffect.NavigateToSosSent(
                        (currentState.contacts.filter {
                            it.firstName != NINE_ONE_ONE && it.isChecked
                        } + emergencyContact).toArrayList(),
                        safetyEmergencyEvent
                    )
                )
            }
        }
    }

    private fun fetchFamilyMembers() {
        // Children load the family from the repository asynchronously; parents build the list at
        // once from data already held by familyManager.
        if (settings.userRole == Role.CHILD) {
            (
                safetyRepository.getFamilyInfoForKids()
                    .observeOn(schedulersProvider.main())
                    .subscribeOn(schedulersProvider.io())
                    .subscribe(
                        { response ->
                            updateState {
                                // Excludes the active child and members without a phone number,
                                // and marks each remaining member checked.
                                copy(
                                    contacts = listOf(CONTACT_NINE_ONE_ONE) +
                                        response.family.members.filter {
                                            familyManager.activeChild.id != it.id &&
                                                it.phoneNumber.isNotNullOrEmpty()
                                        }.map { it.copy(isChecked = true) }
                                )
                            }
                        },
                        { error -> emitError(error) }
                    )
            ).addToCompositeDisposable()
        } else {
            // Approvers come before children, and each group keeps only entries with a phone
            // number.
            updateState {
                copy(
                    contacts = listOf(CONTACT_NINE_ONE_ONE) +
                        familyManager.activeParent.approvers
                            .filter { it.phoneNumber.isNotNullOrEmpty() }
                            .map { it.asFamilyMember() } +
                        familyManager.activeParent.children
                            .filter { it.phoneNumber.isNotNullOrEmpty() }
                            .map { it.asFamilyMember() }
                )
            }
        }
    }

    /**
     * Builds the sender's own contact with no image and unchecked, so it never counts as a user
     * selection.
     */
    private fun activeUserEmergencyContact(activeUser: ActiveUser) =
        FamilyMember(
            id = activeUser.id,
            role = activeUser.role,
            phoneNumber = activeUser.phoneNumber,
            firstName = activeUser.firstName,
            lastName = activeUser.lastName,
            imageUrl = null,
            isChecked = false
        )
}
