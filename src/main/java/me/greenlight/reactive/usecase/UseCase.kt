/*
 * Contract that turns one action into a stream of states, possibly throwing JSONException.
 */
package me.greenlight.reactive.usecase

import io.reactivex.Flowable

import org.json.JSONException

interface UseCase<Action, State> {
    @Throws(JSONException::class)
    fun perform(action: Action): Flowable<out State>
}
