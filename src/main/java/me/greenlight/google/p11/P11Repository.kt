/*
 * Coordinates provisioning a child's card to Google Pay: an eligibility check, fetching
 * provisioning data, and reporting the outcome. State is published through three StateFlows. A
 * collector started in init combines the intent and eligibility flows and runs the eligibility
 * check when the user is Intending and eligibility is Idle. The check lists the Tap and Pay
 * tokens, sends the last four digits of the active ones to the server, and publishes Success or
 * Error. Provisioning requests go through one shared Deferred, so concurrent calls for the same
 * child share one request.
 */
package me.greenlight.google.p11

import com.google.android.gms.tapandpay.TapAndPay
import com.google.android.gms.tapandpay.TapAndPayClient
import com.google.android.gms.tapandpay.issuer.TokenInfo
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import me.greenlight.google.p11.model.ProvisioningResponse
import me.greenlight.platform.foundation.log.Log
import me.greenlight.platform.foundation.log.Logger

/**
 * Wraps the parts in a Log and passes it to the Logger's own log(Log). The public i/d/e/w helpers
 * below only fix the level.
 */
private fun Logger.log(tag: String, message: String, level: Log.Level, params: Map<String, Any>) =
    log(Log(level, tag, message, params))

fun Logger.i(tag: String, message: String, params: Map<String, Any> = emptyMap<String, Any>()) =
    log(tag, message, Log.Level.INFO, params)

fun Logger.d(tag: String, message: String, params: Map<String, Any> = emptyMap<String, Any>()) =
    log(tag, message, Log.Level.DEBUG, params)

fun Logger.e(tag: String, message: String, params: Map<String, Any> = emptyMap<String, Any>()) =
    log(tag, message, Log.Level.ERROR, params)

fun Logger.w(tag: String, message: String, params: Map<String, Any> = emptyMap<String, Any>()) =
    log(tag, message, Log.Level.WARN, params)

