/*
 * Drives the screen shown after an emergency alert has been sent, based on an
 * EmergencyEventDispatch read from the saved state. On creation it logs a page view for the event
 * type. User actions then map to analytics events, repository calls and one-off side effects for
 * the view. Viewing the screen loads the user's avatar and name. A UserImageLoaded action then
 * starts a continuous location stream that feeds lastLocation. Cancelling sends a cancel update
 * for the event's id, with retries, and reports success or failure analytics. The cancel button is
 * disabled until that request finishes.
 */
package me.greenlight.safety.sos.sent

import androidx.lifecycle.SavedStateHandle
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.safety.SafetyEmergencyEventResponse
import me.greenlight.platform.core.data.safety.UpdateEmergencyEventBody
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.networking.exceptionhandling.exceptions.APIErrorException
import me.greenlight.platform.refresh.base.EmergencyEventDispatch
import me.greenlight.platform.refresh.repository.UserRepository
import me.greenlight.safety.SafetyRepository
import me.greenlight.safety.core.analytics.SafetyContext
import me.greenlight.safety.core.analytics.trackingValue
import me.greenlight.safety.core.emergency.SafetyEmergencyEvent
import me.greenlight.safety.core.toggle.SafetyFeatureToggle
import me.greenlight.safety.crashdetection.analytics.CD
import me.greenlight.safety.crashdetection.analytics.Property
import me.greenlight.safety.crashdetection.analytics.logEvent
import me.greenlight.safety.familylocationsharing.repository.SafetyLocationRepository
import me.greenlight.safety.sos.analytics.SosAnalytics
import me.greenlight.safety.sos.analytics.SosPage
import timber.log.Timber
import java.net.HttpURLConnection
import java.util.concurrent.TimeoutException
import javax.inject.Inject

/**
 * The initial state takes its event type from the dispatch in saved state. Constructing the view
 * model therefore needs that argument to be present, or the required lookup throws during super
 * construction.
 */
