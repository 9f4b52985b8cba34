/*
 * Supplies device locations from the Google fused location provider, both as a continuing Rx
 * stream and as a one-shot Single. Fixes delivered to locationCallback are pushed into
 * locationSubject and merged with registration failures from locationErrorSubject to form
 * locationObservable. Each subscription to that stream requests updates, and each cancellation
 * removes the callback. getCurrentLocation first requires the GPS provider, then tries the cached
 * last location, and falls back to taking one live fix from locationObservable.
 */
package me.greenlight.safety.core.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.common.extensions.DateExt
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.safety.core.logger.FLSLogger

@ExcludeFromGeneratedCoverageReport
class SafetyLocationDataSource @Inject constructor(
    @ApplicationContext private val context: Context,
    private val logger: FLSLogger
) {

    private val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)

    /**
     * A PublishSubject keeps nothing, so a fix that arrives while no one is subscribed is lost,
     * and a subscriber sees only later fixes.
     */
    private val locationSubject = PublishSubject.create<Location>()

    /**
     * Carries registration failures to current subscribers without terminating locationSubject.
     */
    private val locationErrorSubject = PublishSubject.create<Throwable>()

    val locationObservable: Flowable<Location>

    /**
     * Asks for fixes about every 5000 ms, accepts them as often as every 2000 ms, and uses
     * high-accuracy priority.
     */
    private var locationRequest: LocationRequest = LocationRequest.create().apply {
        interval = TimeUnit.SECONDS.toMillis(5)
        fastestInterval = TimeUnit.SECONDS.toMillis(2)
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }

    /**
     * One result can batch several locations, and each is forwarded in the order given.
     */
    private var locationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            logger.log(TAG, "received location: $locationResult")
            locationResult.locations.forEach {
                locationSubject.onNext(it)
            }
        }
    }

    init {
        // The flatMap turns each forwarded failure into Observable.error, which ends the merged
        // stream for that subscriber. MISSING applies no buffering or dropping, so consumers must
        // keep up with the emission rate.
        locationObservable = locationSubject
            .mergeWith(locationErrorSubject.flatMap { Observable.error<Location>(it) })
            .toFlowable(BackpressureStrategy.MISSING)
            .doOnSubscribe { subscribeToLocationUpdate() }
            .doOnCancel { unsubscribeToLocationUpdate() }
    }

    @SuppressLint("MissingPermission")
    private fun subscribeToLocationUpdate() {
        logger.log(TAG, "subscribe to location updates")
        // Callbacks are delivered on the main looper. The Task listeners only report whether
        // registration succeeded, not individual fixes.
        fusedLocationProviderClient
            .requestLocationUpdates(
                locationRequest,
                locationCallback,
                Looper.getMainLooper()
            )
            .addOnSuccessListener {
                logger.log(TAG, "successfully retrieved location update")
            }
            .addOnFailureListener {
                logger.log(TAG, "couldn't retrieve location. Reason: $it")
                // Subscribers present at this moment receive the error, and later subscribers
                // start a fresh request.
                locationErrorSubject.onNext(it)
            }
    }

    private fun unsubscribeToLocationUpdate() {
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
        logger.log(TAG, "unsubscribed from location updates")
    }

    /**
     * This function will attempt to capture the current location of the device and return it as a
     * Single. It will first talk with the Android FusedLocation framework to try to grab the
     * lastLocation of the device. The lastLocation may be null. If the lastLocation is null then
     * this will request a location update.
     */
    @SuppressLint("MissingPermission")
    fun getCurrentLocation(): Single<Location> {
        // Fails at once with LOCATION_SERVICE_UNAVAILABLE, without calling the provider, when the
        // GPS provider is off.
        if (!isGpsEnabled()) {
            return Single.error(RuntimeException(LOCATION_SERVICE_UNAVAILABLE))
        }
        logger.log(TAG, "Location requested")
        return Single.create<Location> { emitter ->
            fusedLocationProviderClient
                .lastLocation
                .addOnFailureListener { emitter.tryOnError(it) }
                .addOnSuccessListener {
                    if (it != null) {
                        logger.log(TAG, "GoogleLocationDataSource - Capture lastLocation successful")
                        emitter.onSuccess(it)
                    } else {
                        logger.log(TAG, "GoogleLocationDataSource - Capture lastLocation failed")
                        // A null last location becomes an error, so the onErrorResumeNext fallback
                        // below handles it.
                        emitter.tryOnError(RuntimeException(LAST_LOCATION_UNAVAILABLE))
                    }
                }
        }
            .onErrorResumeNext {
                // Any upstream error, whether a Task failure or a missing last location, lands
                // here. take(1) subscribes to live updates, emits the first fix and then cancels,
                // which removes the location callback again.
                logger.log(TAG, "GoogleLocationDataSource - Requesting location updates")
                locationObservable.take(1).singleOrError()
            }
    }

    fun isGpsEnabled(): Boolean {
        // Only GPS_PROVIDER is checked, so a device with just network location enabled reports
        // false.
        val locationManager = context.getSystemService(LocationManager::class.java)
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    fun getCurrentLocationTimeStamp(): String {
        return DateExt.getCurrentTimeStamp()
    }

    companion object {
        private const val TAG = "LocationDataSource"

        private const val LAST_LOCATION_UNAVAILABLE = "Last Location Unavailable"
        private const val LOCATION_SERVICE_UNAVAILABLE = "Location Service Unavailable"
    }
}
