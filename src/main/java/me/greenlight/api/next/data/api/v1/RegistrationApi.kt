/*
 * Declares the Retrofit endpoints for signup and family setup. These create users, parents,
 * children and approvers, verify identity, update address, email and funding, and manage push
 * subscriptions. Most write calls are form-encoded, so each @Field becomes a key in the form body,
 * and a nullable field that is null is left out of that body. Return types are mixed.
 * Single<Result<T>> calls deliver HTTP and network failures as a value to inspect, while plain
 * Single<T> and Completable calls report them through onError, with a non-2xx status raised as an
 * HttpException.
 */
package me.greenlight.api.next.data.api.v1

import io.reactivex.Completable
import io.reactivex.Single
import java.math.BigDecimal
import me.greenlight.api.next.data.api.v1.response.AddressUpdateResponse
import me.greenlight.api.next.data.api.v1.response.AppSettingsResponse
import me.greenlight.api.next.data.api.v1.response.ApproverCreateResponse
import me.greenlight.api.next.data.api.v1.response.ApproverDeleteResponse
import me.greenlight.api.next.data.api.v1.response.ChildCreateResponse
import me.greenlight.api.next.data.api.v1.response.ChildEnableAppUpdateResponse
import me.greenlight.api.next.data.api.v1.response.ConfirmOrderCreateResponse
import me.greenlight.api.next.data.api.v1.response.EmailUpdateResponse
import me.greenlight.api.next.data.api.v1.response.InitialFundingResponse
import me.greenlight.api.next.data.api.v1.response.InitialFundingUpdateResponse
import me.greenlight.api.next.data.api.v1.response.ParentCreateResponse
import me.greenlight.api.next.data.api.v1.response.UserCreateResponse
import me.greenlight.api.next.data.api.v1.response.UserPreRegisteredResponse
import me.greenlight.api.next.data.api.v1.response.ValidEmailResponse
import me.greenlight.api.next.data.api.v1.response.VerifyUpdateResponse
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

    /**
     * Two initialFunding overloads share this path: this GET takes no arguments, and the PUT below
     * sends an amount. Kotlin tells them apart by argument count.
     */
    @GET("initial-funding")
    fun initialFunding(): Single<InitialFundingResponse>

    @GET("app-settings")
    fun appSettings(): Single<AppSettingsResponse>

    /**
     * Only email, password, source and accessToken must be passed. Every other field defaults to
     * null and is then left out of the form. Because the return is a plain Single, a failed
     * request ends in onError.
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
     * Sends ssn, dob and the name and address fields in the form body rather than the URL.
     * streetAddress2, neighborhood and county are dropped when null. Retrofit ignores the order of
     * the method annotations.
     */
    @PUT("verify")
    @FormUrlEncoded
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

    /**
     * Uses the same address keys as verify but without the identity fields, and only
     * street_address_2 is optional.
     */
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
     * amount is converted with BigDecimal's toString, which keeps its scale, so 25.00 goes out as
     * 25.00. The two autofunding fields are omitted when null.
     */
    @FormUrlEncoded
    @PUT("initial-funding")
    fun initialFunding(
        @Field("amount") amount: BigDecimal,
        @Field("autofunding_type") autofundingType: String? = null,
        @Field("autofunding_below") autofundingBelow: Int? = null
    ): Single<InitialFundingUpdateResponse>

    @FormUrlEncoded
    @PUT("email")
    fun email(
        @Field("email") email: String
    ): Single<Result<EmailUpdateResponse>>

    /**
     * Unlike the form-encoded email update, this GET puts the address into the URL query string.
     */
    @GET("valid-email")
    fun validEmail(
        @Query("email") email: String
    ): Single<Result<ValidEmailResponse>>

    /**
     * userId is a String substituted into the path and encoded by Retrofit. The four fields are
     * nullable with no defaults, so callers must pass each one explicitly, and any null is left
     * out of the form.
     */
    @PUT("child/{user_id}/enable-app")
    @FormUrlEncoded
    fun childEnableApp(
        @Path("user_id") userId: String,
        @Field("username") username: String?,
        @Field("password") password: String?,
        @Field("phone_number") phoneNumber: String?,
        @Field("email") email: String?
    ): Single<ChildEnableAppUpdateResponse>

    /**
     * Overloaded with the POST below. An Int argument sends a DELETE for that approver id, while
     * the name and phone fields send a create request.
     */
    @DELETE("approver/{user_id}")
    fun approver(
        @Path("user_id") userId: Int
    ): Single<ApproverDeleteResponse>

    @POST("approver")
    @FormUrlEncoded
    fun approver(
        @Field("first_name") firstName: String,
        @Field("last_name") lastName: String,
        @Field("phone_number") phoneNumber: String,
        @Field("dob") dob: String? = null,
        @Field("gender") gender: String? = null
    ): Single<ApproverCreateResponse>

    /**
     * Only first and last name are required. isNonAppUser, when given, is written as true or false
     * in the form.
     */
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
     * A PUT to the child's path with the same fields as addChild, all optional, so only the
     * supplied values appear in the form. It decodes into the same ChildCreateResponse type.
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
        @Field("is_non_app_user") isNonAppUser: Boolean? = null
    ): Single<Result<ChildCreateResponse>>

    /**
     * The phone number and the child's first and last names are required. The message, email, the
     * parent's own names and dob are optional.
     */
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

    /**
     * Takes no arguments, so the POST carries no declared fields or body.
     */
    @POST("confirm-order")
    fun confirmOrder(): Single<ConfirmOrderCreateResponse>

    // A form-encoded DELETE needs an explicit request body
    @HTTP(method = "DELETE", path = "push-subscription", hasBody = true)
    @FormUrlEncoded
    fun pushSubscription(
        @Field("token") token: String? = null
    ): Completable

    /**
     * Pairs with the DELETE overload above, which takes only an optional token. Both return
     * Completable, so the caller learns only success or failure, with no response body.
     */
    @POST("push-subscription")
    @FormUrlEncoded
    fun pushSubscription(
        @Field("token") token: String,
        @Field("platform") platform: String
    ): Completable

    /**
     * Combines a path id with a token query parameter. It returns a plain Single, so a non-2xx
     * status ends in onError.
     */
    @GET("user/{user_id}/pre-registered")
    fun userPreRegistered(
        @Path("user_id") userId: Int,
        @Query("token") token: String
    ): Single<UserPreRegisteredResponse>
}
