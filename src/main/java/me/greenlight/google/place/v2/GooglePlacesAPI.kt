package me.greenlight.google.place.v2

/** The Google Places web service; the same one the platform layer builds. */
typealias GooglePlacesAPI = me.greenlight.platform.refresh.google.places.GooglePlaces
