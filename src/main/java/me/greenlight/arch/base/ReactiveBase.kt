/*
 * Emits this state once as T; a wrong T throws ClassCastException.
 */
package me.greenlight.arch.base

import io.reactivex.Flowable

inline fun <reified T> BaseState.flowable(): Flowable<T> = Flowable.just(this as T)
