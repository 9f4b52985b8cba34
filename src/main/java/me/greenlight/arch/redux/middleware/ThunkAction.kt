/*
 * Action whose execute receives the store as a Dispatcher from ThunkMiddleware.
 */
package me.greenlight.arch.redux.middleware

import me.greenlight.arch.redux.Action
import me.greenlight.arch.redux.Dispatcher

interface ThunkAction : Action {
    fun execute(dispatcher: Dispatcher)
}
