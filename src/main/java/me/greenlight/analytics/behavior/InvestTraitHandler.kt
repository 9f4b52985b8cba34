/*
 * Contract for sending a user's role, contact details and learn-mode flag to analytics.
 */
package me.greenlight.analytics.behavior

interface InvestTraitHandler {
    fun updateUserTraits(
        uId: Int,
        role: String,
        email: String?,
        phone: String?,
        learnModeStatus: Boolean
    )
}
