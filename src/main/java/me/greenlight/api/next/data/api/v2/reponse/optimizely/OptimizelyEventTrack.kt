/*
 * Event key to track, plus optional tags that default to an empty map.
 */
package me.greenlight.api.next.data.api.v2.reponse.optimizely

data class OptimizelyEventTrack(
    val eventKey: String,
    val eventTag: Map<String, Any> = emptyMap()
)
