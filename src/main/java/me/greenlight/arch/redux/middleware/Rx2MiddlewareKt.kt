/*
 * Builds an Rx2Action from a lambda; init runs on every flowable() call, yielding a fresh Flowable
 * each time.
 */
@file:JvmName("Rx2MiddlewareKt")

package me.greenlight.arch.redux.middleware

import io.reactivex.Flowable
import me.greenlight.arch.redux.Action

fun rx2Action(init: () -> Flowable<out Action>): Rx2Action {
    return object : Rx2Action {
        override fun flowable(): Flowable<out Action> {
            return init()
        }
    }
}
