/*
 * Adapts an existing Flowable to AsyncRxAction; execute ignores the dispatcher and returns the
 * same Flowable each call.
 */
package me.greenlight.arch.redux.middleware

import io.reactivex.Flowable
import me.greenlight.arch.redux.Action
import me.greenlight.arch.redux.Dispatcher

class FlowableToAsyncRxAction(val flowable: Flowable<out Action>) : AsyncRxAction() {
    override fun execute(dispatcher: Dispatcher): Flowable<out Action> {
        return flowable
    }
}
