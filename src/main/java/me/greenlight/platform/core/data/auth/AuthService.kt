/*
 * Retrofit declarations for voice-pin requests, password login and fetching the current user. The
 * three POST calls add a no-cache header and send form fields. reauth returns a plain Call, which
 * the caller can run synchronously with execute, while login wraps its reply in Result.
 */
package me.greenlight.platform.core.data.auth

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Call
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface AuthService {

    @FormUrlEncoded
    @POST("access-request/voice-pin")
    @Headers("Cache-Control: no-cache")
    fun requestVoicePin(@Field("phone_number") phoneNumber: String,
                        @Field("device_uuid") installationUUID: String): Completable

    @FormUrlEncoded
    @POST("auth")
    @Headers("Cache-Control: no-cache")
    fun reauth(@Field("access_token") accessToken: String, @Field("phone_number") phoneNumber: String, @Field("username") username: String, @Field("password") password: String): Call<AuthResponse>

    /**
     * The identifier fields default to null and are left out when null, so a caller can supply one
     * of phone number, username or email.
     */
    @FormUrlEncoded
    @POST("auth")
    @Headers("Cache-Control: no-cache")
    fun login(
            @Field("access_token") accessToken: String,
            @Field("phone_number") phoneNumber: String? = null,
            @Field("username") username: String? = null,
            @Field("email") email: String? = null,
            @Field("password") password: String): Single<Result<LoginResponse>>

    @GET("user")
    fun user(): Single<UserResponse>
}
