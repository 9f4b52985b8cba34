/*
 * Pairs Radar address results with an error flag that defaults to false.
 */
package me.greenlight.safety.placealerts.data

import androidx.annotation.Keep
import io.radar.sdk.model.RadarAddress

@Keep
data class AutocompleteResponse(
    val isError: Boolean = false,
    val addresses: List<RadarAddress>
)
