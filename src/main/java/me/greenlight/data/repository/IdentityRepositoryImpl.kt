/*
 * Implements IdentityRepository by forwarding each call to the injected IdentityApi and composing
 * ApiErrorSingleTransformer onto every returned Single, so all five operations share one error
 * path. No state is kept beyond the api reference.
 */
package me.greenlight.data.repository

import io.reactivex.Single
import javax.inject.Inject
import me.greenlight.api.next.data.api.v1.ApiErrorSingleTransformer
import me.greenlight.api.next.data.api.v1.IdentityApi
import me.greenlight.api.next.data.api.v1.response.IdentityNeedsVerificationResponse
import me.greenlight.api.next.data.api.v1.response.IdentityResponse
import me.greenlight.api.next.data.api.v1.response.VerificationIdentityAnswersRequest
import me.greenlight.api.next.data.api.v1.response.VerifyIdentityResponse

class IdentityRepositoryImpl @Inject constructor(
    val api: IdentityApi
) : IdentityRepository {

    /**
     * A generic helper, so each call site gets a transformer typed for its own response; a new
     * instance is made per call.
     */
    private fun <T> singleErrorTransformer() = ApiErrorSingleTransformer<T>()

    override fun getIdentity(): Single<IdentityResponse> =
        api.getIdentity().compose(singleErrorTransformer())

    override fun getIdentityNeedsVerification(): Single<IdentityNeedsVerificationResponse> =
        api.getIdentityNeedsVerification().compose(singleErrorTransformer())

    /**
     * Arguments are forwarded by position, so their order must match IdentityApi.verifyIdentity;
     * the null default for addressLine2 comes from the interface, because an override cannot
     * redeclare defaults.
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
    ): Single<VerifyIdentityResponse> =
        api.verifyIdentity(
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

    /**
     * submitAnswers and submitChallenge take the same request type but call different api methods,
     * submitIdentityAnswers and submitIdentityChallenge.
     */
    override fun submitAnswers(answers: VerificationIdentityAnswersRequest): Single<VerifyIdentityResponse> =
        api.submitIdentityAnswers(answers).compose(singleErrorTransformer())

    override fun submitChallenge(answers: VerificationIdentityAnswersRequest): Single<VerifyIdentityResponse> =
        api.submitIdentityChallenge(answers).compose(singleErrorTransformer())
}
