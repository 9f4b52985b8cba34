/*
 * Drives a fly-up that offers to push-provision children's cards into the Tap and Pay wallet, and
 * then carries out that provisioning. Repository flows for user intent, eligibility and
 * provisioning status are combined into an eligible-child list, a UI configuration and a
 * visibility flag. Together with a one-shot event queue, these make up the screen state. provision
 * checks the chosen child, builds a PushTokenizeRequest and emits it as an event; when Tap and Pay
 * calls the request's credentials generator, the opaque payment card is fetched from the
 * repository and handed back through a future. onProvisioningCompleted then confirms success or
 * failure using identifiers parked in SavedStateHandle by the earlier steps, so provision must run
 * before both the callback and the completion.
 */
package me.greenlight.google.p11

import android.content.Intent
import android.content.res.Resources
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.tapandpay.issuer.GeneratePaymentCredentialsRequest
import com.google.android.gms.tapandpay.issuer.GeneratePaymentCredentialsResponse
import com.google.android.gms.tapandpay.issuer.PaymentCredentialsGenerator
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest
import com.google.android.gms.tapandpay.issuer.SupervisedUserInfo
import com.google.android.gms.tapandpay.issuer.UserAddress
import com.google.common.util.concurrent.SettableFuture
import java.util.concurrent.Future
import javax.inject.Inject
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.log.Logger
import me.greenlight.ui.event.UiEvent
import me.greenlight.ui.event.UiEventQueue

/**
 * savedStateHandle also stores the one pending provisioning attempt, so its identifiers outlive
 * process recreation while the wallet flow runs outside the app.
 */
