/*
 * Retrofit interface for fetching the current user, logging in and requesting a voice PIN, each
 * returned as an RxJava type.
 */
package me.greenlight.api.next.data.api

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import me.greenlight.api.v1.response.LoginResponse
import me.greenlight.api.v1.response.UserResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface AuthService {

    @GET("user")
    fun user(): Single<UserResponse>

    /**
     * Credentials go as form fields with caching disabled. Phone number and username are nullable,
     * and Retrofit leaves null form fields out of the body, so either can identify the user.
     */
    @Headers(value = ["Cache-Control: no-cache"])
    @FormUrlEncoded
    @POST("auth")
    fun login(
        @Field("access_token") accessToken: String,
        @Field("phone_number") phoneNumber: String?,
        @Field("username") username: String?,
        @Field("password") password: String
    ): Observable<LoginResponse>

    /**
     * Completable carries no response body, so the caller sees only success or an error.
     */
    @Headers(value = ["Cache-Control: no-cache"])
    @FormUrlEncoded
    @POST("access-request/voice-pin")
    fun requestVoicePin(
        @Field("phone_number") phoneNumber: String,
        @Field("device_uuid") installationUUID: String
    ): Completable
}
