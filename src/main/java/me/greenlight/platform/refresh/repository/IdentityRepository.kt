/*
 * Declares the identity-verification calls as RxJava Singles: reading the current identity, asking
 * whether verification is needed, sending personal details, and sending answers or a challenge.
 * Each call yields one response or an error, and no state is declared.
 */
package me.greenlight.platform.refresh.repository

import io.reactivex.Single
import me.greenlight.platform.core.data.identity.IdentityNeedsVerificationResponse
import me.greenlight.platform.core.data.identity.IdentityResponse
import me.greenlight.platform.core.data.identity.VerificationIdentityAnswersRequest
import me.greenlight.platform.core.data.identity.VerifyIdentityResponse

interface IdentityRepository {
    fun getIdentity(): Single<IdentityResponse>
    fun getIdentityNeedsVerification(): Single<IdentityNeedsVerificationResponse>
    /**
     * Only addressLine2 defaults to null; country is nullable but has no default, so every caller
     * must pass it, even as null.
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
    fun submitChallenge(answers: VerificationIdentityAnswersRequest): Single<VerifyIdentityResponse>
}
