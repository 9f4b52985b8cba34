/*
 * Implements the repository by calling the injected GooglePlacesApi and composing each
 * Result-wrapped response with the transformer from ApiErrorSingleTransformer, which turns a
 * Single of Result<T> into a Single of the bare model T.
 */
package me.greenlight.platform.refresh.google.places

import io.reactivex.Single
import io.reactivex.SingleTransformer
import javax.inject.Inject
import me.greenlight.platform.networking.exceptionhandling.util.ApiErrorSingleTransformer
import me.greenlight.platform.refresh.google.places.model.PlaceAutocomplete
import me.greenlight.platform.refresh.google.places.model.PlaceDetails
import retrofit2.adapter.rxjava2.Result

class GooglePlacesRepositoryImpl @Inject constructor(private val googlePlacesApi: GooglePlacesApi) : GooglePlacesRepository {
    override fun placeDetails(placeId: String): Single<PlaceDetails> {
        return googlePlacesApi.placeDetails(placeId)
            .compose(singleErrorTransformer<PlaceDetails>())
    }

    override fun autocomplete(input: String, types: String): Single<PlaceAutocomplete> {
        return googlePlacesApi.autocomplete(input, types)
            .compose(singleErrorTransformer<PlaceAutocomplete>())
    }

    // Helpers.
    private fun <T> singleErrorTransformer(): SingleTransformer<Result<T>, T> {
        // T is inferred from this method's declared return type, so each caller gets a transformer
        // typed for its own model.
        return ApiErrorSingleTransformer.singleTransformerWithResult()
    }
}
