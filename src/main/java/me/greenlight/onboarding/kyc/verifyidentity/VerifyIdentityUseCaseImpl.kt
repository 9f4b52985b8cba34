/*
 * Turns each verify-identity action into a Flowable of screen states. Plain UI actions are echoed
 * as one-item streams, and three helpers do the network work: a place-details lookup with the
 * injected key, a billing-address fetch, and identity verification, which checks the address
 * before submitting it. The place and identity paths turn failures into error states with
 * onErrorReturn instead of ending the stream with an error.
 */
package me.greenlight.onboarding.kyc.verifyidentity

import io.reactivex.Flowable
import javax.inject.Inject
import me.greenlight.onboarding.R
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.networking.exceptionhandling.exceptions.APIErrorException
import me.greenlight.platform.refresh.di.GooglePlacesApiKey
import me.greenlight.platform.refresh.google.places.GooglePlacesAPIHelper
import me.greenlight.platform.refresh.google.places.GooglePlacesRepository
import me.greenlight.platform.refresh.repository.FundingRepository
import me.greenlight.platform.refresh.repository.IdentityRepository
import me.greenlight.platform.refresh.util.getApiErrorCode
import me.greenlight.platform.core.data.identity.VerifyIdentityStatus

class VerifyIdentityUseCaseImpl @Inject constructor(
    val schedulers: SchedulersProvider,
    val identityRepository: IdentityRepository,
    val fundingRepository: FundingRepository,
    val resourceProvider: ResourceProvider,
    private val googlePlacesRepository: GooglePlacesRepository,
    @GooglePlacesApiKey private val googlePlacesApiKey: String
) :
    VerifyIdentityUseCase {

    override fun perform(action: VerifyIdentityAction): Flowable<out VerifyIdentityState> {
        // The when covers each action handled here. UI-only actions map straight to the matching
        // state in a one-item Flowable, while lookups and verification go to the helpers below.
        return when (action) {
            is VerifyIdentityAction.Noop -> noop(action)
            is VerifyIdentityAction.OpenGooglePlacesSearch -> Flowable.just(
                VerifyIdentityState.OpenGooglePlacesSearch
            )
            is VerifyIdentityAction.EditAddress -> Flowable.just(
                VerifyIdentityState.EditAddress
            )
            is VerifyIdentityAction.UpdateAddress -> Flowable.just(
                VerifyIdentityState.UpdateAddress(action.address)
            )
            is VerifyIdentityAction.OnGooglePlace -> googlePlaceLookup(action)
            is VerifyIdentityAction.FetchBillingAddress -> fetchBillingAddress(action)
            is VerifyIdentityAction.VerifyIdentity -> verifyIdentity(action)
            is VerifyIdentityAction.GooglePlaceCancel -> Flowable.just(VerifyIdentityState.GooglePlaceCancel)
            is VerifyIdentityAction.ErrorMessage -> Flowable.just(
                VerifyIdentityState.ErrorMessage(action.errorMessage)
            )
            is VerifyIdentityAction.Navigated -> navigated(action)
        }
    }

    override fun navigated(action: VerifyIdentityAction.Navigated): Flowable<out VerifyIdentityState> =
        Flowable.just(VerifyIdentityState.Navigated)

    override fun noop(action: VerifyIdentityAction.Noop): Flowable<out VerifyIdentityState> =
        Flowable.just(VerifyIdentityState.Noop)

    override fun googlePlaceLookup(action: VerifyIdentityAction.OnGooglePlace): Flowable<out VerifyIdentityState> {
        val places = GooglePlacesAPIHelper.placesAPI(googlePlacesApiKey)
        // A place without an id cannot be looked up, so the generic error is returned without any
        // network call.
        val id = action.place.id
            ?: return Flowable.just(VerifyIdentityState.ErrorMessage(resourceProvider.getString(R.string.generic_error)))
        // The cast widens the mapped stream to the declared return type, and the annotation hides
        // the unchecked-cast warning.
        @Suppress("UNCHECKED_CAST")
        return (places.
            placeDetails(id).subscribeOn(schedulers.io()).toFlowable().map { response ->
            val details = response.response()?.body()
            // A missing body means the call failed, so its error is rethrown for onErrorReturn
            // below, or the generic message is used if there is no error. With a body, status "OK"
            // yields the place result, and any other status yields the body's own error message.
            if (details == null) response.error()?.let { throw it }
                ?: VerifyIdentityState.ErrorMessage(resourceProvider.getString(R.string.generic_error))
            else if (details.status == "OK") details.result?.let { VerifyIdentityState.OnGooglePlace(it) }
            else details?.errorMessage?.let { VerifyIdentityState.ErrorMessage(it) }
        } .onErrorReturn { throwable ->
            if (throwable is APIErrorException && APIErrorException.getApiErrorResponse(throwable)?.matchesCause("ERR_BAD_ADDRESS") == true)
                // Only an API error whose cause matches ERR_BAD_ADDRESS becomes the dedicated
                // place error. Any other failure shows its message, or the generic string if it
                // has none.
                VerifyIdentityState.OnGooglePlaceError
            else VerifyIdentityState.ErrorMessage(throwable.message ?: resourceProvider.getString(R.string.generic_error))
        }) as Flowable<out VerifyIdentityState>
    }

    /**
     * Emits one address update built from the funding repository's billing address; failures here
     * are not mapped to states.
     */
    override fun fetchBillingAddress(action: VerifyIdentityAction.FetchBillingAddress): Flowable<out VerifyIdentityState> =
        fundingRepository.billingAddress().toFlowable().map {
            VerifyIdentityState.UpdateAddress(address = it.address)
        }

    override fun verifyIdentity(action: VerifyIdentityAction.VerifyIdentity): Flowable<out VerifyIdentityState> {
        // Street, city, state and postal code are each required: if any is null, the return inside
        // the argument list exits with a single address error before the repository is called. A
        // blank second line, such as "  ", is sent as null.
        val address = action.address

        // The stream emits Loading first, then one state from the returned status. A failure is
        // mapped by its API error code: ERR_KYC_PASS_SSN_DUPLICATE becomes SuccessWithError and
        // any other code becomes Error, each preferring the exception's message.
        @Suppress("UNCHECKED_CAST")
        return (identityRepository.verifyIdentity(
            firstName = action.firstName,
            lastName = action.lastName,
            addressLine1 = address.streetAddress ?: return Flowable.just(VerifyIdentityState.VerifyIdentity.Error("Please enter a valid address")),
            addressLine2 = address.streetAddress2.takeIf { it?.isNotBlank() == true },
            city = address.city ?: return Flowable.just(VerifyIdentityState.VerifyIdentity.Error("Please enter a valid address")),
            state = address.state ?: return Flowable.just(VerifyIdentityState.VerifyIdentity.Error("Please enter a valid address")),
            country = address.country,
            zipCode = address.postalCode ?: return Flowable.just(VerifyIdentityState.VerifyIdentity.Error("Please enter a valid address")),
            dob = action.dob,
            ssnLast4 = action.ssnLast4
        ).toFlowable()
            .map { verifyIdentityModel ->
                when (verifyIdentityModel.status) {
                    null -> null
                    VerifyIdentityStatus.PASS.value() -> VerifyIdentityState.VerifyIdentity.Success
                    // A partial result needs questions, which are sent on with the returned id
                    // number and the action's SSN digits.
                    VerifyIdentityStatus.PARTIAL.value() ->
                        verifyIdentityModel.questions?.let { VerifyIdentityState.VerifyIdentity.Partial(it, verifyIdentityModel.idNumber, action.ssnLast4) }
                    // Any status string other than pass, partial or fail produces a generic error.
                    VerifyIdentityStatus.FAIL.value() -> VerifyIdentityState.VerifyIdentity.Fail
                    else -> VerifyIdentityState.VerifyIdentity.Error("An error has occurred.")
                }
            }
            .startWith(VerifyIdentityState.VerifyIdentity.Loading)
            .onErrorReturn { throwable ->
                when (throwable.getApiErrorCode()) {
                    "ERR_KYC_PASS_SSN_DUPLICATE" -> VerifyIdentityState.VerifyIdentity.SuccessWithError(throwable.message ?: "There was a problem completing your account setup. Please call customer service at (555) 555-0100")
                    else -> VerifyIdentityState.VerifyIdentity.Error(throwable.message ?: "An error has occurred")
                }
            }) as Flowable<out VerifyIdentityState>
    }
}
