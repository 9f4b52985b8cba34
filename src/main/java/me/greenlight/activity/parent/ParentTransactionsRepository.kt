/*
 * Loads the parent's funding history through ActivityApi and publishes progress as a State flow.
 * loadFundingHistory runs at most one load at a time: a mutex guards the shared loadJob, and
 * callers who arrive while it is active await the same Deferred. A failed load keeps previously
 * loaded data as Data, or otherwise moves to Error, and then rethrows to the awaiting callers.
 */
package me.greenlight.activity.parent

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import me.greenlight.activity.data.ActivityApi
import me.greenlight.activity.data.FundingHistoryResponse
import me.greenlight.common.utils.GLLog

class ParentTransactionsRepository(private val api: ActivityApi, dispatcher: CoroutineDispatcher) {

    companion object {
        const val TAG = "ParentTransactionsRepository"
    }

    sealed interface State {
        object Initialized : State
        /**
         * Carries the last successful response, or null if there is none, so observers can keep
         * showing it during a reload.
         */
        data class Loading(val current: FundingHistoryResponse?) : State
        data class Data(val response: FundingHistoryResponse) : State
        object Error : State
    }

    private var loadJob: Deferred<Unit>? = null
    private val jobMutex = Mutex()
    /**
     * SupervisorJob keeps one failed load from cancelling the scope, so later loads can still
     * start.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)

    private suspend fun currentLoadJob() = jobMutex.withLock { loadJob }

   private val _state = MutableStateFlow<State>(State.Initialized)

   val state: Flow<State> = _state

   suspend fun loadFundingHistory() {
      // Fast path read under the lock but checked outside it; the check is repeated inside the
      // lock below because another caller may start a job in between.
      currentLoadJob()?.let {
         if (it.isActive) {
            // If there is already an active job, wait for it instead of kicking
            // off another one.
            it.await()
            return
         }
      }

      val job = jobMutex.withLock {
         loadJob?.takeIf { it.isActive } ?: scope.async<Unit> {
            // Only a Data state yields a response; starting from Loading or Error gives null, so a
            // failure then ends in Error.
            val current = currentResponse(_state.value)
            _state.update { State.Loading(current) }

            runCatching {
               api.parentFundingHistory()

            }.onSuccess { response ->
               _state.update { State.Data(response) }

            }.onFailure {
               _state.update { _ ->
                  if (current != null) {
                     GLLog.w(TAG, "Couldn't fetch funding history (previously loaded history exists). Reason: ${it.message}")

                     State.Data(current)
                  } else {
                     GLLog.e(TAG, "Couldn't fetch funding history (previously loaded history does not exist). Reason: ${it.message}")

                     State.Error
                  }
               }

               // Rethrowing makes await() throw in every caller waiting on this job.
               throw it
            }
         }.also { loadJob = it }
      }

      job.await()
   }

   private fun currentResponse(state: State) = (state as? State.Data)?.response
}
