/*
 * Declares the Retrofit endpoints for registration and account setup: creating users, children,
 * parents and approvers, verifying identity, updating email and address, initial funding,
 * cancelling the account and managing push subscriptions. Retrofit builds the implementation from
 * these annotations, resolving each relative path against the base URL of the Retrofit instance
 * that creates it. In form-encoded methods each @Field becomes a body parameter, and Retrofit
 * skips fields whose value is null, so defaulted nullable parameters are left out when not passed.
 * Methods returning Single<Result<T>> deliver HTTP and network failures as a Result value, while
 * plain Single<T> and Completable signal an error for non-2xx responses.
 */
package me.greenlight.platform.core.data.user.registration

import io.reactivex.Completable
import io.reactivex.Single
import java.math.BigDecimal
import me.greenlight.platform.core.data.user.ValidEmailResponse
import okhttp3.ResponseBody
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface RegistrationApi {
    @POST("confirm-order")
    fun confirmOrder(): Single<ConfirmOrderCreateResponse>

    @GET("app-settings")
    fun appSettings(): Single<AppSettingsResponse>

    /**
     * userId fills the path segment, and token is appended as a query parameter, for example
     * user/42/pre-registered?token=abc.
     */
    @GET("user/{user_id}/pre-registered")
    fun userPreRegistered(
        @Path("user_id") userId: Int,
        @Query("token") token: String
    ): Single<UserPreRegisteredResponse>

    /**
     * Only email, password, source and access_token are required, and the other fields are sent
     * only when given.
     */
    @FormUrlEncoded
    @POST("user")
    fun user(
        @Field("first_name") firstName: String? = null,
        @Field("last_name") lastName: String? = null,
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("dob") dob: String? = null,
        @Field("gender") gender: String? = null,
        @Field("parental_unit_name") parentalUnitName: String? = null,
        @Field("source") source: String,
        @Field("role") role: String? = null,
        @Field("user_id") userId: Int? = null,
        @Field("access_token") accessToken: String
    ): Single<UserCreateResponse>

    /**
     * The Result wrapper lets the caller read the status and error body of a rejected verification
     * instead of receiving an error signal.
     */
    @FormUrlEncoded
    @PUT("verify")
    fun verify(
        @Field("ssn") ssn: String,
        @Field("dob") dob: String,
        @Field("first_name") firstName: String,
        @Field("last_name") lastName: String,
        @Field("street_address") streetAddress: String,
        @Field("street_address_2") streetAddress2: String? = null,
        @Field("city") city: String,
        @Field("state") state: String,
        @Field("postal_code") postalCode: String,
        @Field("country") country: String,
        @Field("neighborhood") neighborhood: String? = null,
        @Field("county") county: String? = null
    ): Single<Result<VerifyUpdateResponse>>

    @FormUrlEncoded
    @PUT("email")
    fun email(@Field("email") email: String): Single<Result<EmailUpdateResponse>>

    @FormUrlEncoded
    @PUT("address")
    fun address(
        @Field("street_address") streetAddress: String,
        @Field("street_address_2") streetAddress2: String? = null,
        @Field("city") city: String,
        @Field("state") state: String,
        @Field("postal_code") postalCode: String,
        @Field("country") country: String
    ): Single<Result<AddressUpdateResponse>>

    /**
     * The email travels URL-encoded in the query string of a GET, not in a body.
     */
    @GET("valid-email")
    fun validEmail(@Query("email") email: String): Single<Result<ValidEmailResponse>>

    @FormUrlEncoded
    @POST("child")
    fun addChild(
        @Field("first_name") firstName: String,
        @Field("last_name") lastName: String,
        @Field("username") username: String? = null,
        @Field("password") password: String? = null,
        @Field("phone_number") phoneNumber: String? = null,
        @Field("email") email: String? = null,
        @Field("dob") dob: String? = null,
        @Field("gender") gender: String? = null,
        @Field("is_non_app_user") isNonAppUser: Boolean? = null
    ): Single<Result<ChildCreateResponse>>

    /**
     * Unlike the other user paths, userId is a String here. Because null fields are dropped, a
     * call sends only the fields it sets.
     */
    @FormUrlEncoded
    @PUT("child/{user_id}")
    fun child(
        @Path("user_id") userId: String,
        @Field("first_name") firstName: String? = null,
        @Field("last_name") lastName: String? = null,
        @Field("phone_number") phoneNumber: String? = null,
        @Field("username") username: String? = null,
        @Field("password") password: String? = null,
        @Field("email") email: String? = null,
        @Field("dob") dob: String? = null,
        @Field("gender") gender: String? = null,
        @Field("is_non_app_user") isNonAppUser: Boolean? = null,
        @Field("referral_teen_app_enabled") referralTeenAppEnabled: Boolean? = null
    ): Single<Result<ChildCreateResponse>>

    /**
     * None of these parameters has a default, so callers must pass each one, although nulls are
     * still omitted from the body.
     */
    @FormUrlEncoded
    @PUT("child/{user_id}/enable-app")
    fun childEnableApp(
        @Path("user_id") userId: String,
        @Field("username") username: String?,
        @Field("password") password: String?,
        @Field("phone_number") phoneNumber: String?,
        @Field("email") email: String?
    ): Single<ChildEnableAppUpdateResponse>

    /**
     * Shares its path and name with the PUT below and is told apart only by its empty parameter
     * list.
     */
    @GET("initial-funding")
    fun initialFunding(): Single<InitialFundingResponse>

    /**
     * The amount is a BigDecimal, so it is sent as its decimal text without binary floating-point
     * rounding.
     */
    @FormUrlEncoded
    @PUT("initial-funding")
    fun initialFunding(
        @Field("amount") amount: BigDecimal,
        @Field("autofunding_type") autofundingType: String? = null,
        @Field("autofunding_below") autofundingBelow: Int? = null,
    ): Single<InitialFundingUpdateResponse>

    @FormUrlEncoded
    @POST("parent")
    fun parent(
        @Field("phone_number") phoneNumber: String,
        @Field("child_first_name") childFirstName: String,
        @Field("child_last_name") childLastName: String,
        @Field("message") message: String? = null,
        @Field("email") email: String? = null,
        @Field("first_name") firstName: String? = null,
        @Field("last_name") lastName: String? = null,
        @Field("dob") dob: String? = null
    ): Single<ParentCreateResponse>

    @FormUrlEncoded
    @POST("approver")
    fun approver(
        @Field("first_name") firstName: String,
        @Field("last_name") lastName: String,
        @Field("phone_number") phoneNumber: String,
        @Field("dob") dob: String? = null,
        @Field("gender") gender: String? = null
    ): Single<ApproverCreateResponse>

    /**
     * Overloads the POST approver: the same name with an Int path parameter selects DELETE on
     * approver/{user_id}.
     */
    @DELETE("approver/{user_id}")
    fun approver(
        @Path("user_id") userId: Int
    ): Single<ApproverDeleteResponse>

    /**
     * sub_reason defaults to an empty string rather than null, so it is sent as an empty field
     * unless the caller passes null. The reply is left as an unparsed ResponseBody.
     */
    @FormUrlEncoded
    @POST("cancel-account")
    fun cancelAccount(
        @Field("cancellation_reason") cancellationReason: String,
        @Field("sub_reason") cancellationSubReason: String? = "",
    ): Single<Result<ResponseBody>>


    /**
     * Coroutine form of the POST below: it returns Unit once the response arrives and throws for a
     * non-2xx status. Unlike the Rx form, it accepts nulls, which omit the field.
     */
    @FormUrlEncoded
    @POST("push-subscription")
    suspend fun pushSubscriptionAsync(
        @Field("token") token: String?,
        @Field("platform") platform: String?
    )

    @FormUrlEncoded
    @POST("push-subscription")
    fun pushSubscription(
        @Field("token") token: String,
        @Field("platform") platform: String
    ): Completable

    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "push-subscription", hasBody = true)
    fun pushSubscription(
        @Field("token") token: String? = null
    ): Completable
}
