/*
 * Helpers that compose redux pieces: reducers chained in order, middleware transformers folded
 * into one, a store factory, and dispatchers chained so each gets the previous one's returned
 * action.
 */
package me.greenlight.arch.redux

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.functions.BiFunction
import org.reactivestreams.Publisher

fun <S> combineReducers(vararg reducers: BiFunction<S, Action, S>): BiFunction<S, Action, S> {
    return object : BiFunction<S, Action, S> {
        override fun apply(o: S & Any, action: Action): S & Any {
            var result = o
            // Each reducer receives the state returned by the one before, so order matters; with
            // no reducers the input state comes back unchanged.
            for (f in reducers) {
                result = f.apply(result, action)
            }
            return result
        }
    }
}

fun <S> combineMiddleware(vararg transformers: FlowableTransformer<Pair<Store<S>, Action>, Pair<Store<S>, Action>>)
        : FlowableTransformer<Pair<Store<S>, Action>, Pair<Store<S>, Action>> {
    return object : FlowableTransformer<Pair<Store<S>, Action>, Pair<Store<S>, Action>> {
        override fun apply(upstream: Flowable<Pair<Store<S>, Action>>): Publisher<Pair<Store<S>, Action>> {
            var u = upstream
            // Composes from the last transformer to the first, so the last one in the list sees
            // upstream first; with none, upstream passes through unchanged.
            for (i in transformers.indices.reversed()) {
                u = u.compose(transformers[i])
            }
            return u
        }
    }
}

fun <S> createStore(initialState: S, reducer: BiFunction<S, Action, S>,
                    vararg middlewares: FlowableTransformer<Pair<Store<S>, Action>, Pair<Store<S>, Action>>): Store<S> =
        BaseStore(initialState, reducer, *middlewares)

fun singleDispatcher(vararg dispatchers: Dispatcher): Dispatcher = object : Dispatcher {
    override fun dispatch(action: Action): Action {
        var result = action;
        // Each dispatcher gets the action returned by the previous one, and the last result is
        // returned.
        for (dispatcher in dispatchers) {
            result = dispatcher.dispatch(result)
        }
        return result
    }
}

fun Dispatcher.join(vararg dispatchers: Dispatcher): Dispatcher = singleDispatcher(this, *dispatchers)
