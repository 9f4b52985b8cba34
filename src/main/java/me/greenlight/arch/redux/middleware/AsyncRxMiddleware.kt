/*
 * Passes every store/action pair downstream unchanged, and for an AsyncRxAction starts its work
 * with the store as dispatcher. Its results come back later through dispatch, not through this
 * stream.
 */
package me.greenlight.arch.redux.middleware

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import me.greenlight.arch.redux.Action
import me.greenlight.arch.redux.Dispatcher
import me.greenlight.arch.redux.Store
import org.reactivestreams.Publisher

class AsyncRxMiddleware<S> : FlowableTransformer<Pair<Store<S>, Action>, Pair<Store<S>, Action>> {
    override fun apply(upstream: Flowable<Pair<Store<S>, Action>>): Publisher<Pair<Store<S>, Action>> {
        return upstream.concatMapEager {
            val (store, action) = it
            if (action is AsyncRxAction) {
                (store as Dispatcher).let {
                    action.internalExecute(it)
                }

            }
            Flowable.just(it)
        }
    }
}
