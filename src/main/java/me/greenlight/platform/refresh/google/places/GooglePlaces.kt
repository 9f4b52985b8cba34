package me.greenlight.platform.refresh.google.places

/**
 * The Places web service in the form that [GooglePlacesAPIHelper] builds with its API key.
 */
typealias GooglePlaces = GooglePlacesApi
