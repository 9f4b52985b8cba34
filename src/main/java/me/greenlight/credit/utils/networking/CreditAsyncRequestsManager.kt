package me.greenlight.credit.utils.networking

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.util.Collections

/**
 * Keeps track of all async api requests, identified by RequestType, to notify when they are finished
 */
abstract class CreditAsyncRequestsManager<RequestType>(
    protected val requestsErrorTracker: CreditRequestsErrorTracker
) {

    /**
     * Synchronized because completion callbacks may arrive on different threads.
     */
    private val requestsDone: MutableSet<RequestType> = Collections.synchronizedSet(HashSet())

    /**
     * Method to call that takes care about the preparations just before fetching data, like cleaning data structures and error status
     */
    protected fun prepareForFetchingData() {
        // Without this clear, results from a previous round would count toward the new one.
        requestsDone.clear()
        requestsErrorTracker.clearError()
    }

    protected fun <T> Single<T>.makeCreditRequest(
        request: RequestType,
        disposer: (Disposable) -> Unit,
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        makeCreditRequest(listOf(request), disposer, onSuccess, onError)
    }

    /**
     * Executes a Single via this method when is part of one or more requests that must be registered for completion tracking
     * @param requests: Requests that needs some coordination between them for callbacks always is a collection. Using [listOf] multiple requests (or can be also used for one single request)
     * @param disposer: Action that takes the disposable of submiting this request
     * @param onSuccess: Callback method in case of success
     * @param onError: Callback method in case of error
     */
    protected fun <T> Single<T>.makeCreditRequest(
        requests: List<RequestType>,
        disposer: (Disposable) -> Unit,
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // A re-issued request counts as pending again until its new result arrives.
        requestsDone.removeAll(requests)
        val disposable = subscribe(
            { response ->
                if (requestResultCanBeNotified()) {
                    onSuccess(response)
                    // Registered after onSuccess, so data is applied before onAllRequestsCompleted
                    // runs.
                    registerRequestsCompleted(requests)
                }
            },
            { throwable ->
                if (requestResultCanBeNotified()) {
                    // A failure still counts as done, so completion can fire even after errors.
                    registerRequestsCompleted(requests)
                    onError(throwable)
                }
            }
        )
        // With a synchronous Single, the callbacks have already run by this point.
        disposer(disposable)
    }

    private fun registerRequestsCompleted(requests: List<RequestType>) {
        synchronized(requestsDone) {
            requestsDone.addAll(requests)
            checkForAllRequestsCompletion()
        }
    }

    private fun checkForAllRequestsCompletion() {
        val allExpectedRequests = getAllExpectedRequests()
        // The sets must be equal. With expected {A,B}, done {A} waits and done {A,B} fires. An
        // unexpected extra entry blocks completion.
        if (allExpectedRequests.containsAll(requestsDone) && allExpectedRequests.size == requestsDone.size) {
            onAllRequestsCompleted()
        }
    }

    /**
     * Use this method to return all requests expected for a successful result
     * @return A set of all expected responses for this request
     */
    abstract fun getAllExpectedRequests(): Set<RequestType>

    /**
     * Override this method to handle success for this case
     */
    abstract fun onAllRequestsCompleted()

    /**
     * Tells whether the resulting callback of a request should be delivered or ignored
     * @return true if the result of the execution can be notified, false for ignoring the result
     */
    abstract fun requestResultCanBeNotified(): Boolean
}
