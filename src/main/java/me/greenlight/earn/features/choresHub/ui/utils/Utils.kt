/*
 * Bridges an RxJava Single into a suspending call for coroutine code.
 */
package me.greenlight.earn.features.choresHub.ui.utils

import io.reactivex.Single
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

suspend fun <T> Single<T>.toCoroutine(): T = suspendCancellableCoroutine { cont ->
    val disposable = this.subscribe(
            { result ->
                cont.resume(result)
            },
            { error ->
                cont.resumeWithException(error)
            }
    )
    // Cancelling the coroutine disposes the subscription, so upstream work stops and callbacks no
    // longer fire.
    cont.invokeOnCancellation {
        disposable.dispose()
    }
}
