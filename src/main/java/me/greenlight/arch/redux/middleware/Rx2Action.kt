/*
 * Action whose flowable supplies follow-up actions that Rx2Middleware emits after it.
 */
package me.greenlight.arch.redux.middleware

import io.reactivex.Flowable
import me.greenlight.arch.redux.Action

interface Rx2Action : Action {
    fun flowable(): Flowable<out Action>
}
