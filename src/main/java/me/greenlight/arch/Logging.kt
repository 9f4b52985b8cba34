/*
 * Adds a debug-logging log() operator to each RxJava type that writes subscribe, emission,
 * completion, error and dispose or cancel events to Logcat. Each log() builds its tag once with
 * tag() when the chain is assembled, then reuses it in every callback. printEvent turns the paired
 * success and error values into one line.
 */
package me.greenlight.arch

import android.util.Log
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Returns what Log.d returns; a null success with a null error means a Maybe completed empty.
 */
inline fun <T> printEvent(tag: String, success: T?, error: Throwable?): Int {
    return when {
        success == null && error == null -> Log.d(tag, "Complete")
        // A non-null success is logged as success even if error is also set.
        success != null -> Log.d(tag, "Success $success")
        error != null -> Log.d(tag, "Error $error")
        else -> -1
    }
}

inline fun printEvent(tag: String, error: Throwable?): Int {
    return if (error != null) Log.d(tag, "Error $error") else Log.d(tag, "Complete")
}

// Builds a tag from the first Kotlin frame on the current stack: "File::method:line"
inline fun tag(): String {
    val stack = Thread.currentThread().stackTrace
    // Throws NoSuchElementException when no frame's file name ends in ".kt".
    val file = stack.first { it.fileName.endsWith(".kt") }
    return "${file.fileName.removeSuffix(".kt")}::${file.methodName}:${file.lineNumber}"
}

@Suppress("unused")
fun <T> Single<T>.log(): Single<T> {
    val tag = tag()
    return this.doOnEvent { success, error -> printEvent(tag, success, error) }
        .doOnSubscribe { Log.d(tag, "Subscribe") }
        .doOnDispose { Log.d(tag, "Dispose") }
}

@Suppress("unused")
fun <T> Maybe<T>.log(): Maybe<T> {
    val tag = tag()
    return this.doOnEvent { success, error -> printEvent(tag, success, error) }
        .doOnSubscribe { Log.d(tag, "Subscribe") }
        .doOnDispose { Log.d(tag, "Dispose") }
}

@Suppress("unused")
fun Completable.log(): Completable {
    val tag = tag()
    return this.doOnEvent { error -> printEvent(tag, error) }
        .doOnSubscribe { Log.d(tag, "Subscribe") }
        .doOnDispose { Log.d(tag, "Dispose") }
}

@Suppress("unused")
fun <T> Observable<T>.log(): Observable<T> {
    val tag = tag()
    // doOnEach passes a Notification, so one line covers next, error and complete.
    return this.doOnEach { Log.d(tag, "Each $it") }
        .doOnSubscribe { Log.d(tag, "Subscribe") }
        .doOnDispose { Log.d(tag, "Dispose") }
}

@Suppress("unused")
fun <T> Flowable<T>.log(): Flowable<T> {
    val tag = tag()
    // Flowable subscriptions are cancelled rather than disposed, hence doOnCancel.
    return this.doOnEach { Log.d(tag, "Each $it") }
        .doOnSubscribe { Log.d(tag, "Subscribe") }
        .doOnCancel { Log.d(tag, "Cancel") }
}
