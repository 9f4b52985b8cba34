/*
 * Expands each Rx2Action into itself followed by the actions its flowable emits, all paired with
 * the same store; other pairs pass through unchanged.
 */
package me.greenlight.arch.redux.middleware

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import me.greenlight.arch.redux.Action
import me.greenlight.arch.redux.Store
import org.reactivestreams.Publisher

class Rx2Middleware<S> : FlowableTransformer<Pair<Store<S>, Action>, Pair<Store<S>, Action>> {

    override fun apply(upstream: Flowable<Pair<Store<S>, Action>>): Publisher<Pair<Store<S>, Action>> {
        return upstream
                .concatMapEager {
                    val (store, action) = it
                    if (action is Rx2Action) {
                        action
                                .flowable()
                                .map { store to it }
                                .startWith(store to action)
                    } else {
                        Flowable.just(
                                it
                        )
                    }
                }
    }
}
