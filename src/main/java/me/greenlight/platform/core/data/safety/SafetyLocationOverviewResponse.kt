/*
 * Pairs a location owner's sharing state with their latest location, which may be null.
 */
package me.greenlight.platform.core.data.safety

data class SafetyLocationOverviewResponse(
    val location: SafetyLocationResponse?,
    val owner: SafetyLocationOwnerResponse
) {
    companion object;
}
