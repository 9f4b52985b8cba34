/*
 * Registers Play Services geofences around a given coordinate so that crossing them starts a
 * foreground service, and removes those geofences again. updateGeoFenceFromCurrentLocation builds
 * extras holding the active user id and turns them into a PendingIntent. It prepares two
 * geofencing requests and, depending on the validator's result, registers them or removes existing
 * fences. Registration and removal build the same PendingIntent shape, with a fixed request code,
 * target class and identifier, so the removal path reaches fences added earlier. Both complete
 * asynchronously, and their outcomes are only logged.
 */
package me.greenlight.safety.familylocationsharing.requestlocation

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import me.greenlight.common.extensions.toBundle
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.safety.core.logger.FLSLogger
import me.greenlight.safety.core.repository.SafetyFamilyRepository
import me.greenlight.safety.core.requestlocation.GeoFenceInfo
import me.greenlight.safety.familylocationsharing.provider.FLSForegroundServiceClassProvider
import me.greenlight.safety.familylocationsharing.provider.LocationCaptureValidatorProvider
import me.greenlight.safety.familylocationsharing.provider.ValidationResult

/**
 * Holds one GeofencingClient for its lifetime; repeated calls reuse one PendingIntent, so each
 * call's extras replace the previous ones.
 */
@ExcludeFromGeneratedCoverageReport
class SafetyGeoFencingManager
    @Inject
    constructor(
        @ApplicationContext val context: Context,
        private val safetyFamilyRepository: SafetyFamilyRepository,
        private val locationCaptureValidatorProvider: LocationCaptureValidatorProvider,
        private val logger: FLSLogger,
        private val flsForegroundServiceClassProvider: FLSForegroundServiceClassProvider,
    ) {
        companion object {
            const val TAG = "SafetyGeofencing"
            /**
             * Shared by every PendingIntent built here; Android matches PendingIntents by request
             * code and intent filter, not by extras, so removal reaches the PendingIntent used for
             * registration.
             */
            private const val GEOFENCING_SYSTEM_PENDING_INTENT_REQUEST_CODE = 325
            /**
             * Extra key for the user id; the same map is also passed to the validator.
             */
            const val USER_ID = "user_id"
            const val LOCATION_REQUEST_ID = "location_request_id"
            /**
             * Fixed value stored under LOCATION_REQUEST_ID in every context map built here.
             */
            const val REQUEST_ID = "SafetyLocationGeoFencing"
            /**
             * Added to every geofencing intent on top of the context map, marking the geofencing
             * origin for the receiving service.
             */
            private const val SOURCE_EXTRA_KEY = "source"
            private const val SOURCE_VALUE = "GEOFENCING"
            private const val INTENT_IDENTIFIER = "Geofencing"
        }

        // Created once from the injected application context at construction.
        private val geofencingClient: GeofencingClient = LocationServices.getGeofencingClient(context)

        fun updateGeoFenceFromCurrentLocation(
            latitude: Double,
            longitude: Double,
        ) {
            // Any exception thrown while building the map, PendingIntent or requests, or while
            // validating, is caught and only logged, so callers never see it.
            try {
                val contextData =
                    mapOf(
                        USER_ID to safetyFamilyRepository.getActiveUserId().toString(),
                        LOCATION_REQUEST_ID to REQUEST_ID,
                    )
                // Built before validation because the success path needs it to add fences and the
                // failure paths need it to remove them.
                val geofenceIntent = contextData.createPendingIntent()
                // Prepared even when validation later fails; preparing also logs all nine fences.
                val geofencingRequests = prepareGeofencingRequests(latitude, longitude)

                val captureValidationResult =
                    locationCaptureValidatorProvider.validate(
                        data = contextData,
                    )
                // The five listed failures remove existing fences and Success registers both
                // requests; any other result leaves current fences untouched and is only logged.
                when (captureValidationResult) {
                    is ValidationResult.Failure.MissingData,
                    is ValidationResult.Failure.FeatureNotActivated,
                    is ValidationResult.Failure.DifferentUserId,
                    is ValidationResult.Failure.UserNotAuthenticated,
                    is ValidationResult.Failure.InvalidSession,
                    -> {
                        stopGeoFencing(geofenceIntent)
                    }
                    is ValidationResult.Success -> {
                        setGeoFences(
                            geofencingRequests = geofencingRequests,
                            pendingIntent = geofenceIntent,
                        )
                    }
                    else -> {
                        logger.log(
                            TAG,
                            "Error validating data for geofences. Reason: $captureValidationResult",
                        )
                    }
                }
            } catch (ex: Exception) {
                logger.log(
                    TAG,
                    "Unexpected error configuring geofences. Reason: $ex",
                )
            }
        }

        // Removes fences without validation; extras take no part in PendingIntent matching, so
        // userId only rewrites the extras of the existing PendingIntent through
        // FLAG_UPDATE_CURRENT and does not change which fences are removed.
        fun stopGeoFencing(userId: Int) {
            val contextData =
                mapOf(
                    USER_ID to userId.toString(),
                    LOCATION_REQUEST_ID to REQUEST_ID,
                )
            stopGeoFencing(contextData.createPendingIntent())
        }

        private fun setGeoFences(
            geofencingRequests: List<GeofencingRequest>,
            pendingIntent: PendingIntent,
        ) {
            // Each request is submitted separately with the same PendingIntent and the calls
            // return at once, so one request can succeed while the other fails.
            geofencingRequests.forEach { geofenceRequest ->
                geofencingClient.addGeofences(
                    geofenceRequest,
                    pendingIntent,
                ).addOnSuccessListener {
                    logger.log(
                        TAG,
                        "Successfully submitted geofences: ${geofenceRequest.geofences.map { it.requestId }}",
                    )
                }.addOnFailureListener {
                    logger.log(
                        TAG,
                        "Failed to submit geofences: ${geofenceRequest.geofences.map { it.requestId }}. " +
                            "Reason: $it",
                    )
                }
            }
        }

        // Copies the map into intent extras, adds the source marker, and wraps the intent in a
        // service PendingIntent.
        private fun Map<String, String>.createPendingIntent(): PendingIntent {
            // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent; from
            // Android 12 a mutability flag is required, and mutable lets the geofencing service
            // add its event data to the intent.
            val pendingFlag =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                }
            val geofencingIntent =
                Intent(
                    context,
                    flsForegroundServiceClassProvider.invoke(),
                ).putExtras(
                    toBundle().apply {
                        putString(SOURCE_EXTRA_KEY, SOURCE_VALUE)
                    },
                ).apply {
                    // From Android 10 the identifier takes part in intent matching, which keeps
                    // this PendingIntent apart from others aimed at the same service class.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        setIdentifier(INTENT_IDENTIFIER)
                    }
                }
            // From Android 8 the intent starts the service as a foreground service, which must
            // then call startForeground; older versions start it as a plain service.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                PendingIntent.getForegroundService(
                    context,
                    GEOFENCING_SYSTEM_PENDING_INTENT_REQUEST_CODE,
                    geofencingIntent,
                    pendingFlag,
                )
            } else {
                PendingIntent.getService(
                    context,
                    GEOFENCING_SYSTEM_PENDING_INTENT_REQUEST_CODE,
                    geofencingIntent,
                    pendingFlag,
                )
            }
        }

        // Builds eight fences offset around the point and one at the point itself, all with the
        // same radius, and splits them into two requests. Example: for 10.0, 20.0 the north fence
        // sits at 10.001089896257, 20.0 and the southEast fence at 9.998910103743,
        // 20.001520004336.
        private fun prepareGeofencingRequests(
            latitude: Double,
            longitude: Double,
        ): List<GeofencingRequest> {
            logger.log(TAG, "Adding geofences for location $latitude, $longitude")
            // 200 meter radius
            val radiusMeters = 200f
            // Latitude offsets move fences north or south and longitude offsets move them east or
            // west; diagonal fences apply both.
            val latOffset = 0.001089896257
            val lonOffset = 0.001520004336
            val geoFencesList =
                listOf(
                    GeoFenceInfo(
                        id = "north",
                        latitude = latitude + latOffset,
                        longitude = longitude,
                        radiusMeters = radiusMeters,
                    ),
                    GeoFenceInfo(
                        id = "northWest",
                        latitude = latitude + latOffset,
                        longitude = longitude - lonOffset,
                        radiusMeters = radiusMeters,
                    ),
                    GeoFenceInfo(
                        id = "northEast",
                        latitude = latitude + latOffset,
                        longitude = longitude + lonOffset,
                        radiusMeters = radiusMeters,
                    ),
                    GeoFenceInfo(
                        id = "south",
                        latitude = latitude - latOffset,
                        longitude = longitude,
                        radiusMeters = radiusMeters,
                    ),
                    GeoFenceInfo(
                        id = "southWest",
                        latitude = latitude - latOffset,
                        longitude = longitude - lonOffset,
                        radiusMeters = radiusMeters,
                    ),
                    GeoFenceInfo(
                        id = "southEast",
                        latitude = latitude - latOffset,
                        longitude = longitude + lonOffset,
                        radiusMeters = radiusMeters,
                    ),
                    GeoFenceInfo(
                        id = "west",
                        latitude = latitude,
                        longitude = longitude - lonOffset,
                        radiusMeters = radiusMeters,
                    ),
                    GeoFenceInfo(
                        id = "east",
                        latitude = latitude,
                        longitude = longitude + lonOffset,
                        radiusMeters = radiusMeters,
                    ),
                )
            // The center fence goes into its own request with INITIAL_TRIGGER_EXIT, so an exit
            // event fires at registration if the device is already outside it.
            val centerGeoFence =
                GeoFenceInfo(
                    id = "center",
                    latitude = latitude,
                    longitude = longitude,
                    radiusMeters = radiusMeters,
                )
            // plus returns a new nine-item list used only for logging; geoFencesList still holds
            // just the eight outer fences.
            geoFencesList.plus(centerGeoFence).also(logger::logGeofencesAdded)
            // The first request holds the eight outer fences with INITIAL_TRIGGER_ENTER, so any
            // fence that already contains the device fires an enter event at registration.
            return GeofencingRequest.Builder().apply {
                geoFencesList.forEach {
                    addGeofence(it)
                }
            }.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
                .build()
                .let { enterGeoFencingRequest ->
                    GeofencingRequest.Builder()
                        .addGeofence(centerGeoFence)
                        .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_EXIT)
                        .build().let { exitGeoFencingRequest ->
                            listOf(enterGeoFencingRequest, exitGeoFencingRequest)
                        }
                }
        }

        // Member extension that converts a GeoFenceInfo and passes it to the builder's own
        // addGeofence(Geofence) overload; the fence never expires and reports both enter and exit,
        // whatever initial trigger its request uses.
        private fun GeofencingRequest.Builder.addGeofence(geoFenceInfo: GeoFenceInfo) =
            addGeofence(
                Geofence.Builder()
                    .setRequestId(geoFenceInfo.getRequestId())
                    .setCircularRegion(
                        geoFenceInfo.latitude,
                        geoFenceInfo.longitude,
                        geoFenceInfo.radiusMeters,
                    )
                    .setExpirationDuration(Geofence.NEVER_EXPIRE)
                    .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER or Geofence.GEOFENCE_TRANSITION_EXIT)
                    .build(),
            )

        // removeGeofences with a PendingIntent removes every fence registered with it, which
        // covers both requests added by setGeoFences.
        private fun stopGeoFencing(pendingIntent: PendingIntent) {
            geofencingClient.removeGeofences(pendingIntent).addOnSuccessListener {
                logger.log(TAG, "Successfully removed geofences")
            }.addOnFailureListener {
                logger.log(TAG, "Failed to remove geofences. Reason: $it")
            }
        }
    }
