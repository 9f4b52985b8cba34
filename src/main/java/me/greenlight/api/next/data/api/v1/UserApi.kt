/*
 * Declares the Retrofit endpoints for user accounts: profile, names, notification preferences,
 * username checks, referrals, dashboard, upload URLs for logs and avatars, push tokens, address
 * eligibility and review prompts. Every method except review returns a Single of Result, so HTTP
 * and network failures arrive as data inside the Result rather than as stream errors. Form-encoded
 * methods send only non-null fields, which lets callers change a subset by leaving the rest at
 * their null defaults.
 */
package me.greenlight.api.next.data.api.v1

import io.reactivex.Completable
import io.reactivex.Single
import me.greenlight.api.next.data.api.v1.response.AddressUpdateEligibleResponse
import me.greenlight.api.next.data.api.v1.response.AvatarUploadUrlResponse
import me.greenlight.api.next.data.api.v1.response.DashboardResponse
import me.greenlight.api.next.data.api.v1.response.LogUploadUrlResponse
import me.greenlight.api.next.data.api.v1.response.NamesUpdateResponse
import me.greenlight.api.next.data.api.v1.response.PreferencesUpdateResponse
import me.greenlight.api.next.data.api.v1.response.ShouldPromptResponse
import me.greenlight.api.next.data.api.v1.response.UserAvatarResponse
import me.greenlight.api.next.data.api.v1.response.UserLogUploadUrlResponse
import me.greenlight.api.next.data.api.v1.response.UserReferralsResponse
import me.greenlight.api.next.data.api.v1.response.UserResponse
import me.greenlight.api.next.data.api.v1.response.UserUpdateResponse
import me.greenlight.api.next.data.api.v1.response.UsernameAvailabilityResponse
import me.greenlight.api.next.data.api.v1.response.ValidEmailResponse
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface UserApi {

    @GET("user")
    fun user(): Single<Result<UserResponse>>

    /**
     * Shares its name with the GET above. Because firstName and phoneNumber have no defaults, a
     * bare user() call always resolves to the GET. lastName comes before phoneNumber, so a caller
     * skipping lastName must pass phoneNumber by name. Address fields left null are not sent.
     */
    @PUT("user")
    @FormUrlEncoded
    fun user(
        @Field("first_name") firstName: String,
        @Field("last_name") lastName: String? = null,
        @Field("phone_number") phoneNumber: String,
        @Field("street_address") streetAddress: String? = null,
        @Field("street_address_2") streetAddress2: String? = null,
        @Field("city") city: String? = null,
        @Field("state") state: String? = null,
        @Field("postal_code") postalCode: String? = null,
        @Field("country") country: String? = null,
        @Field("neighborhood") neighborhood: String? = null,
        @Field("county") county: String? = null
    ): Single<Result<UserUpdateResponse>>

    /**
     * Either name may be left null to change only the other, because null fields are left out of
     * the form.
     */
    @PUT("names")
    @FormUrlEncoded
    fun names(
        @Field("preferred_name") preferredName: String? = null,
        @Field("parental_unit_name") parentalUnitName: String? = null
    ): Single<Result<NamesUpdateResponse>>

    @GET("valid-email")
    fun validEmail(
        @Query("email") email: String
    ): Single<Result<ValidEmailResponse>>

    /**
     * Each alert flag has three states: true or false is sent as a value, and null leaves the
     * field out of the request entirely.
     */
    @PUT("preferences")
    @FormUrlEncoded
    fun preferences(
        @Field("alert_on_purchase_made") alertOnPurchaseMade: Boolean? = null,
        @Field("alert_on_purchase_declined") alertOnPurchaseDeclined: Boolean? = null,
        @Field("alert_card_frozen") alertCardFrozen: Boolean? = null,
        @Field("alert_message_received") alertMessageReceived: Boolean? = null,
        @Field("alert_parent_on_new_request") alertParentOnNewRequest: Boolean? = null,
        @Field("alert_parent_low_wallet_balance") alertParentLowWalletBalance: Boolean? = null,
        @Field("alert_parent_funds_available") alertParentFundsAvailable: Boolean? = null,
        @Field("alert_child_request_declined") alertChildRequestDeclined: Boolean? = null,
        @Field("alert_child_allowance_transferred") alertChildAllowanceTransferred: Boolean? = null,
        @Field("alert_child_request_approved") alertChildRequestApproved: Boolean? = null,
        @Field("alert_roundup_feature") alertRoundupFeature: Boolean? = null
    ): Single<Result<PreferencesUpdateResponse>>

    /**
     * The response body is typed as a plain String rather than a model, and the user id goes into
     * the path; the parent-interest call below takes no id.
     */
    @GET("savings/{user_id}/about-savings-goals")
    fun aboutSavingsGoals(@Path("user_id") userId: Int): Single<Result<String>>

    @GET("savings/about-parent-interest")
    fun aboutParentInterest(): Single<Result<String>>

    @GET("username/available")
    fun usernameAvailability(@Query("username") username: String): Single<Result<UsernameAvailabilityResponse>>

    @GET("user-referrals")
    fun userReferrals(): Single<Result<UserReferralsResponse>>

    @GET("dashboard")
    fun dashboard(): Single<Result<DashboardResponse>>

    @GET("log-upload-url")
    fun logUploadUrl(
        @Query("file_name") fileName: String,
        @Query("content_type") contentType: String
    ): Single<Result<LogUploadUrlResponse>>

    /**
     * Takes the same query pair as logUploadUrl but is scoped by a user id placed in the path.
     * Here the id is a String, while the avatar endpoints take an Int.
     */
    @GET("user/{user_id}/log-upload-url")
    fun userLogUploadUrl(
        @Path("user_id") userId: String,
        @Query("file_name") fileName: String,
        @Query("content_type") contentType: String
    ): Single<Result<UserLogUploadUrlResponse>>

    /**
     * platform defaults to "android", so callers normally pass only the token. The body is typed
     * as Any, so no specific model is expected.
     */
    @POST("push-subscription")
    @FormUrlEncoded
    fun pushSubscription(
        @Field("token") token: String,
        @Field("platform") platform: String = "android"
    ): Single<Result<Any>>

    @HTTP(method = "DELETE", path = "push-subscription", hasBody = true)
    @FormUrlEncoded
    fun deletePushSubscription(
        @Field("token") token: String? = null
    ): Single<Result<Any>>

    /**
     * type is optional and is dropped from the query when null, while the user id is a required
     * path segment.
     */
    @GET("user/{user_id}/avatar")
    fun userAvatar(
        @Path("user_id") userId: Int,
        @Query("type") type: String? = null
    ): Single<Result<UserAvatarResponse>>

    /**
     * Both query parameters are dropped when null, so the same call works with or without a user
     * id.
     */
    @GET("avatar-upload-url")
    fun avatarUploadUrl(
        @Query("type") type: String? = null,
        @Query("user_id") userId: Int? = null
    ): Single<Result<AvatarUploadUrlResponse>>

    @GET("address/update-eligible")
    fun addressUpdateEligible(): Single<Result<AddressUpdateEligibleResponse>>

    @GET("should-prompt")
    fun shouldPromptReview(): Single<Result<ShouldPromptResponse>>

    /**
     * Returns a bare Completable instead of a Result, so a failed call comes through the
     * Completable's error path and any body is discarded. didReview is omitted when null.
     */
    @PUT("review")
    @FormUrlEncoded
    fun review(
        @Field("platform") platform: String,
        @Field("did_review") didReview: Boolean? = null
    ): Completable


    /**
     * Posts the action id as a single form field and reads the reply body as a String.
     */
    @FormUrlEncoded
    @POST("complete-user-action")
    fun completeUserAction(
        @Field("user_action_id") userActionId: Int
    ): Single<Result<String>>
}
