@file:JvmName("TaskListenerKt")

package me.greenlight.debit.v1.management.managecardhub.utils

import com.google.android.gms.tasks.Task
import io.reactivex.Observable

/**
 * Turns a Task into an Observable that emits one value and completes, or fails.
 */
@Suppress("MagicNumber", "NestedBlockDepth")
fun <T> Task<T>.toObservable(): Observable<T> {
    return Observable.create { emitter ->
        if (isComplete) {
            when {
                // Checked first because a cancelled task also reports isSuccessful as false.
                isCanceled -> {
                    emitter.onError(IllegalStateException(TASK_CANCELLATION_MESSAGE))
                }
                isSuccessful -> {
                    result?.let {
                        emitter.onNext(it)
                        emitter.onComplete()
                    } ?: emitter.onError(NullPointerException("null result : result=${this.result}"))
                }
                !isSuccessful -> {
                    exception?.also { exception ->
                        emitter.onError(exception)
                    } ?: emitter.onError(Exception("task unsuccessful for unknown reason."))
                }
            }
        } else {
            // Task still running: forward its callbacks to the emitter. Listeners run in the order
            // added, so the cancel listener comes first and its error is not lost to onComplete.
            TaskListener(emitter).apply {
                addOnSuccessListener(this)
                addOnFailureListener(this)
                addOnCanceledListener(this)
                addOnCompleteListener(this)
            }
        }
    }
}

private const val TASK_CANCELLATION_MESSAGE = "task cancelled"
