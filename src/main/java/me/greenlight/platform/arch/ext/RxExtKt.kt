@file:JvmName("RxExtKt")

package me.greenlight.platform.arch.ext

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/** Execute a block of action after a certain delay to this [Single], cancel this action if the single completes earlier than the delay. */
fun <T> Single<T>.doOnDelayThreshold(delayTime: Long, timeUnit: TimeUnit, action: () -> Unit) : Single<T> {
    return Single.defer {
        var disposable: Disposable? = null
        doOnSubscribe {
            // Single.timer runs on the computation scheduler, so the action runs on that thread.
            disposable = Single.timer(delayTime, timeUnit).subscribe { action.invoke() }
        }.doOnSuccess {
            disposable?.dispose()
        }.doOnError {
            disposable?.dispose()
        }.doOnDispose {
            disposable?.dispose()
        }
    }
}
