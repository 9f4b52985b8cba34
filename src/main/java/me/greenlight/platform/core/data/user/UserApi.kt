/*
 * Declares the Retrofit endpoints for user accounts, avatars, email lookup, profile updates,
 * notification preferences, review prompts and push subscriptions, and Retrofit resolves each
 * relative path against its configured base URL. Most calls return Single<Result<T>>, so HTTP
 * error statuses and network failures arrive as a Result value instead of failing the Single, and
 * callers must inspect it. The suspend variants return the parsed body directly and throw on
 * failure, while Completable calls discard the body. Form-encoded calls take nullable fields
 * defaulting to null, and Retrofit leaves null fields out, so callers send only the values they
 * set.
 */
package me.greenlight.platform.core.data.user

import io.reactivex.Completable
import io.reactivex.Single
import me.greenlight.platform.core.data.user.registration.MobileWalletEligibilityResponse
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface UserApi {
    @GET("user/mobile-wallet-eligible")
    fun isMobileWalletEligible(): Single<Result<MobileWalletEligibilityResponse>>

    @GET("username/available")
    fun usernameAvailability(@Query("username") username: String): Single<Result<UsernameAvailabilityResponse>>

    /**
     * Same endpoint as getUser, but this variant wraps the outcome in a Result for RxJava callers.
     */
    @GET("user")
    fun user(): Single<Result<UserResponse>>

    /**
     * Coroutine form of user(), where a non-2xx status or a network error is thrown rather than
     * returned.
     */
    @GET("user")
    suspend fun getUser(): UserResponse

    @GET("user-referrals")
    fun userReferrals(): Single<Result<UserReferralsResponse>>

    @GET("user/{user_id}/has-auth-activity")
    fun hasAuthActivity(@Path("user_id") userId: Int): Single<Result<HasAuthActivityResponse>>

    /**
     * Callers that omit type request the "avatar" variant, and getUserAvatar uses the same
     * default.
     */
    @GET("user/{user_id}/avatar")
    fun userAvatar(
        @Path("user_id") userId: Int,
        @Query("type") type: String = "avatar"
    ): Single<Result<UserAvatarResponse>>

    @GET("user/{user_id}/avatar")
    suspend fun getUserAvatar(
        @Path("user_id") userId: Int,
        @Query("type") type: String = "avatar"
    ): UserAvatarResponse

    /**
     * Unlike the GET calls, type has no default here, so the caller must name which image to
     * remove.
     */
    @DELETE("user/{user_id}/avatar")
    fun deleteUserAvatar(
        @Path("user_id") userId: Int,
        @Query("type") type: String
    ): Completable

    /**
     * Both query parameters are optional, and a null one is left off the URL, so avatarUploadUrl()
     * with no arguments sends a bare request.
     */
    @GET("avatar-upload-url")
    fun avatarUploadUrl(
        @Query("type") type: String? = null,
        @Query("user_id") userId: Int? = null
    ): Single<Result<AvatarUploadUrlResponse>>

    /**
     * Takes the same four optional identifiers as getUserEmails, and only the non-null ones are
     * sent as form fields.
     */
    @FormUrlEncoded
    @POST("user/init-verify-email")
    fun initializeEmailVerification(
            @Field("user_id") userId: Int? = null,
            @Field("email") email: String? = null,
            @Field("phone_number") phoneNumber: String? = null,
            @Field("username") username: String? = null
    ): Single<Result<VerifyEmailResponse>>

    @GET("savings/about-parent-interest")
    fun aboutParentInterest(): Single<Result<String>>

    @GET("savings/{user_id}/about-savings-goals")
    fun aboutSavingsGoals(
            @Path("user_id") userId: Int
    ): Single<Result<String>>

    @FormUrlEncoded
    @POST("user/email")
    fun getUserEmails(
            @Field("user_id") userId: Int? = null,
            @Field("email") email: String? = null,
            @Field("phone_number") phoneNumber: String? = null,
            @Field("username") username: String? = null
    ): Single<Result<UserEmailsResponse>>

    /**
     * first_name and phone_number are required on every update, while each address part is sent
     * only when non-null, so passing just a city adds one field to the two required ones.
     */
    @FormUrlEncoded
    @PUT("user")
    fun updateUser(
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


    @PUT("names")
    @FormUrlEncoded
    fun names(
            @Field("preferred_name") preferredName: String? = null,
            @Field("parental_unit_name") parentalUnitName: String? = null
    ): Single<Result<NamesUpdateResponse>>

    /**
     * Every flag is optional and Booleans are sent as "true" or "false", so
     * preferences(alertCardFrozen = false) submits only alert_card_frozen=false. The keys mirror
     * the fields read back in UserPreferences, except marketing_notifications_opt_in, which has no
     * field there.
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
            @Field("alert_roundup_feature") alertRoundupFeature: Boolean? = null,
            @Field("marketing_notifications_opt_in") alertMarketingNotifications: Boolean? = null,
            @Field("alert_on_chore_due") alertChildChoreReminder: Boolean? = null,
            @Field("teen_referral_notifications_opt_in") alertTeenReferralNotifications: Boolean? = null
    ): Single<Result<PreferencesUpdateResponse>>

    @GET("address/update-eligible")
    fun addressUpdateEligible(): Single<Result<AddressUpdateEligibleResponse>>

    @FormUrlEncoded
    @PUT("review")
    fun review(
            @Field("platform") platform: String,
            @Field("did_review") didReview: Boolean? = null
    ): Completable

    @GET("should-prompt")
    fun shouldPromptReview(): Single<Result<ShouldPromptResponse>>

    @GET("valid-email")
    fun validEmail(@Query("email") email: String): Single<Result<ValidEmailResponse>>

    /**
     * platform defaults to "android", so callers normally pass only the token.
     */
    @FormUrlEncoded
    @POST("push-subscription")
    fun pushSubscription(
            @Field("token") token: String,
            @Field("platform") platform: String = "android"
    ): Single<Result<Any>>

    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "push-subscription", hasBody = true)
    fun deletePushSubscription(@Field("token") token: String? = null): Single<Result<Any>>

    @FormUrlEncoded
    @POST("complete-user-action")
    fun completeUserAction(@Field("resourceId") resourceId: String): Single<Result<String>>

    /**
     * The request object is serialized as the body by the converter Retrofit was built with, and
     * only success or failure is reported.
     */
    @POST("user/reactivate")
    fun reactivateUser(
        @Body userReactivationRequestBody: UserReactivationRequestBody
    ): Completable
}
