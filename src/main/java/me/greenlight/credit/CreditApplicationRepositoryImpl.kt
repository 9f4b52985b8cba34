/*
 * Wraps the credit-application endpoints of CreditApplicationApi, plus address autocomplete and
 * place lookup through a Google Places client, as Rx streams. Each method builds the same chain.
 * The API returns a Single of a Retrofit Result, singleErrorTransformer unwraps it into the body
 * or an error, and an extension mapper converts the body into a response type. doOnError then
 * reports any failure to CreditApiErrorLogger with a fixed tag and an endpoint path. Some methods
 * end with toFlowable, so those streams emit one item or one error. The only state kept between
 * calls is the Places client built at construction.
 */
package me.greenlight.credit

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.SingleTransformer
import me.greenlight.platform.core.data.credit.CreditDocumentsType
import me.greenlight.platform.core.data.credit.MailingAddress
import me.greenlight.platform.core.data.credit.application.APRRangeResponse
import me.greenlight.platform.core.data.credit.application.CreditActiveApplicationResponse
import me.greenlight.platform.core.data.credit.application.CreditApplicationAcceptDocumentsRequest
import me.greenlight.platform.core.data.credit.application.CreditApplicationApi
import me.greenlight.platform.core.data.credit.application.CreditApplicationEmploymentDetailsRequest
import me.greenlight.platform.core.data.credit.application.CreditApplicationResponse
import me.greenlight.platform.core.data.credit.application.CreditApplicationSelectCardRequest
import me.greenlight.platform.core.data.credit.application.CreditDocument
import me.greenlight.platform.core.data.credit.application.CreditDocumentsApplicationResponse
import me.greenlight.platform.core.data.credit.application.CreditPersonalDetailsRequest
import me.greenlight.platform.core.data.credit.application.CreditStartApplicationResponse
import me.greenlight.platform.core.data.credit.application.PostHousingInformationRequest
import me.greenlight.platform.core.data.credit.application.toAPRRangeResponse
import me.greenlight.platform.core.data.credit.application.toCreditActiveApplicationResponse
import me.greenlight.platform.core.data.credit.application.toCreditApplicationResponse
import me.greenlight.platform.core.data.credit.application.toCreditDocumentList
import me.greenlight.platform.core.data.credit.application.toCreditDocumentsApplicationResponse
import me.greenlight.platform.core.data.credit.application.toCreditStartApplicationResponse
import me.greenlight.platform.networking.exceptionhandling.util.ApiErrorSingleTransformer
import me.greenlight.platform.refresh.di.GooglePlacesApiKey
import me.greenlight.platform.refresh.google.places.GooglePlaces
import me.greenlight.platform.refresh.google.places.GooglePlacesAPIHelper
import me.greenlight.platform.refresh.google.places.model.PlaceAutocomplete
import me.greenlight.platform.refresh.google.places.model.PlaceDetails
import me.greenlight.platform.refresh.repository.CreditApiErrorLogger
import retrofit2.adapter.rxjava2.Result
import javax.inject.Inject

/**
 * The Places key is qualified by GooglePlacesApiKey so the injector supplies it apart from other
 * strings; it is read only once, to build googlePlacesApi.
 */
