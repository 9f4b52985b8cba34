/*
 * Declares the Retrofit endpoints for phone-based access requests, login, password change and
 * password reset, each relative to the client's base URL. Most calls send form-encoded fields.
 * Methods returning Single<Result<…>> do not fail on an HTTP status; they are shaped for
 * ApiErrorSingleTransformer, which turns those results into bodies or typed errors. Plain Single
 * and Completable methods instead fail on a non-2xx status through Retrofit's RxJava2 adapter.
 */
package me.greenlight.api.next.data.api.v1

import io.reactivex.Completable
import io.reactivex.Single
import me.greenlight.api.next.data.api.v1.response.AccessRequestConfirmUpdateResponse
import me.greenlight.api.next.data.api.v1.response.AccessRequestCreateResponse
import me.greenlight.api.next.data.api.v1.response.AuthCreateResponse
import me.greenlight.api.next.data.api.v1.response.AuthResetCreateResponse
import me.greenlight.api.next.data.api.v1.response.AuthUpdateResponse
import me.greenlight.api.next.data.api.v1.response.ForgotPasswordResponse
import me.greenlight.api.next.data.api.v1.response.PhoneCheckCreateResponse
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface AuthApi {

    /**
     * Changes the password from the current one to a new one
     */
    @FormUrlEncoded
    @PUT("auth")
    fun auth(
        @Field("current_password") currentPassword: String,
        @Field("new_password") newPassword: String
    ): Single<Result<AuthUpdateResponse>>

    /**
     * confirmCode is sent as the Int's decimal text, so leading zeros in an entered code are not
     * kept.
     */
    @FormUrlEncoded
    @PUT("access-request/confirm")
    fun accessRequestConfirm(
        @Field("phone_number") phoneNumber: String,
        @Field("device_uuid") deviceUuid: String,
        @Field("confirm_code") confirmCode: Int
    ): Single<Result<AccessRequestConfirmUpdateResponse>>

    /**
     * Completable ignores any response body and reports only success or failure.
     */
    @FormUrlEncoded
    @POST("access-request/voice-pin")
    fun accessRequestVoicePin(
        @Field("phone_number") phoneNumber: String,
        @Field("device_uuid") deviceUuid: String
    ): Completable

    /**
     * This is a plain Single, so a non-2xx status fails with Retrofit's HttpException rather than
     * APIErrorException.
     */
    @FormUrlEncoded
    @POST("access-request")
    fun accessRequest(
        @Field("phone_number") phoneNumber: String,
        @Field("device_uuid") deviceUuid: String
    ): Single<AccessRequestCreateResponse>

    /**
     * This overloads the PUT auth above. The two differ by HTTP method and fields, and callers
     * choose between them by argument list.
     */
    @FormUrlEncoded
    @POST("auth")
    fun auth(
        @Field("phone_number") phoneNumber: String,
        @Field("access_token") accessToken: String,
        @Field("password") password: String
    ): Single<AuthCreateResponse>

    @FormUrlEncoded
    @POST("phone-check")
    fun phoneCheck(
        @Field("phone_number") phoneNumber: String,
        @Field("device_uuid") deviceUuid: String
    ): Single<Result<PhoneCheckCreateResponse>>

    @FormUrlEncoded
    @POST("username-check")
    fun usernameCheck(
        @Field("username") username: String,
        @Field("device_uuid") deviceUuid: String
    ): Single<Result<PhoneCheckCreateResponse>>

    @POST("voice-pin/{id}")
    fun voicePin(@Path("id") id: String): Completable

    /**
     * Perform forgot password check
     */
    @FormUrlEncoded
    @POST("auth/forgot")
    fun authForgot(
        @Field("email") email: String?,
        @Field("username") username: String?
    ): Single<Result<ForgotPasswordResponse>>

    /**
     * Perform the forgot password reset
     */
    @FormUrlEncoded
    @POST("auth/{user_id}/reset")
    fun authReset(
        @Path("user_id") userId: Int,
        @Field("token") token: String,
        @Field("device_uuid") deviceUuid: String,
        @Field("new_password") newPassword: String,
        @Field("verify_password") verifyPassword: String
    ): Single<Result<AuthResetCreateResponse>>
}
