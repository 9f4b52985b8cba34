/*
 * Runs each ThunkAction's execute with the store as dispatcher before passing the pair on, so
 * thunks can dispatch further actions. Every pair is re-emitted unchanged.
 */
package me.greenlight.arch.redux.middleware

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import me.greenlight.arch.redux.Action
import me.greenlight.arch.redux.Dispatcher
import me.greenlight.arch.redux.Store
import org.reactivestreams.Publisher

class ThunkMiddleware<S> : FlowableTransformer<Pair<Store<S>, Action>, Pair<Store<S>, Action>> {

    override fun apply(upstream: Flowable<Pair<Store<S>, Action>>): Publisher<Pair<Store<S>, Action>> {
        return upstream.concatMapEager {
            val (store, action) = it
            if (action is ThunkAction) {
                (store as Dispatcher).let {
                    action.execute(it)
                }

            }
            Flowable.just(it)
        }
    }

}
