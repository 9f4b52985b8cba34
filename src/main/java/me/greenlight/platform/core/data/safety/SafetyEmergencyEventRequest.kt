/*
 * Carries an emergency event's type, location, user and contacts; collision data is optional and
 * defaults to null when omitted.
 */
package me.greenlight.platform.core.data.safety

import me.greenlight.platform.core.data.FamilyMember

data class SafetyEmergencyEventRequest(
    val type: String,
    val location: Location,
    val user: FamilyMember,
    val contacts: List<FamilyMember>,
    val collisionData: CollisionData? = null
)
