package me.greenlight.arch.redux

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction

/**
 * Dispatched actions are reduced into state, readable once via getState or as a stream via state.
 */
interface Store<S> : Dispatcher {
    /**
     * Return current state of store.
     */
    fun getState(): S

    /**
     * Replace current reducer with other and refresh state using it.
     */
    fun replaceReducer(reducer: BiFunction<S, Action, S>)

    /**
     * Returns Flowable of state transitions.
     */
    fun state(): Flowable<S>
}