class SosSentViewModel @Inject constructor(
    private val safetyLocationRepository: SafetyLocationRepository,
    private val userRepository: UserRepository,
    private val savedStateHandle: SavedStateHandle,
    private val safetyContext: SafetyContext,
    private val safetyRepository: SafetyRepository,
    private val safetyFeatureToggle: SafetyFeatureToggle,
    private val settings: Settings,
    private val analytics: Analytics,
    private val sosAnalytics: SosAnalytics,
    schedulersProvider: SchedulersProvider
) :
    MVIViewModel<SosSentAction, SosSentViewState, SosSentSideEffect>(
        SosSentViewState(safetyEmergencyEvent = savedStateHandle.requireEmergencyEventDispatch().safetyEmergencyEvent),
        schedulersProvider
    ) {
    companion object {
        /**
         * Used by ConfirmAlertClicked when the dispatch carries an empty dispatch number.
         */
        const val FALLBACK_DISPATCH_NUMBER = "911"
        /**
         * Saved-state key under which the navigating screen stores the EmergencyEventDispatch.
         */
        const val ARG_EMERGENCY_EVENT_DISPATCH = "ARG_EMERGENCY_EVENT_DISPATCH"

        /**
         * The `!!` turns a missing or null entry into a NullPointerException rather than a null
         * dispatch.
         */
        private fun SavedStateHandle.requireEmergencyEventDispatch(): EmergencyEventDispatch {
            return get<EmergencyEventDispatch>(ARG_EMERGENCY_EVENT_DISPATCH)!!
        }
    }

    /**
     * Read a second time here, because the value passed to the superclass constructor is not kept
     * as a field; every handler below uses this copy.
     */
    private val emergencyEventDispatch = savedStateHandle.requireEmergencyEventDispatch()

    /**
     * Runs once per view model instance, so rotation with a retained view model does not log a
     * second page view; event types other than the three listed log nothing.
     */
    init {
        when (emergencyEventDispatch.safetyEmergencyEvent) {
            SafetyEmergencyEvent.SOS_911_EMERGENCY -> sosAnalytics.logPageViewed(SosPage.SOS_911_SENT)
            SafetyEmergencyEvent.SOS_FAMILY_EMERGENCY -> sosAnalytics.logPageViewed(SosPage.SOS_FAMILY_SENT)
            // The referrer is lowercased before it is sent, so mixed-case referrer names appear as
            // a single value in analytics.
            SafetyEmergencyEvent.CRASH_DETECTION_EMERGENCY -> analytics.logEvent(
                CD.ScreenViewed,
                listOf(
                    CD.ScreenViewed.CollisionAlertSentDialog,
                    CD.Common.Role.valueFor(settings.userRole),
                    CD.Common.Referrer(
                        safetyContext.referrer.toString().lowercase()
                    ),
                    CD.Common.Product
                )
            )
            else -> {}
        }
    }

    /**
     * Each action is handled by emitting side effects or starting subscriptions. The subscriptions
     * go into the composite disposable, so they end when the view model clears it.
     */
    override fun handleUserAction(action: SosSentAction, currentState: SosSentViewState) {
        when (action) {
            // Crash-detection events log the confirmation page view here, separately from the
            // alert-sent dialog logged in init.
            SosSentAction.ViewScreen -> {
                if (emergencyEventDispatch.isCrashDetection) {
                    analytics.logEvent(
                        CD.ScreenViewed,
                        listOf(
                            CD.ScreenViewed.CollisionConfirmationPage,
                            CD.Common.Role.valueFor(settings.userRole),
                            CD.Common.Referrer(safetyContext.referrer.toString().lowercase()),
                            CD.Common.Product
                        )
                    )
                }
                // A toast is emitted only when the dispatch carries a message; a null message
                // skips it.
                emergencyEventDispatch.toastMessage?.let { emitSideEffect(SosSentSideEffect.ShowToast(it)) }
                // Chains the user fetch into an avatar fetch for that user's id. The signed
                // request and the full name reach the view together in one LoadUserImage side
                // effect; failures are only logged.
                userRepository.user()
                    .flatMap {
                        val user = it.user
                        if (user != null)
                            userRepository.getAvatar(user.id)
                                .map { avatar -> Pair(avatar.signedRequest, user.fullName) }
                        else null
                    }
                    .observeOn(schedulersProvider.main())
                    .subscribeOn(schedulersProvider.computation())
                    .subscribe(
                        { emitSideEffect(SosSentSideEffect.LoadUserImage(it.first, it.second)) },
                        { Timber.e(it) })
                    .addToCompositeDisposable()

            }
            is SosSentAction.UserImageLoaded ->
                safetyLocationRepository.getContinuousLocation()
                    .observeOn(schedulersProvider.main())
                    .subscribeOn(schedulersProvider.computation())
                    .subscribe(
                        {
                            // Every emission from the continuous stream replaces lastLocation. The
                            // stream keeps running until the composite disposable is cleared.
                            updateState { copy(lastLocation = it) }
                        },
                        { Timber.e(it) }
                    )
                    .addToCompositeDisposable()
            is SosSentAction.CancelAlertClicked -> {

                // Start time for loadingTime. For example, if the cancel response arrives 350 ms
                // later, the success log reports loadingTime 350.
                val sosSentTime = System.currentTimeMillis()

                // Disables the cancel button so repeated taps cannot start parallel cancel
                // requests; cancelEmergencyEvent re-enables it on both success and final failure.
                updateState { copy(isCancelEnabled = false) }
                if (emergencyEventDispatch.isCrashDetection) {
                    // The failure handler logs the crash-detection AccidentInformationFailed event
                    // with the throwable's message, then passes it to the shared SOS error logger.
                    cancelEmergencyEvent(
                        (
                                { throwable: Throwable ->
                                    analytics.logEvent(
                                        CD.AccidentInformationFailed,
                                        listOf(
                                            CD.AccidentInformationFailed.Request.Cancel,
                                            CD.Common.Error(throwable.message)
                                        )
                                    )
                                    logAlertCancelledError(throwable, sosSentTime)
                                })
                    ) {
                        if (emergencyEventDispatch.isSosEvent) {
                            sosAnalytics.logAlertCancelled(
                                type = emergencyEventDispatch.safetyEmergencyEvent.eventName,
                                familyIncluded = savedStateHandle.get<Boolean>(
                                    "arg_family_included"
                                ) ?: false,
                                result = "success",
                                failureReason = "",
                                errorCode = 200,
                                loadingTime = System.currentTimeMillis() - sosSentTime
                            )
                        }
                    }
                    // This tap log, the screen view and the side effect below run right away,
                    // without waiting for the cancel request to finish.
                    logCollisionDetectionCTATapped(
                        CD.CTATapped.ImOkay
                    )
                    analytics.logEvent(
                        CD.ScreenViewed,
                        listOf(
                            CD.ScreenViewed.CollisionConfirmationDialog,
                            CD.Common.Role.valueFor(settings.userRole),
                            CD.Common.Referrer(safetyContext.referrer.toString().lowercase()),
                            CD.Common.Product
                        )
                    )
                    // The accident confirmation therefore appears while the cancel request may
                    // still be in flight or retrying.
                    emitSideEffect(SosSentSideEffect.ShowAccidentConfirmation)
                } else {
                    // Unlike the crash-detection path, the cancelled dialog analytics and the
                    // fly-up happen only after the server confirms the cancel; a failure produces
                    // only the error analytics.
                    cancelEmergencyEvent(
                        { logAlertCancelledError(it, sosSentTime) }
                    ) {
                        sosAnalytics.logPageViewed(SosPage.SOS_ALERT_CANCELLED_DIALOG)
                        sosAnalytics.logAlertCancelled(
                            type = emergencyEventDispatch.safetyEmergencyEvent.eventName,
                            familyIncluded = savedStateHandle.get<Boolean>(
                                "arg_family_included"
                            ) ?: false,
                            result = "success",
                            failureReason = "",
                            errorCode = 200,
                            loadingTime = System.currentTimeMillis() - sosSentTime
                        )
                        // Shown only on success, so a failed cancel leaves the user on this screen
                        // with the button enabled again.
                        emitSideEffect(SosSentSideEffect.ShowCancelAlertFlyUp)
                    }
                }
            }
            is SosSentAction.DismissFlyUpClicked,
            is SosSentAction.OnBackPressed -> emitSideEffect(SosSentSideEffect.NavigateBack)
            // Logs the dial using the event's tracking value, then asks the view to call the
            // dispatch number.
            SosSentAction.ConfirmAlertClicked -> {
                sosAnalytics.log911Dialed(emergencyEventDispatch.safetyEmergencyEvent.trackingValue)
                emitSideEffect(
                    SosSentSideEffect.CallDispatchNumber(
                        emergencyEventDispatch.dispatchNumber.ifEmpty {
                            FALLBACK_DISPATCH_NUMBER
                        }
                    )
                )
            }
            is SosSentAction.CloseButtonClicked -> emitSideEffect(SosSentSideEffect.ShowCancelDialog)
            is SosSentAction.AccidentConfirmationAlertClicked -> {
                // The crash-detection analytics are conditional, but ShowAlertCancelled below is
                // emitted for every event type.
                if (emergencyEventDispatch.isCrashDetection) {
                    // The user's yes/no answer picks which collision CTA is logged.
                    logCollisionDetectionCTATapped(if (action.wasInAnAccident) CD.CTATapped.WasInvolvedInAnAccident else CD.CTATapped.WasNotInvolvedInAnAccident)
                    analytics.logEvent(
                        CD.ScreenViewed,
                        listOf(
                            CD.ScreenViewed.CollisionCancellationDialog,
                            CD.Common.Role.valueFor(settings.userRole),
                            CD.Common.Referrer(
                                safetyContext.referrer.toString().lowercase()
                            ),
                            CD.Common.Product
                        )
                    )
                }
                emitSideEffect(SosSentSideEffect.ShowAlertCancelled)
            }
        }
    }

    /**
     * Reports a failed cancel only for SOS events; other event types return immediately.
     * Throwables that are neither timeouts nor API errors are not logged here.
     */
    private fun logAlertCancelledError(
        throwable: Throwable,
        sosSentTime: Long
    ) {
        if (emergencyEventDispatch.isSosEvent.not()) return

        // A timeout is reported with HTTP 408 as its error code, because no server status exists
        // for it.
        if (throwable is TimeoutException) {
            sosAnalytics.logAlertCancelled(
                type = emergencyEventDispatch.safetyEmergencyEvent.eventName,
                familyIncluded = savedStateHandle.get<Boolean>(
                    "arg_family_included"
                ) ?: false,
                result = "failure",
                failureReason = "timeout",
                errorCode = HttpURLConnection.HTTP_CLIENT_TIMEOUT,
                loadingTime = System.currentTimeMillis() - sosSentTime
            )
        }

        if (throwable is APIErrorException) {
            // A missing API error or code becomes 0, which falls in neither range below, so
            // nothing is logged for it.
            val errorCode = throwable.apiError?.code?.toInt() ?: 0
            // Only 400 through 415 count as client errors. For example, 404 logs "client_error",
            // while 418 or any 3xx code logs nothing.
            if (errorCode in 400..415) {
                sosAnalytics.logAlertCancelled(
                    type = emergencyEventDispatch.safetyEmergencyEvent.eventName,
                    familyIncluded = savedStateHandle.get<Boolean>(
                        "arg_family_included"
                    ) ?: false,
                    result = "failure",
                    failureReason = "client_error",
                    errorCode = errorCode,
                    loadingTime = System.currentTimeMillis() - sosSentTime
                )
            }
            // Any code of 500 or above, such as 503, is logged as "be_error".
            if (errorCode >= 500) {
                sosAnalytics.logAlertCancelled(
                    type = emergencyEventDispatch.safetyEmergencyEvent.eventName,
                    familyIncluded = savedStateHandle.get<Boolean>(
                        "arg_family_included"
                    ) ?: false,
                    result = "failure",
                    failureReason = "be_error",
                    errorCode = errorCode,
                    loadingTime = System.currentTimeMillis() - sosSentTime
                )
            }
        }
    }

    /**
     * Sends a Cancel update for the dispatch's event id. retry(2) resubscribes up to two more
     * times, so the request is tried at most three times, and onError sees only the last failure.
     */
    private fun cancelEmergencyEvent(
        onError: (Throwable) -> Unit = { Timber.e(it) },
        onSuccess: (SafetyEmergencyEventResponse) -> Unit
    ) {
        safetyRepository.updateEmergencyEvent(
            emergencyEventDispatch.eventId,
            UpdateEmergencyEventBody.Cancel()
        )
            .retry(2)
            .subscribe(
                {
                    // The button is re-enabled before the caller's callback runs, so any side
                    // effects that callback emits see the enabled state.
                    updateState { copy(isCancelEnabled = true) }
                    onSuccess(it)
                },
                {
                    updateState { copy(isCancelEnabled = true) }
                    onError(it)
                }
            )
            .addToCompositeDisposable()
    }

    /**
     * listOfNotNull drops the plan property when it comes back null, so the event is still sent
     * with just the CTA and product.
     */
    private fun logCollisionDetectionCTATapped(cta: Property<CD.CTATapped>) {
        analytics.logEvent(
            CD.CTATapped,
            listOfNotNull(
                cta,
                CD.Common.Plan.valueFor(safetyFeatureToggle.getCrashDetectionDataForUser()),
                CD.Common.Product
            )
        )
    }

    /**
     * True for both the 911 and the family SOS events; this gates the cancel-result analytics.
     */
    private val EmergencyEventDispatch.isSosEvent: Boolean
        get() = safetyEmergencyEvent == SafetyEmergencyEvent.SOS_911_EMERGENCY
                || safetyEmergencyEvent == SafetyEmergencyEvent.SOS_FAMILY_EMERGENCY

    /**
     * Crash detection is a separate event value from both SOS events, so no dispatch matches both
     * this check and isSosEvent.
     */
    private val EmergencyEventDispatch.isCrashDetection: Boolean
        get() = safetyEmergencyEvent == SafetyEmergencyEvent.CRASH_DETECTION_EMERGENCY
}
