/*
 * Turns each VerifyIdentityAction into a Flowable of VerifyIdentityState values. Plain UI actions
 * map straight to one state. Place lookups call the Google Places details API on the io scheduler.
 * Billing address fetches read the funding repository. Identity checks validate the address, call
 * the identity repository, and map the returned status string to a result. The place lookup and
 * identity streams turn failures into states with onErrorReturn, so the screen gets a state
 * instead of an error signal.
 */
package me.greenlight.app.refresh.kyc.verifyidentity

import io.reactivex.Flowable
import javax.inject.Inject
import me.greenlight.api.next.data.api.v1.response.VerifyIdentityStatus
import me.greenlight.api.v1.APIErrorException
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.repository.FundingRepository
import me.greenlight.data.repository.IdentityRepository
import me.greenlight.data.util.getApiErrorCode
import me.greenlight.google.place.v2.GooglePlacesAPIHelper

/**
 * The schedulers are used only to move the place details call onto io; the other streams run on
 * whatever scheduler the caller subscribes on.
 */
class VerifyIdentityUseCaseImpl @Inject constructor(
    val schedulers: SchedulersProvider,
    val identityRepository: IdentityRepository,
    val fundingRepository: FundingRepository
) : VerifyIdentityUseCase {

    /**
     * The when has no else branch, so a new action subtype must get a branch here before this
     * compiles.
     */
    override fun perform(action: VerifyIdentityAction): Flowable<out VerifyIdentityState> =
        when (action) {
            is VerifyIdentityAction.Navigated -> navigated(action)
            is VerifyIdentityAction.Noop -> noop(action)
            is VerifyIdentityAction.OpenGooglePlacesSearch -> Flowable.just(VerifyIdentityState.OpenGooglePlacesSearch)
            is VerifyIdentityAction.EditAddress -> Flowable.just(VerifyIdentityState.EditAddress)
            is VerifyIdentityAction.OnGooglePlace -> googlePlaceLookup(action)
            is VerifyIdentityAction.GooglePlaceCancel -> Flowable.just(VerifyIdentityState.GooglePlaceCancel)
            is VerifyIdentityAction.ErrorMessage -> Flowable.just(VerifyIdentityState.ErrorMessage(action.errorMessage))
            is VerifyIdentityAction.FetchBillingAddress -> fetchBillingAddress(action)
            is VerifyIdentityAction.UpdateAddress -> Flowable.just(VerifyIdentityState.UpdateAddress(action.address))
            is VerifyIdentityAction.VerifyIdentity -> verifyIdentity(action)
        }

    override fun navigated(action: VerifyIdentityAction.Navigated): Flowable<out VerifyIdentityState> =
        Flowable.just(VerifyIdentityState.Navigated)

    override fun noop(action: VerifyIdentityAction.Noop): Flowable<out VerifyIdentityState> =
        Flowable.just(VerifyIdentityState.Noop)

    /**
     * A place with no id emits the generic error at once, without any network call.
     */
    override fun googlePlaceLookup(action: VerifyIdentityAction.OnGooglePlace): Flowable<out VerifyIdentityState> {
        val placeId = action.place.id
        return if (placeId != null) {
            return GooglePlacesAPIHelper.placesAPI().placeDetails(placeId)
                .subscribeOn(schedulers.io())
                .toFlowable()
                .map {
                    // A missing response or body leaves googlePlace null, which falls through to
                    // the else branch.
                    val googlePlace = it.response()?.body()

                    // Status OK with a result gives OnGooglePlace, and otherwise a non-null
                    // errorMessage gives ErrorMessage. Every other case, including OK with a null
                    // result, is null; the !! then throws, and onErrorReturn turns that into
                    // ErrorMessage.
                    when {
                        googlePlace?.status == "OK" -> {
                            googlePlace.result?.let { place ->
                                VerifyIdentityState.OnGooglePlace(place)
                            }
                        }
                        googlePlace?.errorMessage != null -> VerifyIdentityState.ErrorMessage(googlePlace.errorMessage)
                        else -> null
                    }!!
                }
                .onErrorReturn {
                    val unknownErrorMessage = "An error has occurred. Please try again"
                    if (it is APIErrorException) {
                        val apiErrorResponse = APIErrorException.getApiErrorResponse(it)
                        // A bad address cause gets its own OnGooglePlaceError state rather than a
                        // message.
                        if (apiErrorResponse?.matchesCause("ERR_BAD_ADDRESS") == true) {
                            VerifyIdentityState.OnGooglePlaceError
                        } else {
                            VerifyIdentityState.ErrorMessage(it.message ?: unknownErrorMessage)
                        }
                    } else {
                        VerifyIdentityState.ErrorMessage(it.message ?: unknownErrorMessage)
                    }
                }
        } else {
            Flowable.just(VerifyIdentityState.ErrorMessage("An error has occurred. Please try again"))
        }
    }

    /**
     * Emits one UpdateAddress with the stored billing address; repository errors reach the
     * subscriber unchanged.
     */
    override fun fetchBillingAddress(action: VerifyIdentityAction.FetchBillingAddress): Flowable<out VerifyIdentityState> =
        fundingRepository.billingAddress()
            .toFlowable()
            .map { VerifyIdentityState.UpdateAddress(it.address) }

    override fun verifyIdentity(action: VerifyIdentityAction.VerifyIdentity): Flowable<out VerifyIdentityState> {
        val address = action.address
        // Shared result for the early returns below: a null street, city, state or postal code
        // ends here before any request is made.
        val default = Flowable.just(VerifyIdentityState.VerifyIdentity.Error("Please enter a valid address"))
        val address1 = address.streetAddress() ?: return default
        // A blank second address line is sent as null rather than an empty string.
        val address2 = address.streetAddress2().takeUnless { it.isNullOrBlank() }
        val country = address.country()
        val city = address.city() ?: return default
        val state = address.state() ?: return default
        val postalCode = address.postalCode() ?: return default

        return identityRepository.verifyIdentity(
            action.firstName,
            action.lastName,
            address1,
            address2,
            city,
            state,
            country,
            postalCode,
            action.dob,
            action.ssnLast4
        ).toFlowable()
            .map {
                // A null status, or PARTIAL without questions, yields null. The !! then throws,
                // and onErrorReturn turns that into an Error state. An unrecognised status string
                // gives a generic Error.
                when (it.status) {
                    null -> null
                    VerifyIdentityStatus.PASS.value() -> VerifyIdentityState.VerifyIdentity.Success
                    VerifyIdentityStatus.PARTIAL.value() -> {
                        val questions = it.questions
                        if (questions != null) {
                            // Partial carries the questions, the returned id number and the
                            // entered SSN digits so a follow-up step can use them.
                            VerifyIdentityState.VerifyIdentity.Partial(
                                questions,
                                it.idNumber,
                                action.ssnLast4
                            )
                        } else {
                            null
                        }
                    }
                    VerifyIdentityStatus.FAIL.value() -> VerifyIdentityState.VerifyIdentity.Fail
                    else -> VerifyIdentityState.VerifyIdentity.Error("An error has occurred.")
                }!!
            }
            .startWith(VerifyIdentityState.VerifyIdentity.Loading)
            .onErrorReturn {
                // startWith comes before onErrorReturn, so subscribers see Loading first and then
                // one result or error state. A duplicate SSN error is reported as
                // SuccessWithError, using the exception message or the fallback text.
                if (it.getApiErrorCode() == "ERR_KYC_PASS_SSN_DUPLICATE") {
                    VerifyIdentityState.VerifyIdentity.SuccessWithError(
                        it.message ?: "There was a problem completing your account setup. Please call customer service at (555) 010-0199"
                    )
                } else {
                    VerifyIdentityState.VerifyIdentity.Error(it.message ?: "An error has occurred")
                }
            }
    }
}
