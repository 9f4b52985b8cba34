/*
 * Sends an SOS emergency event and reports the outcome to the screen as a navigation side effect.
 * The emergency type and an optional list of chosen contacts come from the saved state. A
 * SendSosAlert action picks the recipients, finds the current user among them, reads the device
 * location and posts the request with a ten-second timeout. A timed-out 911 alert is retried once
 * as a family emergency by overwriting emergencyType, which the later request, analytics and
 * dispatch all read. Failures are logged to analytics and become a navigate-back-with-error
 * effect.
 */
package me.greenlight.safety.sendemergencyevent

import androidx.lifecycle.SavedStateHandle

import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy

import java.util.ArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

import javax.inject.Inject

import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.FamilyMember
import me.greenlight.platform.core.data.safety.Location
import me.greenlight.platform.core.data.safety.SafetyEmergencyEventRequest
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.networking.exceptionhandling.exceptions.APIErrorException
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.base.EmergencyEventDispatch
import me.greenlight.safety.R
import me.greenlight.safety.SafetyRepository
import me.greenlight.safety.core.emergency.SafetyEmergencyEvent
import me.greenlight.safety.core.emergency.SafetyEmergencyEvent.SOS_911_EMERGENCY
import me.greenlight.safety.core.emergency.SafetyEmergencyEvent.SOS_FAMILY_EMERGENCY
import me.greenlight.safety.familylocationsharing.repository.SafetyLocationRepository
import me.greenlight.safety.sos.analytics.SosAnalytics
import me.greenlight.safety.sos.analytics.SosPage

/**
 * The view state is a data-free object, so every result reaches the view as a side effect.
 */
class SafetySendEmergencyEventViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    savedStateHandle: SavedStateHandle,
    private val sosAnalytics: SosAnalytics,
    private val safetyLocationRepository: SafetyLocationRepository,
    private val safetyRepository: SafetyRepository,
    private val familyManager: FamilyManager,
    private val settings: Settings,
    internal val resourceProvider: ResourceProvider
) : MVIViewModel<SafetySendEmergencyEventAction, SafetySendEmergencyEventViewState, SafetySendEmergencyEventSideEffect>(SafetySendEmergencyEventViewState, schedulersProvider) {

    /**
     * Read once at construction; null when no contacts were passed, which sends the alert to the
     * whole family.
     */
    internal val selectedContacts: ArrayList<FamilyMember>? = contactsList(savedStateHandle)
    /**
     * A var because the timeout fallback switches it to SOS_FAMILY_EMERGENCY;
     * requireEmergencyType's !! throws at construction if the argument is missing.
     */
    internal var emergencyType: SafetyEmergencyEvent = requireEmergencyType(savedStateHandle)

    /**
     * Set by the fragment when it dispatches SendSosAlert, so a recreated view does not send twice.
     */
    internal var isSosAlertSent = false

    /**
     * Logged once per ViewModel instance, at construction.
     */
    init {
        sosAnalytics.logPageViewed(SosPage.SOS_LOADING)
    }

    override fun handleUserAction(
        action: SafetySendEmergencyEventAction,
        currentState: SafetySendEmergencyEventViewState
    ) {
        // The first lambda handles errors that escape sendSosAlert's own onErrorResumeNext with a
        // generic message. The second forwards whichever side effect the chain produced, success
        // or error.
        when (action) {
            is SafetySendEmergencyEventAction.SendSosAlert -> (
                sendSosAlert(false, System.currentTimeMillis()).subscribeBy(
                    {
                        emitSideEffect(
                            SafetySendEmergencyEventSideEffect.NavigateBackShowingError(
                                resourceProvider.getString(
                                    R.string.safety_emergency_event_error_message
                                )
                            )
                        )
                    },
                    { emitSideEffect(it) },
                )
            ).addToCompositeDisposable()
        }
    }

    /**
     * Branch order matters: no selection means all family members, and a 911 alert whose selection
     * has another member with a phone keeps the selection. Otherwise the fallback retry widens to
     * all members and a first attempt keeps the selection. Example: a 911 alert to two chosen
     * contacts times out and emergencyType becomes family. On the retry the 911 branch fails, so
     * the whole family is fetched.
     */
    private fun getFamilyMembers(isFamilyFallbackFlow: Boolean): Single<List<FamilyMember>> {
        // The local copy lets the nullable property smart-cast to a non-null list after the
        // isNullOrEmpty check.
        val selectedContacts = selectedContacts
        return when {
            selectedContacts.isNullOrEmpty() -> getAllFamilyContacts()
            is911WithSelectedFamilyMembers(selectedContacts) -> getSelectedFamilyContacts(selectedContacts)
            isFamilyFallbackFlow -> getAllFamilyContacts()
            else -> getSelectedFamilyContacts(selectedContacts)
        }
    }

    private fun is911WithSelectedFamilyMembers(
        selectedContacts: List<FamilyMember>
    ) = emergencyType == SOS_911_EMERGENCY &&
            anyFamilyMemberHasPhoneNumber(selectedContacts)

    /**
     * True if any member other than the signed-in user (active child for a child role, active
     * parent otherwise) has a non-empty phone number; the same test as filterContacts.
     */
    private fun anyFamilyMemberHasPhoneNumber(
        familyMembers: List<FamilyMember>
    ) = when {
        settings.userRole == Role.CHILD -> familyMembers.any { member ->
            familyManager.activeChild.id != member.id && member.phoneNumber.isNotNullOrEmpty()
        }
        else -> familyMembers.any { member ->
            member.id != familyManager.activeParent.id && member.phoneNumber.isNotNullOrEmpty()
        }
    }

    /**
     * startSosSentTime is passed unchanged into the retry, so loading time logged after a fallback
     * spans both attempts.
     */
    private fun sendSosAlert(isFamilyFallbackFlow: Boolean, startSosSentTime: Long): Single<SafetySendEmergencyEventSideEffect> =
        getFamilyMembers(isFamilyFallbackFlow)
            .flatMap { familyContacts ->
                val filteredFamilyMembers = filterContacts(familyContacts)
                // first throws if the signed-in user is not in the list, and that error reaches
                // onErrorResumeNext like any other failure.
                val currentUser = currentUser(familyContacts)
                sendSafetyEmergencyEvent(currentUser, filteredFamilyMembers)
            }
            .map<SafetySendEmergencyEventSideEffect> { response ->
                when {
                    // Both branches report whether contacts were selected; only the fallback
                    // branch adds the unable-to-send toast message to the dispatch.
                    isFamilyFallbackFlow ->
                        SafetySendEmergencyEventSideEffect.NavigateToSosSentScreen(
                            EmergencyEventDispatch(
                                eventId = response.id,
                                dispatchNumber = response.dispatchNumber,
                                safetyEmergencyEvent = emergencyType,
                                toastMessage = resourceProvider.getString(
                                    R.string.safety_unable_to_send_sos_emergency_error
                                )
                            ),
                            !selectedContacts.isNullOrEmpty()
                        )
                    else ->
                        SafetySendEmergencyEventSideEffect.NavigateToSosSentScreen(
                            EmergencyEventDispatch(
                                eventId = response.id,
                                dispatchNumber = response.dispatchNumber,
                                safetyEmergencyEvent = emergencyType
                            ),
                            !selectedContacts.isNullOrEmpty()
                        )
                }
            }
            .onErrorResumeNext { throwable ->
                trackAlertProcessed(throwable, System.currentTimeMillis() - startSosSentTime)
                when {
                    // The type is switched before recursing, so the retry's request, analytics and
                    // eligibility check all see the family type. A second timeout is therefore not
                    // eligible, which limits the fallback to one retry.
                    isEligibleForFallback(throwable) -> {
                        emergencyType = SOS_FAMILY_EMERGENCY
                        sendSosAlert(true, startSosSentTime)
                    }
                    else -> {
                        val errorMessage =
                            when {
                                // A failed retry shows the SOS error text. A first-attempt failure
                                // that is not a 911 timeout shows the family emergency text, even
                                // for a 911 alert.
                                isFamilyFallbackFlow -> resourceProvider.getString(
                                    R.string.safety_unable_to_send_sos_emergency_error
                                )
                                else -> resourceProvider.getString(
                                    R.string.safety_unable_to_send_family_emergency_error
                                )
                            }

                        Single.just(
                            SafetySendEmergencyEventSideEffect.NavigateBackShowingError(
                                errorMessage
                            )
                        )
                    }
                }
            }

    // A timed-out 911 alert is retried as a family emergency
    private fun isEligibleForFallback(error: Throwable) =
        emergencyType == SOS_911_EMERGENCY && error is TimeoutException

    /**
     * The timeout covers only the repository call, not the location lookup. On expiry RxJava
     * signals a TimeoutException, which both isEligibleForFallback and the analytics test for.
     */
    private fun sendSafetyEmergencyEvent(
        currentUser: FamilyMember, emergencyContacts: List<FamilyMember>
    ) = getLocation()
        .map { currentLocation ->
            SafetyEmergencyEventRequest(
                type = emergencyType.eventName,
                location = Location(
                    lat = "${currentLocation.latitude}",
                    long = "${currentLocation.longitude}"
                ),
                user = currentUser,
                contacts = emergencyContacts
            )
        }
        .flatMap { request ->
            safetyRepository.sendSafetyEmergencyEvent(request)
                .timeout(SOS_ALERT_TIMEOUT, TimeUnit.SECONDS)
        }

    /**
     * Only timeouts and API errors are logged, and API errors only for codes 400 to 415 or 500 and
     * above. Example: an apiError code of 404 logs client_error with the HTTP code, while a
     * missing code becomes 0 and logs nothing.
     */
    private fun trackAlertProcessed(error: Throwable, loadingTime: Long) {
        val hasSelectedContacts = selectedContacts.isNullOrEmpty() != true
        if (error is TimeoutException) {
            sosAnalytics.logSosProcessed(
                type = emergencyType.eventName,
                familyIncluded = hasSelectedContacts,
                result = "failure",
                failureReason = "timeout",
                errorCode = 408,
                loadingTime = loadingTime
            )
        }
        if (error is APIErrorException) {
            val apiError = error.apiError?.code?.toInt() ?: 0
            if (apiError in 400..415) {
                sosAnalytics.logSosProcessed(
                    type = emergencyType.eventName,
                    familyIncluded = hasSelectedContacts,
                    result = "failure",
                    failureReason = "client_error",
                    errorCode = error.httpCode,
                    loadingTime = loadingTime
                )
            }
            if (apiError >= 500) {
                sosAnalytics.logSosProcessed(
                    type = emergencyType.eventName,
                    familyIncluded = hasSelectedContacts,
                    result = "failure",
                    failureReason = "be_error",
                    errorCode = error.httpCode,
                    loadingTime = loadingTime
                )
            }
        }
    }

    /**
     * Returns every member of the family, including the signed-in user, whom currentUser must find
     * in the list.
     */
    private fun getAllFamilyContacts() = safetyRepository.getFamilyInfoForKids()
        .map { it.family.members }

    private fun getSelectedFamilyContacts(
        contacts: List<FamilyMember>
    ) = Single.just(contacts)

    /**
     * The chain subscribes on io and delivers on main, so the request-building map that follows
     * runs on the main thread.
     */
    private fun getLocation() = safetyLocationRepository.getCurrentLocation()
        .subscribeOn(schedulersProvider.io())
        .observeOn(schedulersProvider.main())

    /**
     * Matches the active child for a child role and the active parent for any other role.
     */
    private fun currentUser(
        contacts: List<FamilyMember>
    ) = contacts.first { member ->
        when {
            settings.userRole == Role.CHILD -> member.id == familyManager.activeChild.id

            else -> member.id == familyManager.activeParent.id
        }
    }

    /**
     * Drops the signed-in user and members without a phone number; the result becomes the
     * request's contacts and may be empty.
     */
    fun filterContacts(contacts: List<FamilyMember>) =
        when {
            settings.userRole == Role.CHILD -> contacts.filter { contact ->
                familyManager.activeChild.id != contact.id && contact.phoneNumber.isNotNullOrEmpty()
            }
            else -> contacts.filter { contact ->
                contact.id != familyManager.activeParent.id && contact.phoneNumber.isNotNullOrEmpty()
            }
        }

    companion object {
        /**
         * Keys that contactsList and requireEmergencyType read from the SavedStateHandle.
         */
        const val ARG_SAFETY_EMERGENCY_EVENT_TYPE = "ARG_SAFETY_EMERGENCY_EVENT_TYPE"
        const val ARG_SELECTED_CONTACTS = "ARG_SELECTED_CONTACTS"
        const val SOS_ALERT_TIMEOUT: Long = 10 // seconds

        private fun contactsList(savedStateHandle: SavedStateHandle): ArrayList<FamilyMember>? =
            savedStateHandle[ARG_SELECTED_CONTACTS]

        private fun requireEmergencyType(savedStateHandle: SavedStateHandle): SafetyEmergencyEvent =
            savedStateHandle[ARG_SAFETY_EMERGENCY_EVENT_TYPE]!!
    }
}
