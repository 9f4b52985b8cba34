/*
 * Extension functions wrap a Flowable or Observable of actions as an AsyncRxAction, so plain Rx
 * streams can be run by AsyncRxMiddleware.
 */
@file:JvmName("AsyncRxMiddlewareKt")

package me.greenlight.arch.redux.middleware

import io.reactivex.Flowable
import io.reactivex.Observable
import me.greenlight.arch.redux.Action

fun <T : Action> Flowable<T>.toAsyncAction(): AsyncRxAction {
    return FlowableToAsyncRxAction(this)
}

fun <T : Action> Observable<T>.toAsyncAction(): AsyncRxAction {
    return ObservableToAsyncRxAction(this)
}

fun hello() {
    Flowable.just(DummyAction()).toAsyncAction()
    Observable.just(DummyAction()).toAsyncAction()
}
