/*
 * Result of a track call, carrying only whether it succeeded.
 */
package me.greenlight.api.next.data.api.v2.reponse.optimizely

data class OptimizelyTrackResponse(
    val success: Boolean
)
