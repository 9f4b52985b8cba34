/*
 * Exposes an autocomplete result's prediction list, so flatMapIterable in StoresRepositoryImpl can
 * emit each prediction singly.
 */
package me.greenlight.data.repository

import io.reactivex.functions.Function

import me.greenlight.google.place.model.PlaceAutocomplete
import me.greenlight.google.place.model.Prediction

internal object PlaceAutocompleteToPredictions : Function<PlaceAutocomplete, List<Prediction>> {
    override fun apply(t: PlaceAutocomplete): List<Prediction> {
        return t.predictions
    }
}
