/*
 * Adapts an Observable to AsyncRxAction by converting it to a Flowable on each execute call.
 */
package me.greenlight.arch.redux.middleware

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import me.greenlight.arch.redux.Action
import me.greenlight.arch.redux.Dispatcher

class ObservableToAsyncRxAction(val observable: Observable<out Action>)
    : AsyncRxAction() {
    override fun execute(dispatcher: Dispatcher): Flowable<out Action> {
        // BUFFER keeps all pending items until they are requested.
        return observable.toFlowable(BackpressureStrategy.BUFFER)
    }
}
