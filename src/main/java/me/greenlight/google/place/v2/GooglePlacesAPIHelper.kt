package me.greenlight.google.place.v2

import me.greenlight.platform.refresh.google.places.GooglePlacesAPIHelper as PlacesHelper

/**
 * Builds the Google Places service with the app's Places key.
 */
object GooglePlacesAPIHelper {

    private const val GOOGLE_PLACES_API_KEY = "YOUR_GOOGLE_PLACES_API_KEY"

    fun placesAPI(): GooglePlacesAPI = PlacesHelper.placesAPI(GOOGLE_PLACES_API_KEY)
}
