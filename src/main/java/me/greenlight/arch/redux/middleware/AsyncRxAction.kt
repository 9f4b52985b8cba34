/*
 * Runs a subclass's Flowable and dispatches its outcome. internalExecute stores the dispatcher and
 * subscribes; done dispatches the emitted action, or a ReduxError on failure, then disposes the
 * subscription and clears both fields.
 */
package me.greenlight.arch.redux.middleware

import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import me.greenlight.arch.redux.Action
import me.greenlight.arch.redux.Dispatcher
import me.greenlight.arch.redux.ReduxError

abstract class AsyncRxAction : Action {
    var disposable: Disposable? = null
    var dispatcher: Dispatcher? = null
    fun internalExecute(dispatcher: Dispatcher) {
        this.dispatcher = dispatcher
        disposable = execute(dispatcher).subscribe(
                { done(it) },
                { done(ReduxError(it)) }
        )
    }

    /**
     * Disposing here stops the subscription after the first result, so later items are not
     * dispatched.
     */
    private fun done(result: Action?) {
        result?.let { dispatcher?.dispatch(it) }
        disposable?.dispose()
        dispatcher = null
        disposable = null
    }

    abstract fun execute(dispatcher: Dispatcher): Flowable<out Action>
}
