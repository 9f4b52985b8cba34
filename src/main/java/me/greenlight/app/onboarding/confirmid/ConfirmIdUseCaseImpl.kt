/*
 * Turns confirm-ID screen actions into reactive streams of ConfirmIdState. perform routes each
 * action to a handler, and most handlers emit one fixed state. Two handlers do network work. A
 * place lookup fetches place details on the io scheduler and maps the reply or failure to a place
 * or error state. Identity verification sends the SSN, date of birth, name and address to the
 * registration repository, emits Loading first, then maps the KYC outcome; some API errors make it
 * fetch the user again. Request and mapping failures become error states inside the stream.
 */
package me.greenlight.app.onboarding.confirmid

import io.reactivex.Flowable
import javax.inject.Inject
import me.greenlight.api.v1.APIErrorException
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.repository.RegistrationRepository
import me.greenlight.data.repository.UserRepository
import me.greenlight.data.util.getApiErrorCode
import me.greenlight.google.place.v2.GooglePlacesAPIHelper
import me.greenlight.api.next.data.api.v1.response.VerifyIdentityStatus
import me.greenlight.api.v1.model.enums.NextRegisterStep
import me.greenlight.util.DateUtils
import io.reactivex.Single

/**
 * Only the two network handlers use the injected dependencies: the place lookup uses the scheduler
 * provider, and identity verification uses the two repositories.
 */
