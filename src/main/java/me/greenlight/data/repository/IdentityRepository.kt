/*
 * Declares the identity operations: reading the identity and whether it needs verification,
 * submitting personal details for verification, and sending answers or challenge responses. Each
 * result is delivered as a Single.
 */
package me.greenlight.data.repository

import io.reactivex.Single
import me.greenlight.api.next.data.api.v1.response.IdentityNeedsVerificationResponse
import me.greenlight.api.next.data.api.v1.response.IdentityResponse
import me.greenlight.api.next.data.api.v1.response.VerificationIdentityAnswersRequest
import me.greenlight.api.next.data.api.v1.response.VerifyIdentityResponse

interface IdentityRepository {
    fun getIdentity(): Single<IdentityResponse>
    fun getIdentityNeedsVerification(): Single<IdentityNeedsVerificationResponse>
    /**
     * addressLine2 defaults to null, so callers may omit it; country is nullable but has no
     * default, so it must be passed, possibly as null.
     */
    fun verifyIdentity(
        firstName: String,
        lastName: String,
        addressLine1: String,
        addressLine2: String? = null,
        city: String,
        state: String,
        country: String?,
        zipCode: String,
        dob: String,
        ssnLast4: String
    ): Single<VerifyIdentityResponse>

    fun submitAnswers(answers: VerificationIdentityAnswersRequest): Single<VerifyIdentityResponse>
    /**
     * Takes the same request type as submitAnswers and returns the same response type.
     */
    fun submitChallenge(answers: VerificationIdentityAnswersRequest): Single<VerifyIdentityResponse>
}
