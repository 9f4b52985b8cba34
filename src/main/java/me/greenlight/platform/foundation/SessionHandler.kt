package me.greenlight.platform.foundation

/**
 * Provides entry points into the session layer.
 */
interface SessionHandler {

    /**
     * Only id is required, and every other field may be null.
     */
    data class UserPayload(
        val id: Int,
        val role: String?,
        val email: String?,
        val phoneNumber: String?,
        val firstName: String?,
        val lastName: String?,
        val fullName: String?,
    )

    /**
     * Logs the user in.
     */
    fun login(userPayload: UserPayload)

    /**
     * Updates the user's properties.
     */
    fun updateUserProperties(userPayload: UserPayload)

    /**
     * Logs the user out.
     */
    fun logout()
}
