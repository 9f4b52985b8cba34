/*
 * Callbacks for crash events, each returning a Single with the server's emergency-event response.
 * The accident callback also carries the identifier of an earlier potential accident.
 */
package me.greenlight.safety.crashdetection.config

import io.reactivex.Single

import me.greenlight.platform.core.data.safety.CollisionData
import me.greenlight.platform.core.data.safety.SafetyEmergencyEventResponse

interface CrashDetectionEvents {
    fun onAccidentEvent(
        potentialAccidentId: String,
        collisionData: CollisionData
    ): Single<SafetyEmergencyEventResponse>

    fun onPotentialAccidentEvent(collisionData: CollisionData): Single<SafetyEmergencyEventResponse>
}
