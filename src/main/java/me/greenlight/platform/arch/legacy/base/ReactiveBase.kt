package me.greenlight.platform.arch.legacy.base

import io.reactivex.Flowable

/**
 * T is reified, so a mismatched type throws ClassCastException at this call.
 */
inline fun <reified T : Any> BaseState.flowable(): Flowable<T> {
    return Flowable.just(this as T)
}

/**
 * Wraps this state in a one-item Flowable of its own type.
 */
fun <T : BaseState> T.toFlowable(): Flowable<T> = Flowable.just(this)
