/*
 * Declares the Places lookups: autocomplete suggestions for typed input and filter types, and
 * details for one place id, each returned as a Single.
 */
package me.greenlight.platform.refresh.google.places

import io.reactivex.Single
import me.greenlight.platform.refresh.google.places.model.PlaceAutocomplete
import me.greenlight.platform.refresh.google.places.model.PlaceDetails

interface GooglePlacesRepository {

    fun autocomplete(input: String, types: String): Single<PlaceAutocomplete>

    fun placeDetails(placeId: String): Single<PlaceDetails>
}
