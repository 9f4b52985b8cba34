/*
 * Holds an emergency event as returned, with its identifiers, status, dispatch number, location,
 * user, contacts and attempt count.
 */
package me.greenlight.platform.core.data.safety

import me.greenlight.platform.core.data.user.User

data class SafetyEmergencyEventResponse(
    val id: String,
    val status: String,
    val externalId: String,
    val dispatchNumber: String,
    val type: String,
    val location: Location,
    val user: User,
    val contacts: List<User>,
    val attempts: Int
) {
    /**
     * The empty companion gives a place to attach extension functions.
     */
    companion object
}
