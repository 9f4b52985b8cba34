/*
 * Implements IdentityRepository by forwarding each call to the injected IdentityApi and composing
 * the returned Single with the shared API-error transformer, so callers get the API's result only
 * after that transformer has seen it. The api reference is the only state held here, and nothing
 * here constrains the order of calls.
 */
package me.greenlight.platform.refresh.repository

import io.reactivex.Single
import javax.inject.Inject
import me.greenlight.platform.core.data.identity.IdentityApi
import me.greenlight.platform.core.data.identity.IdentityNeedsVerificationResponse
import me.greenlight.platform.core.data.identity.IdentityResponse
import me.greenlight.platform.core.data.identity.VerificationIdentityAnswersRequest
import me.greenlight.platform.core.data.identity.VerifyIdentityResponse
import me.greenlight.platform.networking.exceptionhandling.util.ApiErrorSingleTransformer

class IdentityRepositoryImpl @Inject constructor(
    val api: IdentityApi
) : IdentityRepository {

    /**
     * Builds a new transformer for each call, typed to that stream's element, so one helper serves
     * every response type; T is inferred where compose is called.
     */
    private fun <T> singleErrorTransformer() = ApiErrorSingleTransformer.singleTransformerWithResult<T>()

    override fun getIdentity(): Single<IdentityResponse> = api.getIdentity()
        .compose(singleErrorTransformer())

    override fun getIdentityNeedsVerification(): Single<IdentityNeedsVerificationResponse> = api.getIdentityNeedsVerification()
        .compose(singleErrorTransformer())

    /**
     * Arguments are passed by position in the interface's order; swapping two of the String
     * parameters would still compile but send the wrong fields. The interface's null default for
     * addressLine2 applies at the caller, because an override cannot declare its own defaults.
     */
    override fun verifyIdentity(
        firstName: String,
        lastName: String,
        addressLine1: String,
        addressLine2: String?,
        city: String,
        state: String,
        country: String?,
        zipCode: String,
        dob: String,
        ssnLast4: String
    ): Single<VerifyIdentityResponse> = api.verifyIdentity(
        firstName,
        lastName,
        addressLine1,
        addressLine2,
        city,
        state,
        country,
        zipCode,
        dob,
        ssnLast4
    ).compose(singleErrorTransformer())

    override fun submitAnswers(answers: VerificationIdentityAnswersRequest): Single<VerifyIdentityResponse> = api.submitIdentityAnswers(
        answers
    ).compose(singleErrorTransformer())

    /**
     * Takes the same request type as submitAnswers but calls submitIdentityChallenge instead of
     * submitIdentityAnswers.
     */
    override fun submitChallenge(answers: VerificationIdentityAnswersRequest): Single<VerifyIdentityResponse> =
        api.submitIdentityChallenge(
            answers
        ).compose(singleErrorTransformer())
}
