/*
 * Hands each UseCaseAction to the injected UseCase and emits the action followed by every action
 * the UseCase returns, each paired with the original store; other pairs pass through unchanged.
 */
package me.greenlight.arch.redux.middleware

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import me.greenlight.arch.redux.Action
import me.greenlight.arch.redux.Store
import org.reactivestreams.Publisher

class UseCaseMiddleware<S>(val useCase: UseCase) : FlowableTransformer<Pair<Store<S>, Action>, Pair<Store<S>, Action>> {

    override fun apply(upstream: Flowable<Pair<Store<S>, Action>>): Publisher<Pair<Store<S>, Action>> {
        return upstream
                .concatMapEager {
                    val (store, action) = it
                    if (action is UseCaseAction) {
                        useCase
                                .perform(action)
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