class CreditApplicationRepositoryImpl @Inject constructor(
    private val creditApplicationApi: CreditApplicationApi,
    private val creditApiErrorLogger: CreditApiErrorLogger,
    @GooglePlacesApiKey private val googlePlacesApiKey: String
) : CreditApplicationRepository {
    companion object {
        /**
         * Passed as the first argument of every logCreditError call, so all failures logged here
         * share one tag; the second argument is an endpoint path written by hand in each method.
         */
        private const val CREDIT_APPLICATION_REPOSITORY_TAG = "CreditApplicationRepository"
    }

    /**
     * Created once per repository instance and reused by getGooglePlaceSuggestions and
     * getGooglePlace; it is the only client here that is built rather than injected.
     */
    private val googlePlacesApi: GooglePlaces = GooglePlacesAPIHelper.placesAPI(googlePlacesApiKey)

    /**
     * Because compose runs before map, the mapper only sees a successful body. doOnError sits
     * after map, so it logs both API failures and any exception thrown by the mapper, and then
     * lets the error continue to the subscriber rather than swallowing it.
     */
    override fun getPreApplicationDocuments(): Single<CreditDocumentsApplicationResponse> =
        creditApplicationApi.getPreApplicationDocuments()
            .compose(singleErrorTransformer())
            .map { it.toCreditDocumentsApplicationResponse() }
            .doOnError { e ->
                creditApiErrorLogger.logCreditError(
                    CREDIT_APPLICATION_REPOSITORY_TAG,
                    "applications/documents/pre-application",
                    e
                )
            }

    /**
     * Same chain as above, but toFlowable comes last, so the Flowable emits the one mapped
     * response and completes, or errors once after logging.
     */
    override fun startApplication(): Flowable<CreditStartApplicationResponse> =
        creditApplicationApi.startApplication()
            .compose(singleErrorTransformer())
            .map { it.toCreditStartApplicationResponse() }
            .doOnError { e ->
                creditApiErrorLogger.logCreditError(
                    CREDIT_APPLICATION_REPOSITORY_TAG,
                    "applications/start",
                    e
                )
            }
            .toFlowable()

    /**
     * The card token is wrapped in a request body object rather than sent bare; it is not checked
     * here before sending.
     */
    override fun selectCard(cardProductToken: String): Flowable<CreditApplicationResponse> {
        val request = CreditApplicationSelectCardRequest(cardProductToken)
        return creditApplicationApi.selectCard(request)
            .compose(singleErrorTransformer())
            .map { it.toCreditApplicationResponse() }
            .doOnError { e ->
                creditApiErrorLogger.logCreditError(
                    CREDIT_APPLICATION_REPOSITORY_TAG,
                    "applications/select-card",
                    e
                )
            }
            .toFlowable()
    }

    /**
     * Flat form fields are assembled into a CreditPersonalDetailsRequest with a nested
     * MailingAddress, then sent through the usual unwrap, map and log chain; unlike
     * startApplication, the result stays a Single.
     */
    override fun submitPersonalDetails(
        emailAddress: String,
        phoneNumber: String,
        addressLine1: String,
        addressLine2: String?,
        city: String,
        state: String,
        postalCode: String
    ): Single<CreditApplicationResponse> {

        // MailingAddress is passed by position as the third argument, after two named ones, so it
        // has to stay in that position in the constructor. A
        // null addressLine2 is passed through unchanged.
        val request = CreditPersonalDetailsRequest(
            emailAddress = emailAddress,
            phoneNumber = phoneNumber,
            MailingAddress(
                addressLine1 = addressLine1,
                addressLine2 = addressLine2,
                city = city,
                state = state,
                postalCode = postalCode
            )
        )
        return creditApplicationApi.personalDetails(request)
            .compose(singleErrorTransformer())
            .map { it.toCreditApplicationResponse() }
            .doOnError { e ->
                creditApiErrorLogger.logCreditError(
                    CREDIT_APPLICATION_REPOSITORY_TAG,
                    "applications/personal-details",
                    e
                )
            }
    }

    /**
     * Forwards the caller's prebuilt request unchanged; toFlowable is chained after doOnError, so
     * each failure is logged once before the Flowable conversion.
     */
    override fun postHousingInformation(postHousingInformationRequest: PostHousingInformationRequest):
        Flowable<CreditApplicationResponse> =
        creditApplicationApi.postHousingInformation(postHousingInformationRequest)
            .compose(singleErrorTransformer())
            .map { it.toCreditApplicationResponse() }
            .doOnError { e ->
                creditApiErrorLogger.logCreditError(
                    CREDIT_APPLICATION_REPOSITORY_TAG,
                    "applications/housing-information",
                    e
                )
            }.toFlowable()

    /**
     * No mapper is applied, so the stream carries whatever value the transformer unwraps, typed
     * loosely as Any; callers can rely only on success or error.
     */
    override fun acceptDocuments(documentType: CreditDocumentsType): Flowable<Any> {
        // Only the enum's type property goes into the request body, not the enum value itself.
        val request = CreditApplicationAcceptDocumentsRequest(documentType.type)
        return creditApplicationApi.acceptDocuments(request)
            .compose(singleErrorTransformer())
            .doOnError { e ->
                creditApiErrorLogger.logCreditError(
                    CREDIT_APPLICATION_REPOSITORY_TAG,
                    "applications/documents/accept/",
                    e
                )
            }.toFlowable()
    }

    /**
     * Sends the employment request object as given and returns the mapped application response as
     * a Single.
     */
    override fun sendEmploymentDetails(body: CreditApplicationEmploymentDetailsRequest): Single<CreditApplicationResponse> = creditApplicationApi.sendEmploymentDetails(body)
        .compose(singleErrorTransformer())
        .map { it.toCreditApplicationResponse() }
        .doOnError { e ->
            creditApiErrorLogger.logCreditError(
                CREDIT_APPLICATION_REPOSITORY_TAG,
                "applications/employment-details",
                e
            )
        }

    /**
     * Returns the same response type as getPreApplicationDocuments and getPostTermsDocuments, but
     * as a Flowable, and is logged under the pre-terms path.
     */
    override fun preTerms(): Flowable<CreditDocumentsApplicationResponse> =
        creditApplicationApi.preTerms()
            .compose(singleErrorTransformer())
            .map { it.toCreditDocumentsApplicationResponse() }
            .doOnError { e ->
                creditApiErrorLogger.logCreditError(
                    CREDIT_APPLICATION_REPOSITORY_TAG,
                    "applications/documents/pre-terms",
                    e
                )
            }.toFlowable()

    /**
     * Maps the body into a list of CreditDocument; its log path is the only credit-API path in
     * this class that sits under accounts rather than applications.
     */
    override fun document(): Single<List<CreditDocument>> =
        creditApplicationApi.document()
            .compose(singleErrorTransformer())
            .map { it.toCreditDocumentList() }
            .doOnError { e ->
                creditApiErrorLogger.logCreditError(
                    CREDIT_APPLICATION_REPOSITORY_TAG,
                    "accounts/documents",
                    e
                )
            }

    /**
     * Same shape as getPreApplicationDocuments: unwrap, map to CreditDocumentsApplicationResponse,
     * log on error, and stay a Single.
     */
    override fun getPostTermsDocuments(): Single<CreditDocumentsApplicationResponse> =
        creditApplicationApi.getPostTermsDocuments()
            .compose(singleErrorTransformer())
            .map { it.toCreditDocumentsApplicationResponse() }
            .doOnError { e ->
                creditApiErrorLogger.logCreditError(
                    CREDIT_APPLICATION_REPOSITORY_TAG,
                    "applications/documents/post-terms",
                    e
                )
            }

    /**
     * Calls submitCreditApplication on the API; the public name differs from the API method, but
     * the chain is the standard one.
     */
    override fun submitApplication(): Single<CreditApplicationResponse> =
        creditApplicationApi.submitCreditApplication()
            .compose(singleErrorTransformer())
            .map { it.toCreditApplicationResponse() }
            .doOnError { e ->
                creditApiErrorLogger.logCreditError(
                    CREDIT_APPLICATION_REPOSITORY_TAG,
                    "applications/submit",
                    e
                )
            }

    /**
     * Maps into CreditActiveApplicationResponse, a different type from the
     * CreditApplicationResponse that the step methods return.
     */
    override fun getActiveApplication(): Single<CreditActiveApplicationResponse> =
        creditApplicationApi.getActiveApplication()
            .compose(singleErrorTransformer())
            .map { it.toCreditActiveApplicationResponse() }
            .doOnError { e ->
                creditApiErrorLogger.logCreditError(
                    CREDIT_APPLICATION_REPOSITORY_TAG,
                    "applications/active",
                    e
                )
            }

    /**
     * Only the transformer is applied: there is no mapper and no doOnError, so a failed reset
     * reaches the subscriber without a CreditApiErrorLogger entry.
     */
    override fun resetApplication(): Single<Unit> =
        creditApplicationApi.resetApplication()
            .compose(singleErrorTransformer())

    /**
     * The unwrapped type is already Unit, so no mapping step is needed; failures are logged under
     * applications/rejection-viewed.
     */
    override fun rejectionViewed(): Single<Unit> =
        creditApplicationApi.rejectionViewed()
            .compose(singleErrorTransformer())
            .doOnError { e ->
                creditApiErrorLogger.logCreditError(
                    CREDIT_APPLICATION_REPOSITORY_TAG,
                    "applications/rejection-viewed",
                    e
                )
            }

    /**
     * Asks the Places client for autocomplete predictions restricted to the address type for the
     * text typed so far. PlaceAutocomplete is returned without mapping, and errors are logged with
     * the Places path instead of a credit path.
     */
    override fun getGooglePlaceSuggestions(addressText: String): Single<PlaceAutocomplete> =
        googlePlacesApi
            .autocomplete(input = addressText, types = "address")
            .compose(singleErrorTransformer())
            .doOnError { e ->
                creditApiErrorLogger.logCreditError(
                    CREDIT_APPLICATION_REPOSITORY_TAG,
                    "autocomplete/json",
                    e
                )
            }

    /**
     * The element type is a nullable PlaceDetails, so a subscriber can receive a success that
     * carries null; failures go through the same transformer and logger as the credit calls.
     */
    override fun getGooglePlace(placeId: String): Single<PlaceDetails?> =
        googlePlacesApi
            .placeDetails(placeId)
            .compose(singleErrorTransformer())
            .doOnError { e ->
                creditApiErrorLogger.logCreditError(
                    CREDIT_APPLICATION_REPOSITORY_TAG,
                    "details/json",
                    e
                )
            }

    /**
     * The config body is mapped to APRRangeResponse before it reaches callers; errors are logged
     * under applications/config.
     */
    override fun getApplicationConfig(): Single<APRRangeResponse> =
        creditApplicationApi.getApplicationConfig()
            .compose(singleErrorTransformer())
            .map { it.toAPRRangeResponse() }
            .doOnError { e ->
                creditApiErrorLogger.logCreditError(
                    CREDIT_APPLICATION_REPOSITORY_TAG,
                    "applications/config",
                    e
                )
            }

    /**
     * Shared by every method, with T inferred from each API call. Retrofit's Result reports
     * network failures as a value instead of through onError, so this transformer is the step that
     * turns a Result into either its body or an error. How failed HTTP responses become errors is
     * decided inside ApiErrorSingleTransformer.
     */
    private fun <T> singleErrorTransformer(): SingleTransformer<Result<T>, T> =
        ApiErrorSingleTransformer.singleTransformerWithResult<T>()
}
