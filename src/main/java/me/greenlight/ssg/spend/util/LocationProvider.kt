/*
 * Keeps the device's last known location in a StateFlow that callers observe. Each updateLocation
 * call, including the first one from init, asks the fused location client for its last location,
 * but only when coarse location permission is granted. The companion lets screens check that
 * permission and decide whether to show a rationale before asking for it.
 */
package me.greenlight.ssg.spend.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import me.greenlight.ssg.SsgLogger

class LocationProvider(
    private val context: Context,
    private val clientProvider: (Context) -> FusedLocationProviderClient,
    private val logger: SsgLogger,
) {

    /**
     * Client is created lazily, on first use.
     */
    private val client: FusedLocationProviderClient by lazy {
        // clientProvider runs once, on the first updateLocation call that passes the permission
        // check. No client is built while the permission is missing.
        clientProvider(context)
    }

    data class Location(
        val latitude: Double,
        val longitude: Double
    )

    /**
     * The value stays null until a successful lookup returns a location.
     */
    private val _location: MutableStateFlow<Location?> = MutableStateFlow(null)
    val location: StateFlow<Location?>
        get() = _location.asStateFlow()

    fun updateLocation() {
        /**
         * Without the permission the call does nothing, and the flow keeps its previous value.
         */
        if (permissionGranted(context)) {
            client.lastLocation
                .addOnSuccessListener { location: android.location.Location? ->
                    _location.value =
                        location?.let {
                            Location(latitude = it.latitude, longitude = it.longitude)
                        }
                }.addOnFailureListener { e ->
                    logger.e(TAG, "Couldn't get lastLocation. Reason: ${e.toString()}")
                }
        }
    }

    /**
     * This block must stay below the _location declaration, because Kotlin runs initializers in
     * order. Moving it above would make updateLocation use a _location that is not yet
     * initialized.
     */
    init {
        updateLocation()
    }

    companion object {

        private const val TAG = "LocationProvider"

        const val permission = Manifest.permission.ACCESS_COARSE_LOCATION

        fun permissionGranted(context: Context): Boolean =
            ContextCompat.checkSelfPermission(
                context,
                permission
            ) == PackageManager.PERMISSION_GRANTED

        fun shouldShowRationale(activity: Activity): Boolean =
            ActivityCompat.shouldShowRequestPermissionRationale(
                activity,
                permission
            )
    }
}
