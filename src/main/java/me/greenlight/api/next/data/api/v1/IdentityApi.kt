package me.greenlight.api.next.data.api.v1

import io.reactivex.Single

import me.greenlight.api.next.data.api.v1.response.IdentityNeedsVerificationResponse
import me.greenlight.api.next.data.api.v1.response.IdentityResponse
import me.greenlight.api.next.data.api.v1.response.VerificationIdentityAnswersRequest
import me.greenlight.api.next.data.api.v1.response.VerifyIdentityResponse

import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Identity verification (KYC) of the parent: the status, whether it is needed, the check itself
 * and the answers to its knowledge-based questions. Every reply is wrapped in Result for
 * ApiErrorSingleTransformer.
 */
interface IdentityApi {
    @GET("identity")
    fun getIdentity(): Single<Result<IdentityResponse>>

    @GET("identity/needs-verification")
    fun getIdentityNeedsVerification(): Single<Result<IdentityNeedsVerificationResponse>>

    @FormUrlEncoded
    @POST("identity/verify")
    fun verifyIdentity(
        @Field("first_name") firstName: String,
        @Field("last_name") lastName: String,
        @Field("street_address") addressLine1: String,
        @Field("street_address_2") addressLine2: String?,
        @Field("city") city: String,
        @Field("state") state: String,
        @Field("country") country: String?,
        @Field("postal_code") zipCode: String,
        @Field("dob") dob: String,
        @Field("ssn_last4") ssnLast4: String
    ): Single<Result<VerifyIdentityResponse>>

    @POST("identity/answers")
    fun submitIdentityAnswers(@Body answers: VerificationIdentityAnswersRequest): Single<Result<VerifyIdentityResponse>>

    @POST("identity/challenge")
    fun submitIdentityChallenge(@Body answers: VerificationIdentityAnswersRequest): Single<Result<VerifyIdentityResponse>>
}
