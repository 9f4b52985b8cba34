/*
 * Retrofit definitions for the token endpoint. Both calls POST form-encoded fields to the same
 * path with caching disabled and return a TokenResponse call. They differ only in grant type and
 * the credentials they send.
 */
package me.greenlight.platform.authentication.v2

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface AccessTokenApi {
    @POST("v1/identity/auth/token")
    @FormUrlEncoded
    @Headers("Cache-Control: no-cache")
    fun authenticate(
        @Field(value = "grant_type") grantType: GrantType,
        @Field("device_id") deviceUuid: String,
        @Field("username") username: String,
        @Field("password") password: String,
    ): Call<TokenResponse>

    /**
     * Grant type defaults to REFRESH_TOKEN, so callers pass only the device and the token.
     */
    @POST("v1/identity/auth/token")
    @FormUrlEncoded
    @Headers("Cache-Control: no-cache")
    fun refreshToken(
        @Field(value = "grant_type") grantType: GrantType = GrantType.REFRESH_TOKEN,
        @Field("device_id") deviceUuid: String,
        @Field("refresh_token") refreshToken: String?,
    ): Call<TokenResponse>
}
