/*
 * Calls the navigator as a side effect for each NavigateAction, then re-emits every store/action
 * pair unchanged, so later middleware and reducers still see navigation actions.
 */
package me.greenlight.arch.redux.middleware

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import me.greenlight.arch.redux.Action
import me.greenlight.arch.redux.Store
import org.reactivestreams.Publisher

class NavigatorMiddleware<S>(val navigator: Navigator) : FlowableTransformer<Pair<Store<S>, Action>, Pair<Store<S>, Action>> {
    override fun apply(upstream: Flowable<Pair<Store<S>, Action>>): Publisher<Pair<Store<S>, Action>> {
        return upstream.concatMapEager {
            val (_, action) = it
            if (action is NavigateAction) {
                // Runs synchronously, before the pair is re-emitted.
                navigator.navigate(action)
            }
            Flowable.just(it)
        }
    }
}