class GoogleP11EnrollmentViewModel @Inject constructor(
    private val logger: Logger,
    private val featureToggleProvider: FeatureToggleProvider,
    private val p11Repository: P11Repository,
    private val resources: Resources,
    private val savedStateHandle: SavedStateHandle,
    private val analytics: Analytics,
) : ViewModel() {

    /**
     * Events are emitted here and removed through clearEvent by id. flyUpState exposes whatever
     * the queue currently holds, downcast to Event, so any other value shows as null.
     */
    private val eventQueue = UiEventQueue()

    /**
     * Non-empty only while the user intends to provision and the eligibility check succeeded.
     * Every other combination, such as a check still running or failed, yields an empty list.
     * Eager sharing tracks the value from construction.
     */
    private val listOfEligibleKids = combine(
        p11Repository.userIntentToProvision,
        p11Repository.eligibilityCheck
    ) { userIntentToProvision, eligibilityCheck ->
        if (userIntentToProvision !is P11Repository.UserIntentToProvisionStatus.Intending) {
            return@combine emptyList()
        }

        if (eligibilityCheck !is P11Repository.EligibilityCheckOperationStatus.Success) {
            return@combine emptyList()
        }

        eligibilityCheck.eligibleParties
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        emptyList()
    )

    /**
     * Any non-success eligibility status maps to a hidden fly-up, so the fly-up is never shown
     * without eligibility data. This is a plain Flow, so combine waits for eligibilityCheck's
     * first emission.
     */
    private val uiConfiguration = p11Repository.eligibilityCheck.map { eligibilityCheck ->
        if (eligibilityCheck is P11Repository.EligibilityCheckOperationStatus.Success) {
            eligibilityCheck.uiConfiguration
        } else {
            UIConfiguration(showFlyUp = false)
        }
    }

    /**
     * Emits only after all three sources have produced a value; until then the initial State with
     * default UIConfiguration is exposed. Upstream collection stops 5 s after the last subscriber
     * leaves, and the last value is kept.
     */
    val flyUpState: StateFlow<State> = combine(
        listOfEligibleKids,
        uiConfiguration,
        eventQueue.event,
    ) { listOfEligibleKids, uiConfiguration, event ->
        State(
            eligibleChildren = listOfEligibleKids,
            uiConfiguration = uiConfiguration,
            event = event as? Event
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        State(
            emptyList(),
            uiConfiguration = UIConfiguration(),
            event = null
        )
    )

    /**
     * True only when all three conditions hold. For example, showFlyUp true, Intending and Idle
     * give true; once provisioning leaves Idle, the fly-up hides. Eager sharing keeps a subscriber
     * on flyUpState, which keeps that WhileSubscribed flow active too.
     */
    val flyUpVisible: Flow<Boolean> = combine(
        flyUpState,
        p11Repository.provisioning,
        p11Repository.userIntentToProvision
    ) { flyUpState, provisioning, userIntentToProvision ->
        flyUpState.uiConfiguration.showFlyUp && userIntentToProvision is P11Repository.UserIntentToProvisionStatus.Intending && provisioning is P11Repository.ProvisioningOperationStatus.Idle
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        false
    )

    /**
     * Clearing the intent empties listOfEligibleKids and turns flyUpVisible false.
     */
    fun onDismiss() {
        p11Repository.userDoesNotIntendToProvision()
    }

    /**
     * Intent is cleared first so the fly-up closes whatever the outcome. Success confirms SUCCESS
     * and logs analytics; every other result shows an error toast and goes through
     * logFailureEvent.
     */
    fun onProvisioningCompleted(result: ProvisioningResult) {
        viewModelScope.launch {
            p11Repository.userDoesNotIntendToProvision()

            when(result) {
                is ProvisioningResult.Success -> {
                    logger.d("P11", "TapAndPay- Provisioning succeeded")

                    val message = resources.getString(me.greenlight.R.string.debit_manage_card_successful_message)
                    eventQueue.emitEvent(Event.ShowSuccessToast(message))

                    // Missing keys fall back to empty strings. If the generator callback never
                    // ran, the four wallet identifiers were removed in buildPushTokenizeRequest
                    // and are sent as "".
                    p11Repository.confirmProvisioning(
                        P11Api.ProvisioningConfirmationRequest.Status.SUCCESS,
                        childId = savedStateHandle[SAVED_STATE_CHILD_ID] ?: "",
                        nonce = savedStateHandle[SAVED_STATE_NONCE] ?: "",
                        serverSessionId = savedStateHandle[SAVED_STATE_SERVER_SESSION_ID] ?: "",
                        stableHardwareId = savedStateHandle[SAVED_STATE_STABLE_HARDWARE_ID] ?: "",
                        walletId = savedStateHandle[SAVED_STATE_WALLET_ID] ?: "",
                        tokenRequestorId = savedStateHandle[SAVED_STATE_TOKEN_REQUESTOR_ID] ?: ""
                    )

                    // The event name embeds the "experience" saved-state entry. "home" gives
                    // "p11_home_provisioning_completed", and an absent entry gives
                    // "p11_unknown_provisioning_completed".
                    analytics.logEvent(
                        "p11_${savedStateHandle.get<String>("experience") ?: "unknown"}_provisioning_completed",
                        mapOf(
                            "child_id" to (savedStateHandle.get<String>(SAVED_STATE_CHILD_ID) ?: ""),
                            "unique_hardware_id" to (savedStateHandle.get<String>(SAVED_STATE_STABLE_HARDWARE_ID) ?: "")
                        )
                    )
                }
                is ProvisioningResult.Unknown -> {
                    // Only the raw result code is logged; the attached Intent is not read.
                    logger.d("P11", "TapAndPay- Unknown error (result code :  ${result.resultCode}")

                    eventQueue.emitEvent(Event.ShowErrorToast("Error while provisioning"))

                    logFailureEvent()
                }
                is ProvisioningResult.Cancelled -> {
                    logger.d("P11", "TapAndPay- User Cancelled Provision process")

                    eventQueue.emitEvent(Event.ShowErrorToast("Provisioning cancelled"))

                    logFailureEvent()
                }
                is ProvisioningResult.NoActiveWallet -> {
                    logger.d("P11", "TapAndPay- TAP_AND_PAY_NO_ACTIVE_WALLET")

                    eventQueue.emitEvent(Event.ShowErrorToast("Error while provisioning: no active wallet"))

                    logFailureEvent()
                }
                is ProvisioningResult.Unavailable -> {
                    logger.d("P11", "TapAndPay- TAP_AND_PAY_UNAVAILABLE")

                    eventQueue.emitEvent(Event.ShowErrorToast("Error while provisioning: unavailable"))

                    logFailureEvent()
                }
                is ProvisioningResult.AttestationError -> {
                    logger.d("P11", "TapAndPay- TAP_AND_PAY_ATTESTATION_ERROR")

                    eventQueue.emitEvent(Event.ShowErrorToast("Error while provisioning: attestation error"))

                    logFailureEvent()
                }
            }
        }

    }

    /**
     * Mirrors the success confirmation with FAILURE status, and logs a failure analytics event
     * that carries no parameters.
     */
    private suspend fun logFailureEvent() {
        p11Repository.confirmProvisioning(
            P11Api.ProvisioningConfirmationRequest.Status.FAILURE,
            childId = savedStateHandle[SAVED_STATE_CHILD_ID] ?: "",
            nonce = savedStateHandle[SAVED_STATE_NONCE] ?: "",
            serverSessionId = savedStateHandle[SAVED_STATE_SERVER_SESSION_ID] ?: "",
            stableHardwareId = savedStateHandle[SAVED_STATE_STABLE_HARDWARE_ID] ?: "",
            walletId = savedStateHandle[SAVED_STATE_WALLET_ID] ?: "",
            tokenRequestorId = savedStateHandle[SAVED_STATE_TOKEN_REQUESTOR_ID] ?: ""
        )

        analytics.logEvent(
            "p11_${savedStateHandle.get<String>("experience") ?: "unknown"}_provisioning_failed"
        )
    }

    /**
     * Launched because removal from the queue happens in a coroutine.
     */
    fun clearEvent(event: Event) {
        viewModelScope.launch {
            eventQueue.clearEvent(event.id)
        }
    }

    /**
     * Takes a fresh snapshot of both repository flows with first(), so the checks use current
     * repository values even when flyUpState has no collector. An invalid state is only logged,
     * and nothing is shown to the user.
     */
    fun provision(childId: String) {
        viewModelScope.launch {
            val currentUserIntentToProvision = p11Repository.userIntentToProvision.first()
            val currentEligibilityCheck = p11Repository.eligibilityCheck.first()

            if (currentUserIntentToProvision !is P11Repository.UserIntentToProvisionStatus.Intending) {
                logger.e("P11", "Cannot provision, the application is in an invalid state (userIntentToProvision : $currentUserIntentToProvision, eligibilityCheck : $currentEligibilityCheck)")
                return@launch
            }

            if (currentEligibilityCheck !is P11Repository.EligibilityCheckOperationStatus.Success) {
                logger.e("P11", "Cannot provision, the application is in an invalid state (userIntentToProvision : $currentUserIntentToProvision, eligibilityCheck : $currentEligibilityCheck)")
                return@launch
            }

            // An unknown childId leaves eligibleChild null, which the next check rejects.
            val eligibleChild = currentEligibilityCheck.eligibleParties.firstOrNull { it.childId == childId }

            // Rejects an unknown child, an ineligible child, or one with no nonce. For an unknown
            // child, both dialog texts fall back to empty strings.
            if (eligibleChild == null || !eligibleChild.eligible || eligibleChild.provisioningNonce == null) {
                logger.e("P11", "Cannot provision : ${eligibleChild?.ineligibilityClientLog}")
                eventQueue.emitEvent(
                    Event.ShowErrorDialog(
                        eligibleChild?.ineligibilityMessage ?: "",
                        eligibleChild?.ineligibilityDescription ?: ""
                    )
                )
                return@launch
            }

            // Passing the Success snapshot and the nonce checked above guarantees that the child
            // lookup inside the builder finds its entry.
            val pushTokenizeRequest = buildPushTokenizeRequest(
                eligibilityCheck = currentEligibilityCheck,
                childId = childId,
                nonce = eligibleChild.provisioningNonce,
                supervisorInfo = currentEligibilityCheck.supervisorInfo
            )

            // Written after the builder stored the nonce and cleared the wallet identifiers, so
            // the saved state now describes only this attempt. Analytics reads the value back just
            // below.
            savedStateHandle[SAVED_STATE_CHILD_ID] = childId

            analytics.logEvent(
                "p11_${savedStateHandle.get<String>("experience") ?: "unknown"}_provision_initiated",
                mapOf(
                    "child_id" to (savedStateHandle.get<String>(SAVED_STATE_CHILD_ID) ?: "")
                )
            )

            // The request travels to the observer inside the event; nothing is launched from here.
            eventQueue.emitEvent(Event.Provision(pushTokenizeRequest))
        }
    }

    /**
     * childId must be present in eligibleParties, otherwise first throws NoSuchElementException;
     * provision's earlier lookup ensures this.
     */
    private fun buildPushTokenizeRequest(
        eligibilityCheck: P11Repository.EligibilityCheckOperationStatus.Success,
        childId: String,
        nonce: String,
        supervisorInfo: SupervisorInfo?
    ) : PushTokenizeRequest {
        val eligibleChild = eligibilityCheck.eligibleParties.first { it.childId == childId }

        // The address comes from the check's supervisorInfo, while the phone number comes from the
        // supervisorInfo parameter; provision passes the same object for both. Null fields become
        // empty strings, and no address means no supervised-user info.
        val supervisorUserAddress = eligibilityCheck.supervisorInfo?.address?.let {
            UserAddress.Builder()
                .setAdministrativeArea(it.state ?: "")
                .setLocality(it.city ?: "")
                .setAddress1(it.street ?: "")
                .setAddress2(it.street2 ?: "")
                .setPostalCode(it.postalCode ?: "")
                .setPhoneNumber(supervisorInfo?.phoneNumber ?: "")
                .build()
        }

        // Starts a fresh attempt: the nonce is stored and identifiers left over from an earlier
        // attempt are dropped, so they cannot be confirmed by mistake.
        savedStateHandle[SAVED_STATE_NONCE] = nonce
        listOf(SAVED_STATE_SERVER_SESSION_ID, SAVED_STATE_STABLE_HARDWARE_ID, SAVED_STATE_WALLET_ID, SAVED_STATE_TOKEN_REQUESTOR_ID).forEach { savedStateHandle.remove<String>(it) }

        // The display name and last digits shown in the wallet come from the selected child's
        // eligibility entry.
        val pushTokenizeRequest = PushTokenizeRequest.Builder()
            .setNetwork(3)
            .setTokenServiceProvider(3)
            .setDisplayName(eligibleChild.cardDisplayName)
            .setLastDigits(eligibleChild.lastFourDigits)
            .setPaymentCredentialsGenerator(object: PaymentCredentialsGenerator {
                // Tap and Pay calls this during provisioning. The identifiers are saved so
                // onProvisioningCompleted can confirm the attempt, and the returned future stays
                // pending until the private provision overload completes it.
                override fun generate(request: GeneratePaymentCredentialsRequest): Future<GeneratePaymentCredentialsResponse> {
                    logger.d("P11", "Callback in PaymentCredentialsGenerator invoked by TapAndPay \nserverSessionId : ${request.serverSessionId} \nstableHardwareId : ${request.stableHardwareId} \nwalletId: ${request.walletId} \ntokenRequestorId: ${request.tokenRequestorId} \nauxiliaryOpaquePaymentCardRequested: ${request.auxiliaryOpaquePaymentCardRequested} \ngoogleOpaquePaymentCardRequested: ${request.googleOpaquePaymentCardRequested}")

                    savedStateHandle[SAVED_STATE_SERVER_SESSION_ID] = request.serverSessionId
                    savedStateHandle[SAVED_STATE_STABLE_HARDWARE_ID] = request.stableHardwareId
                    savedStateHandle[SAVED_STATE_WALLET_ID] = request.walletId
                    savedStateHandle[SAVED_STATE_TOKEN_REQUESTOR_ID] = request.tokenRequestorId

                    val futureResponse = SettableFuture.create<GeneratePaymentCredentialsResponse>()

                    provision(childId, nonce, request, futureResponse)

                    return futureResponse
                }

                // This generator declares no token requestor ids and supports neither of the two
                // opaque card variants asked about below.
                override fun getSupportedTokenRequestorIds(): List<String> {
                    return emptyList()
                }

                override fun getAuxiliaryOpaquePaymentCardSupported(): Boolean {
                    return false
                }

                override fun getGoogleOpaquePaymentCardSupported(): Boolean {
                    return false
                }

            })

        // The child's own address, with the child's phone number, is attached only when the
        // eligibility entry has one.
        eligibleChild.address?.let {
            pushTokenizeRequest.setUserAddress(
                UserAddress.Builder()
                    .setAdministrativeArea(it.state ?: "")
                    .setLocality(it.city ?: "")
                    .setAddress1(it.street ?: "")
                    .setAddress2(it.street2 ?: "")
                    .setPostalCode(it.postalCode ?: "")
                    .setPhoneNumber(eligibleChild.phoneNumber ?: "")
                    .build()
            )
        }

        // Supervised-user info is added only when a supervisor address was built above, and it is
        // always marked as supporting supervised devices.
        supervisorUserAddress?.let {
            pushTokenizeRequest.setSupervisedUserInfo(
                SupervisedUserInfo.Builder()
                    .setParentAddress(supervisorUserAddress)
                    .setSupportsSupervisedDevices(true)
                    .build()
            )
        }

        return pushTokenizeRequest.build()
    }

    /**
     * GlobalScope means this work is not cancelled with viewModelScope, so the future handed to
     * Tap and Pay is completed even if the view model is cleared first.
     */
    @OptIn(DelicateCoroutinesApi::class)
    private fun provision(
        childId: String,
        nonce: String,
        request: GeneratePaymentCredentialsRequest,
        futureResponse: SettableFuture<GeneratePaymentCredentialsResponse>
    ) {
        GlobalScope.launch {
            logger.d("P11", "Call GL backend to get the OPC")

            val result = p11Repository.provision(
                childId = childId,
                nonce = nonce,
                serverSessionId = request.serverSessionId,
                stableHardwareId = request.stableHardwareId,
                walletId = request.walletId,
                tokenRequestorId = request.tokenRequestorId
            )

            // On failure, the future completes exceptionally with the repository's exception.
            // After this point, getOrThrow cannot throw.
            result.exceptionOrNull()?.let {
                logger.e("P11", "Cannot get the OPC : ${it.message}")

                futureResponse.setException(it)

                return@launch
            }

            val provisionResult = result.getOrThrow()
            // The fetched opaque payment card, converted to bytes, is the entire response.
            val response = GeneratePaymentCredentialsResponse.Builder()
                .setOpaquePaymentCard(provisionResult.opaquePaymentCard.toByteArray())
                .build()

            logger.d("P11", "Returning response $response to TapAndPay")

            futureResponse.set(response)
        }
    }

    /**
     * UI Event in this class
     */
    sealed class Event: UiEvent() {
        data class Provision(val pushTokenizeRequest: PushTokenizeRequest): Event()
        object Dismiss: Event()
        /**
         * Both strings may be empty when the requested child was not found.
         */
        data class ShowErrorDialog(val message: String, val description: String): Event()

        data class ShowSuccessToast(val message: String): Event()
        data class ShowErrorToast(val message: String): Event()
    }


    /**
     * Each subclass selects one branch of onProvisioningCompleted. Only Success confirms with
     * SUCCESS status; all others confirm FAILURE.
     */
    sealed class ProvisioningResult {
        object Success : ProvisioningResult()
        object Cancelled : ProvisioningResult()
        object NoActiveWallet : ProvisioningResult()
        object Unavailable : ProvisioningResult()
        object AttestationError : ProvisioningResult()
        data class Unknown(val resultCode: Int, val data: Intent?) : ProvisioningResult()
    }

    /**
     * These keys share one prefix and hold a single pending attempt. They are written by
     * provision, buildPushTokenizeRequest and the generator callback, and read back when the
     * outcome arrives.
     */
    companion object {
        private const val SAVED_STATE_CHILD_ID = "pendingProvisioning_childId"
        private const val SAVED_STATE_NONCE = "pendingProvisioning_nonce"
        private const val SAVED_STATE_SERVER_SESSION_ID = "pendingProvisioning_serverSessionId"
        private const val SAVED_STATE_STABLE_HARDWARE_ID = "pendingProvisioning_stableHardwareId"
        private const val SAVED_STATE_WALLET_ID = "pendingProvisioning_walletId"
        private const val SAVED_STATE_TOKEN_REQUESTOR_ID = "pendingProvisioning_tokenRequestorId"
    }

    /**
     * event is null when the queue holds nothing or holds a value that is not an Event.
     */
    data class State(
        val eligibleChildren: List<EligibleChild>,
        val uiConfiguration: UIConfiguration = UIConfiguration(),
        val event: Event?
    )
}
