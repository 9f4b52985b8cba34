/*
 * Request body wrapping the cards sent to brazeEligibilityService for filtering.
 */
package me.greenlight.platform.core.data.user.features

data class BrazeEligibilityRequest(
    val cards: List<Card>
)
