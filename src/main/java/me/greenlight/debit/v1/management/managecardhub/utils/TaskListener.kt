/*
 * Forwards a Play services Task's callbacks to an RxJava ObservableEmitter, so one instance can be
 * registered as the success, failure, cancel and complete listener at once; toObservable does this
 * for tasks still running. A success emits its value, failure and cancellation emit errors, and
 * completion ends the stream.
 */
package me.greenlight.debit.v1.management.managecardhub.utils

import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import io.reactivex.ObservableEmitter

@Suppress("MemberName")
class TaskListener<T>(
    val emitter: ObservableEmitter<T>
) : OnSuccessListener<T>, OnFailureListener, OnCompleteListener<T>,
    OnCanceledListener {
    override fun onSuccess(result: T) {
        // RxJava does not allow null items, so a null result becomes an error instead.
        if (result != null) {
            emitter.onNext(result)
        } else {
            emitter.onError(NullPointerException("null result : result=${result}"))
        }
    }

    override fun onFailure(exception: Exception) = emitter.onError(exception)

    override fun onComplete(task: Task<T>) {
        // Also runs after onSuccess, so it ends the stream once the value has been emitted.
        emitter.onComplete()
    }

    override fun onCanceled() = emitter.onError(IllegalStateException("task cancelled"))
}