class P11Repository @Inject constructor(
    private val coroutineScope: CoroutineScope,
    private val logger: Logger,
    private val p11Api: P11Api,
    private val tapAndPayClient: TapAndPayClient,
) {

    // Starts at Idle. Only userIntendsToProvision and userDoesNotIntendToProvision change it
    // afterwards, and each change re-runs the combine in init.
    private val _userIntentToProvision = MutableStateFlow<UserIntentToProvisionStatus>(UserIntentToProvisionStatus.Idle)
    val userIntentToProvision: Flow<UserIntentToProvisionStatus> = _userIntentToProvision

    // checkEligibility moves this from Idle to Fetching and then to Success or Error.
    // userIntendsToProvision is the only place that returns Error to Idle.
    private val _eligibilityCheck = MutableStateFlow<EligibilityCheckOperationStatus>(EligibilityCheckOperationStatus.Idle)
    val eligibilityCheck: Flow<EligibilityCheckOperationStatus> = _eligibilityCheck

    // These two fields record the latest provisioning request and the child it belongs to.
    // provision reads them to decide whether to reuse that request or wait for it.
    private var provisioningJob: Deferred<Result<ProvisioningResponse>>? = null
    private var provisioningChildId: String? = null
    // InProgress while a provisioning request runs. It returns to Idle in finally, whether the
    // request succeeded or failed.
    private val _provisioningOperationStatus = MutableStateFlow<ProvisioningOperationStatus>(ProvisioningOperationStatus.Idle)
    val provisioning: Flow<ProvisioningOperationStatus> = _provisioningOperationStatus

    init {
        // checkEligibility runs inside the combine lambda, so values emitted during a check are
        // handled only after it returns. By then eligibility is Success or Error, so no second
        // check starts. Combining StateFlows never completes, so this collector lasts as long as
        // coroutineScope.
        coroutineScope.launch {
            logger.d(TAG, "Start observing and combining userIntent and eligibilityCheck")

            userIntentToProvision
                .combine(eligibilityCheck) { userIntent, eligibilityCheck ->

                    logger.d(TAG, "Receiving for userIntendsToProvision ($userIntent) or eligibilityCheck ($eligibilityCheck)")
                    // The check starts only from Idle. Only a new intent after an Error sets the
                    // eligibility state back to Idle, so after a Success (or while Fetching), later
                    // Intending values never start another.
                    if (userIntent is UserIntentToProvisionStatus.Intending && eligibilityCheck is EligibilityCheckOperationStatus.Idle) {
                        checkEligibility()
                    }
                }
                .collect()
        }
    }

    fun userIntendsToProvision() {
        logger.d(TAG, "Update value of _userIntentToProvision to Intending")
        // A StateFlow ignores a value equal to its current one. A repeated Intending on its own
        // therefore does not re-run the combine; the Error-to-Idle reset below is what triggers a
        // new check.
        _userIntentToProvision.tryEmit(UserIntentToProvisionStatus.Intending)
        if (_eligibilityCheck.value is EligibilityCheckOperationStatus.Error) {
            _eligibilityCheck.tryEmit(EligibilityCheckOperationStatus.Idle)
        }
    }

    fun userDoesNotIntendToProvision() {
        logger.d(TAG, "Update value of _userIntentToProvision to NotIntending")
        // Does not cancel a running check or reset eligibility. It only keeps a check from
        // starting while eligibility is Idle.
        _userIntentToProvision.tryEmit(UserIntentToProvisionStatus.NotIntending)
    }

    /**
     * Fetch the provisioning data for a child's card, reusing the same child's running request.
     */
    suspend fun provision(
        childId: String,
        nonce: String,
        serverSessionId: String,
        stableHardwareId: String,
        walletId: String,
        tokenRequestorId: String,
    ): Result<ProvisioningResponse> {
        // A call for the same child made while a request is active awaits that same request
        // instead of sending a second one. A call for another child waits for it to complete and
        // then sends a new request.
        provisioningJob?.let { operation ->
            if (operation.isActive) {
                // await returns the shared Result, so both callers receive the same success or
                // failure.
                if (provisioningChildId == childId) return operation.await()
                // join only waits for the other child's request to finish. Its result is left to
                // that request's own caller.
                operation.join()
            }
        }
        provisioningChildId = childId
        // Started in coroutineScope rather than in the caller's scope. The request keeps running
        // if this caller is cancelled, and a later caller for the same child can still await it.
        provisioningJob = coroutineScope.async {
            _provisioningOperationStatus.emit(ProvisioningOperationStatus.InProgress)
            try {
                val provisionning = p11Api.getProvisioningData(
                    childId = childId,
                    body = P11Api.PostProvisioningRequest(
                        nonce = nonce,
                        serverSessionId = serverSessionId,
                        stableHardwareId = stableHardwareId,
                        walletId = walletId,
                        tokenRequestorId = tokenRequestorId,
                    ),
                )
                Result.success(provisionning)
            } catch (exception: Exception) {
                // Exceptions become a failed Result instead of propagating, so await hands the
                // failure back as a value.
                Result.failure(exception)
            } finally {
                _provisioningOperationStatus.emit(ProvisioningOperationStatus.Idle)
            }
        }
        // provisioningJob was assigned just above, so it is non-null here. Awaiting it suspends
        // this caller until the request ends.
        return provisioningJob!!.await()
    }

    /**
     * Send the outcome of the provisioning to the server.
     */
    suspend fun confirmProvisioning(
        status: P11Api.ProvisioningConfirmationRequest.Status,
        childId: String,
        nonce: String,
        serverSessionId: String,
        stableHardwareId: String,
        walletId: String,
        tokenRequestorId: String,
    ) {
        // The status enum is sent as its string value. Nothing is returned, so callers cannot tell
        // whether the server received the confirmation.
        try {
            p11Api.confirmProvisioning(
                childId = childId,
                body = P11Api.ProvisioningConfirmationRequest(
                    status = status.value,
                    nonce = nonce,
                    serverSessionId = serverSessionId,
                    stableHardwareId = stableHardwareId,
                    walletId = walletId,
                    tokenRequestorId = tokenRequestorId,
                ),
            )
        } catch (exception: Exception) {
            logger.e(TAG, "Failed to confirm provisioning : ${exception.message}")
            // The failure is only logged, not rethrown
        }
    }

    private suspend fun checkEligibility() {
        logger.d(TAG, "Start checking eligibility")
        // Fetching makes the combine condition false until the check ends in Success or Error.
        _eligibilityCheck.emit(EligibilityCheckOperationStatus.Fetching)
        try {

            // Bridges the Tap and Pay Task into a Result. A completed Task fires only one of the
            // three listeners, so the continuation is resumed once.
            val allTokens = suspendCoroutine<Result<List<TokenInfo>>> { continuation ->
                tapAndPayClient.listTokens()
                    .addOnSuccessListener { tokens ->
                        logger.d(TAG, "Successfully got the list of card already registered in the different wallets (found ${tokens.size} cards)")
                        continuation.resume(Result.success(tokens))
                    }
                    .addOnCanceledListener {
                        logger.i(TAG, "Cancellation while getting the list of card already registered in the different wallets")
                        continuation.resume(Result.failure(CancellationException("TapAndPay listTokens call cancelled")))
                    }
                    .addOnFailureListener { throwable ->
                        logger.e(TAG, "Failed to get the list of card already registered in the different wallets : ${throwable.message}")
                        continuation.resume(Result.failure(throwable))
                    }
            }.getOrElse {
                // Go on with an empty list of cards so the eligibility check still runs
                logger.e(TAG, "Could not get the list of card already in the google wallet")
                emptyList()
            }

            val eligibighleCardIdentifiers = mutableListOf<String>()

            allTokens.forEach {
                // Only tokens in TOKEN_STATE_ACTIVE contribute. For example, an active token
                // ending 1234 and a suspended one ending 5678 produce ["1234"].
                val lastFourCardDigit = if (it.getTokenState() != TapAndPay.TOKEN_STATE_ACTIVE) {
                    logger.d(TAG, "Found a card but it is not in active state, so skipping it")
                    null // we filter out cards that in another state than active
                } else {
                    logger.d(TAG, "Found a card in active state")
                    it.getFpanLastFour()
                }
                lastFourCardDigit?.let { eligibighleCardIdentifiers.add(it) }
            }
            // An empty list is sent when listing tokens failed or no token was active.
            val eligibleKids = p11Api.getEligibleChildren(
                P11Api.GetEligibleChildrenRequest(
                    provisionedCardsLastFourDigits = eligibighleCardIdentifiers,
                ),
            )
            logger.d(TAG, "checkEligibility found kids: ${eligibleKids.eligibleParties}")
            // Success holds the three response fields unchanged. Because eligibility is no longer
            // Idle, later intents do not re-check.
            _eligibilityCheck.emit(
                EligibilityCheckOperationStatus.Success(
                    supervisorInfo = eligibleKids.supervisorInfo,
                    eligibleParties = eligibleKids.eligibleParties,
                    uiConfiguration = eligibleKids.uiConfiguration,
                ),
            )
        } catch (exception: Exception) {
            logger.e(TAG, "Failed to find eligible children for P11 provisioning: ${exception.message}")
            // Error ends this check; a later intent to provision sets the state back to Idle so
            // the combine trigger runs the check again.
            _eligibilityCheck.emit(EligibilityCheckOperationStatus.Error(exception))
        }
    }

    // Idle is only the starting value; nothing emits it afterwards.
    sealed class UserIntentToProvisionStatus {
        object Idle : UserIntentToProvisionStatus()
        object Intending : UserIntentToProvisionStatus()
        object NotIntending : UserIntentToProvisionStatus()
    }

    sealed class EligibilityCheckOperationStatus {
        object Idle : EligibilityCheckOperationStatus()
        object Fetching : EligibilityCheckOperationStatus()
        data class Error(val error: Throwable) : EligibilityCheckOperationStatus()
        data class Success(
            val supervisorInfo: SupervisorInfo?,
            val eligibleParties: List<EligibleChild>,
            val uiConfiguration: UIConfiguration,
        ) : EligibilityCheckOperationStatus()
    }

    // There is no failure state here; the outcome reaches callers only through provision's Result.
    sealed class ProvisioningOperationStatus {
        object Idle : ProvisioningOperationStatus()
        object InProgress : ProvisioningOperationStatus()
    }

    companion object {
        private const val TAG = "P11"
        const val P11_PROVISIONING_REQUEST_ID = 1278
    }
}
