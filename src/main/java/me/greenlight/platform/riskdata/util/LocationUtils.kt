/*
 * Wraps a one-shot, high-accuracy fused location request in an RxJava Maybe. The task's completion
 * listener pushes the result into a subject, and lastElement reduces that stream to a single
 * location or to nothing.
 */
package me.greenlight.platform.riskdata.util

import android.content.Context
import android.location.Location
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.CancellationTokenSource
import io.reactivex.BackpressureStrategy
import io.reactivex.Maybe
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

internal fun getCurrentLocation(context: Context, timeout: Long? = null): Maybe<Location> {
    val fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
    val locationSubject = PublishSubject.create<Location>()
    val cancellationTokenSource = CancellationTokenSource()
    fusedLocationClient.getCurrentLocation(LocationRequest.PRIORITY_HIGH_ACCURACY, cancellationTokenSource.token)
        .addOnCompleteListener { task ->
            if (task.isSuccessful) task.result?.let { locationSubject.onNext(it) }
            // A failed task ends the subject with this error, so the onComplete that follows has
            // no effect on an already terminated subject.
            task.exception?.let { locationSubject.onError(it) }
            locationSubject.onComplete()
        }
    // lastElement emits the final location, or completes empty when the task succeeded with a null
    // result.
    return locationSubject
        .toFlowable(BackpressureStrategy.LATEST)
        .lastElement()
        .run {
            // With a timeout, the pending location request is cancelled once the stream terminates
            timeout?.let {
                // If no location arrives within `it` milliseconds, the Maybe fails with a timeout
                // error. Without a timeout, the token is never cancelled.
                timeout(it, TimeUnit.MILLISECONDS).doAfterTerminate { cancellationTokenSource.cancel() }
            } ?: this
        }
}
