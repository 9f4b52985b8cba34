/*
 * Retrofit declarations for the sign-up and sign-in endpoints: identifier checks, access requests
 * and their confirmation, guest users, password login and change, forgot and reset, and voice
 * pins. Form-encoded methods send each parameter as a form field, and Path values go into the URL.
 * Methods that return Result<...> hand HTTP errors and network failures back inside the Result
 * instead of failing the Single. The POST auth overload and the Completable calls report any
 * non-2xx reply as an error.
 */
package me.greenlight.platform.core.data.auth

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface AuthApi {

    /**
     * Each check call posts one identifier together with the device UUID and returns a response
     * type made for that identifier.
     */
    @FormUrlEncoded
    @POST("username-check")
    fun usernameCheck(@Field("username") username: String,
                      @Field("device_uuid") deviceUuid: String): Single<Result<UsernameCheckResponse>>


    @FormUrlEncoded
    @POST("phone-check")
    fun phoneCheck(@Field("phone_number") phoneNumber: String,
                   @Field("device_uuid") deviceUuid: String): Single<Result<PhoneCheckCreateResponse>>


    @FormUrlEncoded
    @POST("email-check")
    fun emailCheck(@Field("email") email: String,
                   @Field("device_uuid") deviceUuid: String): Single<Result<EmailCheckResponse>>

    /**
     * Phone number and email both default to null, so a caller can name just one of them.
     * pin_length is sent exactly as given.
     */
    @FormUrlEncoded
    @POST("access-request")
    fun accessRequest(@Field("phone_number") phoneNumber: String? = null,
                      @Field("email") email: String? = null,
                      @Field("device_uuid") deviceUuid: String,
                      @Field("pin_length") pinLength: Int): Single<Result<AccessRequestCreateResponse>>

    @PUT("access-request/confirm")
    @FormUrlEncoded
    fun accessRequestConfirm(@Field("phone_number") phoneNumber: String?,
                             @Field("email") email: String?,
                             @Field("device_uuid") deviceUuid: String,
                             @Field("confirm_code") confirmCode: Int
    ): Single<Result<AccessRequestConfirmUpdateResponse>>

    @FormUrlEncoded
    @POST("guest-user")
    fun guestUser(@Field("role") role: String,
                  @Field("password") password: String,
                  @Field("dob") dateOfBirth: String?,
                  @Field("username") userName: String
    ): Single<Result<LoginResponse>>

    /**
     * The two auth overloads differ in HTTP method and result shape. This PUT takes the current
     * and new password and wraps the reply in Result.
     */
    @FormUrlEncoded
    @PUT("auth")
    fun auth(
            @Field("current_password") currentPassword: String,
            @Field("new_password") newPassword: String
    ): Single<Result<AuthUpdateResponse>>

    /**
     * With no Result wrapper, a non-2xx reply or a network failure reaches the subscriber as an
     * error, not as a value.
     */
    @FormUrlEncoded
    @POST("auth")
    fun auth(@Field("phone_number") phoneNumber: String,
             @Field("access_token") accessToken: String,
             @Field("password") password: String): Single<AuthCreateResponse>

    /**
     * user_id goes into the path, while the token, device UUID and both password copies go in the
     * form body.
     */
    @FormUrlEncoded
    @POST("auth/{user_id}/reset")
    fun authReset(@Path("user_id") userId: Int,
                  @Field("token") token: String,
                  @Field("device_uuid") deviceUuid: String,
                  @Field("new_password") newPassword: String,
                  @Field("verify_password") verifyPassword: String
    ): Single<Result<AuthResetCreateResponse>>

    /**
     * Both parameters are nullable, so a caller may identify the account by either one.
     */
    @FormUrlEncoded
    @POST("auth/forgot")
    fun authForgot(@Field("email") email: String?,
                   @Field("username") username: String?): Single<Result<ForgotPasswordResponse>>

    /**
     * This posts to auth/reset; a null field is left out of the form.
     */
    @FormUrlEncoded
    @POST("auth/reset")
    fun getResetPasswordMethods(@Field("username") username: String?,
                                @Field("phone_number") phoneNumber: String?,
                                @Field("email") email: String?): Single<Result<GetResetPasswordMethodsResponse>>

    /**
     * Request a temporary pin over voice.
     * @param phoneNumber The formatted phone number to request a temporary pin for
     * @param deviceUuid A UUID value that uniquely identifies the installation of the client application on a device
     */
    @POST("access-request/voice-pin")
    @FormUrlEncoded
    fun accessRequestVoicePin(@Field("phone_number") phoneNumber: String, @Field("device_uuid") deviceUuid: String): Completable

    /**
     * Request a temporary pin over voice.
     * @param id The id of the user to request a temporary pin for
     */
    @POST("voice-pin/{id}")
    fun voicePin(@Path("id") id: String): Completable

}
