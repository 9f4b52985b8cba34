/*
 * Declares the reactive operations behind a credit application: starting or resetting it, reading
 * configuration and the active application, sending housing, personal and employment details,
 * choosing a card, fetching and accepting documents, looking up addresses and submitting. Some
 * steps return Flowable and others Single, so callers subscribe to each according to its declared
 * type.
 */
package me.greenlight.credit

import io.reactivex.Flowable
import io.reactivex.Single

import kotlin.Unit

import me.greenlight.platform.core.data.credit.CreditDocumentsType
import me.greenlight.platform.core.data.credit.application.APRRangeResponse
import me.greenlight.platform.core.data.credit.application.CreditActiveApplicationResponse
import me.greenlight.platform.core.data.credit.application.CreditApplicationEmploymentDetailsRequest
import me.greenlight.platform.core.data.credit.application.CreditApplicationResponse
import me.greenlight.platform.core.data.credit.application.CreditDocument
import me.greenlight.platform.core.data.credit.application.CreditDocumentsApplicationResponse
import me.greenlight.platform.core.data.credit.application.CreditStartApplicationResponse
import me.greenlight.platform.core.data.credit.application.PostHousingInformationRequest
import me.greenlight.platform.refresh.google.places.model.PlaceAutocomplete
import me.greenlight.platform.refresh.google.places.model.PlaceDetails

interface CreditApplicationRepository {
        fun startApplication(): Flowable<CreditStartApplicationResponse>
        fun getApplicationConfig(): Single<APRRangeResponse>
        fun getActiveApplication(): Single<CreditActiveApplicationResponse>
        fun preTerms(): Flowable<CreditDocumentsApplicationResponse>
        fun postHousingInformation(postHousingInformationRequest: PostHousingInformationRequest): Flowable<CreditApplicationResponse>
        /**
         * addressLine2 is the only nullable address field, so a second line may be omitted while
         * every other field is required.
         */
        fun submitPersonalDetails(emailAddress: String,
                                  phoneNumber: String,
                                  addressLine1: String,
                                  addressLine2: String?,
                                  city: String,
                                  state: String,
                                  postalCode: String): Single<CreditApplicationResponse>

        fun sendEmploymentDetails(body: CreditApplicationEmploymentDetailsRequest): Single<CreditApplicationResponse>
        fun selectCard(cardProductToken: String): Flowable<CreditApplicationResponse>
        fun getPreApplicationDocuments(): Single<CreditDocumentsApplicationResponse>
        fun getPostTermsDocuments(): Single<CreditDocumentsApplicationResponse>
        /**
         * Emits Any, so callers can observe only completion or error, not a typed result.
         */
        fun acceptDocuments(documentType: CreditDocumentsType): Flowable<Any>
        fun getGooglePlaceSuggestions(addressText: String): Single<PlaceAutocomplete>
        /**
         * Unit results here and in resetApplication carry no data, only success or failure.
         */
        fun rejectionViewed(): Single<Unit>
        /**
         * The place may be null, unlike the autocomplete result, so callers must handle missing
         * details.
         */
        fun getGooglePlace(placeId: String): Single<PlaceDetails?>
        fun document(): Single<List<CreditDocument>>
        fun submitApplication(): Single<CreditApplicationResponse>
        fun resetApplication(): Single<Unit>
}
