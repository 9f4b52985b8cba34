package me.greenlight.google.place.model

/*
 * The Google Places models under the names the legacy screens use; they are the platform ones.
 */
typealias Result = me.greenlight.platform.refresh.google.places.model.Result
typealias PlaceAutocomplete = me.greenlight.platform.refresh.google.places.model.PlaceAutocomplete
typealias Prediction = me.greenlight.platform.refresh.google.places.model.Prediction
