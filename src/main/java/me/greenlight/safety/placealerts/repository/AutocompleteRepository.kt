/*
 * Declares address lookup: a flow of autocomplete suggestions for a text query, and a suspending
 * reverse geocode that turns a location into one RadarAddress.
 */
package me.greenlight.safety.placealerts.repository

import android.location.Location
import io.radar.sdk.model.RadarAddress
import kotlinx.coroutines.flow.Flow
import me.greenlight.safety.placealerts.data.AutocompleteResponse

interface AutocompleteRepository {

    fun getSuggestedAddresses(userQuery: String): Flow<AutocompleteResponse>

    suspend fun getAddressFromCoordinates(location: Location): RadarAddress
}
