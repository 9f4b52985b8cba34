/*
 * Declares the Retrofit form-encoded POST calls of the authentication backend. Each one returns a
 * Call that runs only when the caller executes or enqueues it.
 */
package me.greenlight.platform.authentication

import me.greenlight.platform.core.data.auth.AuthResponse
import me.greenlight.platform.core.data.auth.PhoneCheckCreateResponse
import me.greenlight.platform.core.data.auth.UsernameCheckResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface AccessTokenApi {
    @FormUrlEncoded
    @Headers("Cache-Control: no-cache")
    @POST("auth")
    fun refreshAccessToken(
        @Field("access_token") accessToken: String?,
        @Field("phone_number") phoneNumber: String?,
        @Field("username") username: String?,
        @Field("password") password: String?,
    ): Call<AuthResponse>

    @FormUrlEncoded
    @POST("phone-check")
    fun phoneCheck(
        @Field("phone_number") phoneNumber: String,
        @Field("device_uuid") deviceUuid: String,
    ): Call<PhoneCheckCreateResponse>

    @FormUrlEncoded
    @POST("username-check")
    fun usernameCheck(
        @Field("username") username: String,
        @Field("device_uuid") deviceUuid: String,
    ): Call<UsernameCheckResponse>
}