class ConfirmIdUseCaseImpl @Inject constructor(
        val schedulers: SchedulersProvider,
        val registrationRepository: RegistrationRepository,
        val userRepository: UserRepository
) : ConfirmIdUseCase {

    /**
     * Any action type not listed here falls to the else branch and yields Noop, so a new action
     * subtype does nothing until a branch is added for it.
     */
    override fun perform(action: ConfirmIdAction): Flowable<out ConfirmIdState> = when (action) {
        is ConfirmIdAction.SetProgress -> setProgress(action)
        is ConfirmIdAction.Navigated -> navigated(action)
        is ConfirmIdAction.Noop -> noop(action)
        is ConfirmIdAction.OpenGooglePlacesSearch -> Flowable.just(ConfirmIdState.OpenGooglePlacesSearch)
        is ConfirmIdAction.EditAddress -> Flowable.just(ConfirmIdState.EditAddress)
        is ConfirmIdAction.OnGooglePlace -> googlePlaceLookup(action)
        is ConfirmIdAction.GooglePlaceCancel -> Flowable.just(ConfirmIdState.GooglePlaceCancel)
        is ConfirmIdAction.ErrorMessage -> Flowable.just(ConfirmIdState.ErrorMessage(action.message))
        is ConfirmIdAction.VerifyIdentity -> verifyIdentity(action)
        is ConfirmIdAction.ShowSSNInfo -> Flowable.just(ConfirmIdState.ShowSSNInfo)
        else -> Flowable.just(ConfirmIdState.Noop)
    }

    /**
     * Like navigated and noop, this ignores the action's contents and emits a single state, then
     * completes.
     */
    override fun setProgress(action: ConfirmIdAction.SetProgress): Flowable<out ConfirmIdState> {
        return Flowable.just(ConfirmIdState.SetProgress)
    }

    override fun navigated(action: ConfirmIdAction.Navigated): Flowable<out ConfirmIdState> {
        return Flowable.just(ConfirmIdState.Navigated)
    }

    override fun noop(action: ConfirmIdAction.Noop): Flowable<out ConfirmIdState> {
        return Flowable.just(ConfirmIdState.Noop)
    }

    override fun googlePlaceLookup(action: ConfirmIdAction.OnGooglePlace): Flowable<out ConfirmIdState> {
        val placesAPI = GooglePlacesAPIHelper.placesAPI()

        // A place without an id skips the request entirely and falls through to the generic error
        // message at the end of this method.
        return action.place.id?.let { id ->
            placesAPI.placeDetails(id)
                    .subscribeOn(schedulers.io())
                    .toFlowable()
                    .map<ConfirmIdState> { result ->
                        val response = result.response()?.body()
                        // A missing response or body makes every branch here null, so the elvis
                        // below supplies the generic message.
                        when {
                            // The status must equal "OK" exactly; if it does but result is null,
                            // the branch yields null and the generic message is used instead of
                            // the reply's errorMessage.
                            response?.status == "OK" -> response?.result?.let {
                                ConfirmIdState.OnGooglePlace(it)
                            }
                            else -> response?.errorMessage?.let {
                                ConfirmIdState.ErrorMessage(it)
                            }
                        } ?: ConfirmIdState.ErrorMessage("An error has occurred. Please try again")
                    }.onErrorReturn { err ->
                        val defaultMessage = "An error has occurred. Please try again"
                        // Failures become states here, so the stream completes normally instead of
                        // erroring. An APIErrorException whose error response matches cause
                        // ERR_BAD_ADDRESS maps to the dedicated OnGooglePlaceError state; any
                        // other failure carries its own message, or the generic one when that is
                        // null.
                        when {
                            err is APIErrorException -> {
                                when {
                                    APIErrorException.getApiErrorResponse(err)?.matchesCause("ERR_BAD_ADDRESS") == true -> {
                                        ConfirmIdState.OnGooglePlaceError
                                    }
                                    else -> {
                                        ConfirmIdState.ErrorMessage(err.message ?: defaultMessage)
                                    }
                                }
                            }
                            else -> {
                                ConfirmIdState.ErrorMessage(err.message ?: defaultMessage)
                            }
                        }
                    }
        } ?: run {
            Flowable.just(ConfirmIdState.ErrorMessage("An error has occurred. Please try again"))
        }
    }

    override fun verifyIdentity(action: ConfirmIdAction.VerifyIdentity): Flowable<out ConfirmIdState> {
        val address = action.address
        // Removes every run of non-digit characters, e.g. "12-34 5" becomes "12345"; the
        // unstripped action.ssn is still what Partial receives below.
        val ssnToVerify = action.ssn.replace(Regex("\\D+"), "") // numbers only
        // If the date cannot be formatted, the `!!` throws here, before any stream exists, so this
        // failure is not turned into a state.
        val dob = DateUtils.dateOfBirthString(action.dateOfBirth)!!
        val firstName = action.firstName
        val lastName = action.lastName

        // Street, city, state, postal code and country must all be non-null; if any is missing,
        // the chain yields null and the method returns a plain ErrorMessage instead of a verify
        // state. streetAddress2, neighborhood and county are passed on even when null.
        val flowable = address.streetAddress()?.let { streetAddress ->
            address.city()?.let { city ->
                address.state()?.let { state ->
                    address.postalCode()?.let { zip ->
                        address.country()?.let { country ->
                            registrationRepository.verify(
                                    ssnToVerify, dob, firstName, lastName,
                                    streetAddress,
                                    address.streetAddress2(),
                                    city,
                                    state,
                                    zip,
                                    country,
                                    address.neighborhood(),
                                    address.county()
                            ).toFlowable()
                                    .map<ConfirmIdState> { updateResponse ->
                                        updateResponse.user?.let {
                                            // A user whose next step is PARENT_VERIFY_DECLINED
                                            // ends as a generic error, whatever the KYC result
                                            // says.
                                            when (it.nextRegisterStep()) {
                                                NextRegisterStep.PARENT_VERIFY_DECLINED -> {
                                                    ConfirmIdState.OnVerifyIdentity.Error("An error has occurred. Please try again")
                                                }
                                                else -> {
                                                    val kycResponse = updateResponse.kycResponse
                                                    val status = kycResponse?.status
                                                    // Without a KYC response or status, the verification
                                                    // counts as passed and yields Success.
                                                    if (kycResponse != null && status != null) {
                                                        when (status) {
                                                            VerifyIdentityStatus.PASS.value() -> {
                                                                ConfirmIdState.OnVerifyIdentity.Success(it, address)
                                                            }
                                                            VerifyIdentityStatus.PARTIAL.value() -> {
                                                                // Null questions make this branch null; that null
                                                                // passes out of the user let and reaches the generic
                                                                // Error at the end of the map.
                                                                kycResponse.questions?.let { questions ->
                                                                    ConfirmIdState.OnVerifyIdentity.Partial(
                                                                            questions,
                                                                            kycResponse.idNumber,
                                                                            action.ssn
                                                                    )
                                                                }
                                                            }
                                                            VerifyIdentityStatus.FAIL.value() -> {
                                                                ConfirmIdState.OnVerifyIdentity.Fail
                                                            }
                                                            else -> {
                                                                // An unrecognised status string yields a shorter
                                                                // error message than the other error paths.
                                                                ConfirmIdState.OnVerifyIdentity.Error("An error has occurred.")
                                                            }
                                                        }
                                                    } else {
                                                        ConfirmIdState.OnVerifyIdentity.Success(it, address)
                                                    }
                                                }
                                            }
                                        } ?: ConfirmIdState.OnVerifyIdentity.Error("An error has occurred. Please try again")
                                    }
                                    .startWith(ConfirmIdState.OnVerifyIdentity.Loading)
                                    .onErrorResumeNext { err: Throwable ->
                                        val defaultMessage = "An error has occurred. Please try again"
                                        // This handler sits after startWith, so Loading has
                                        // already been emitted when a failure is turned into a
                                        // final state here.
                                        when {
                                            err is APIErrorException -> {
                                                // ERR_DECLINED maps to Fail, the same state as a KYC
                                                // FAIL status.
                                                when (getApiErrorCode(err)) {
                                                    "ERR_DECLINED" -> {
                                                        Flowable.just<ConfirmIdState>(ConfirmIdState.OnVerifyIdentity.Fail)
                                                    }
                                                    "ERR_KYC_PASS_SSN_DUPLICATE" -> {
                                                        // For a duplicate-SSN error the current user is
                                                        // fetched again; if a user comes back, the result is
                                                        // SuccessWithError carrying the server message, or a
                                                        // fixed support message when that is null.
                                                        userRepository.user().map<ConfirmIdState> { updateResponse ->
                                                            val user = updateResponse.user
                                                            if (user != null) {
                                                                ConfirmIdState.OnVerifyIdentity.SuccessWithError(
                                                                        user,
                                                                        address,
                                                                        err.message
                                                                                ?: "There was a problem completing your account setup. Please call customer service at (555) 555-0100"
                                                                )
                                                            } else {
                                                                ConfirmIdState.OnVerifyIdentity.Error(err.message
                                                                        ?: defaultMessage)
                                                            }
                                                        }.onErrorReturn {
                                                            // If the refetch itself fails, the message of the
                                                            // original verify error is reported, not the message
                                                            // of the refetch error.
                                                            ConfirmIdState.OnVerifyIdentity.Error(err.message
                                                                    ?: defaultMessage)
                                                        }.toFlowable()
                                                    }
                                                    else -> {
                                                        Flowable.just<ConfirmIdState>(ConfirmIdState.OnVerifyIdentity.Error(err.message
                                                                ?: defaultMessage))
                                                    }
                                                }
                                            }
                                            else -> {
                                                Flowable.just<ConfirmIdState>(ConfirmIdState.OnVerifyIdentity.Error(err.message ?: defaultMessage))
                                            }
                                        }
                                    }
                        }
                    }
                }
            }
        }

        // Reached only when an address field was missing; the inner return exits verifyIdentity
        // directly.
        return flowable ?: run {
            return Flowable.just(ConfirmIdState.ErrorMessage("An error has occurred. Please try again"))
        }
    }
}
