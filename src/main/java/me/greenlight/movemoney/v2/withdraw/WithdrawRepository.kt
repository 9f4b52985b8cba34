/*
 * Loads withdrawal info and submits withdrawals through WithdrawApi, and publishes progress as a
 * State flow. Each operation runs as an async job in a shared scope. A mutex guards both job
 * fields, so a concurrent caller joins the active job instead of starting a second call. withdraw
 * requires State.Data, so loadInfo must succeed first. On failure the state is reset and the error
 * is rethrown to every awaiting caller.
 */
package me.greenlight.movemoney.v2.withdraw

import java.math.BigDecimal
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import me.greenlight.common.utils.GLLog
import me.greenlight.movemoney.v2.withdraw.data.Account
import me.greenlight.movemoney.v2.withdraw.data.WithdrawApi

class WithdrawRepository(private val withdrawApi: WithdrawApi, dispatcher: CoroutineDispatcher) {

    sealed interface State {
        object Initialized : State
        object Loading : State
        object Error : State
        data class Data(val response: WithdrawalResponse) : State
        data class WithdrawInProgress(val response: WithdrawalResponse) : State
        data class WithdrawFinished(val withdrawalFulfillmentResponse: WithdrawFulfillmentResponse) : State
    }

    /**
     * SupervisorJob keeps one failed async from cancelling the scope, so later loads and
     * withdrawals can still start.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)
    private val jobMutex = Mutex()
    private var loadJob: Deferred<Unit>? = null

    private suspend fun currentLoadJob(): Deferred<Unit>? {
        return jobMutex.withLock { loadJob }
    }

    private val _state = MutableStateFlow<State>(State.Initialized)
    val state: Flow<State> = _state

    private var withdrawJob: Deferred<Unit>? = null

    private suspend fun currentWithdrawJob(): Deferred<Unit>? {
        return jobMutex.withLock { withdrawJob }
    }

    suspend fun loadInfo() {
        // The job is read under the lock but awaited outside it, so the mutex is never held while
        // waiting on the network.
        val job = currentLoadJob()
        if(job?.isActive == true) {
            job.await()
            return
        }

        val newJob = jobMutex.withLock {
            // This is checked again inside the lock because another caller may have started a job
            // after the fast-path check.
            loadJob?.takeIf { it.isActive } ?: scope.async<Unit> {
                _state.value = State.Loading
                runCatching {
                    withdrawApi.withdrawals()
                }.onSuccess {
                    _state.value = State.Data(it)
                }.onFailure {
                    GLLog.w(TAG, "Failed to load info: ${it.message.orEmpty()}")
                    _state.value = State.Error
                    // Rethrowing fails the Deferred, so await throws in every caller sharing this
                    // job.
                    throw it
                }
            }.also { loadJob = it }
        }
        return newJob.await()
    }

    /**
     * Carries the server message when the response status is Rejected.
     */
    data class RejectedStatusThrowable(val serverMessage: String): Throwable(serverMessage)

    suspend fun withdraw(source: Account.Source, destination: Account.Destination, amount: BigDecimal) {
        /**
         * This snapshot lets the loaded response be restored as State.Data after a rejection or
         * failure.
         */
        val stateCopy = _state.value
        if(stateCopy !is State.Data) error("Trying to withdraw but the info is not loaded yet")

        val job = currentWithdrawJob()
        /**
         * A caller joining an existing withdrawal only waits for it, and its own source,
         * destination and amount are never sent.
         */
        if(job?.isActive == true) {
            GLLog.d(TAG, "Waiting on existing withdraw call")
            job.await()
            return
        }

        /**
         * The currency comes from the destination balance, and the amount is sent as its string
         * form, so 12.50 becomes "12.50".
         */
        val request = WithdrawFulfillmentRequest(
            sourceId = source.id,
            destinationId = destination.id,
            WithdrawFulfillmentRequest.Amount(currencyCode = destination.balance.currency, value = amount.toString())
        )

        val newJob = jobMutex.withLock {
            withdrawJob?.takeIf { it.isActive } ?: scope.async<Unit> {
                _state.value = State.WithdrawInProgress(stateCopy.response)
                runCatching {
                    withdrawApi.withdraw(request).also {
                        if(it.status == WithdrawFulfillmentResponse.Status.Rejected) {
                            _state.value = State.Data(stateCopy.response)
                            // The onFailure handler below catches this, sets the same Data state
                            // and rethrows it.
                            throw RejectedStatusThrowable(it.message)
                        }
                        _state.value = State.WithdrawFinished(it)
                    }
                }.onFailure {
                    _state.value = State.Data(stateCopy.response)
                    throw it
                }
            }.also { withdrawJob = it }
        }

        return newJob.await()
    }

    private companion object {
        private const val TAG = "WithdrawRepository"
    }
}
