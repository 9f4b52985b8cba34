/*
 * Declares the user data operations the app reads and writes: profile and name updates, avatar and
 * image upload and download, log upload, email and username checks, push subscription, review
 * prompts, notification preferences, referrals and app settings. Most calls return a one-shot
 * Single, while dashboard returns a Flowable and review returns a Completable. The image methods
 * are handed a SettingsImpl and a cache File alongside the ids, so implementations work with a
 * settings object and a directory supplied by the caller.
 */
package me.greenlight.data.repository

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

import java.io.File

import me.greenlight.api.next.data.api.v1.response.AddressUpdateEligibleResponse
import me.greenlight.api.next.data.api.v1.response.AvatarUploadUrlResponse
import me.greenlight.api.next.data.api.v1.response.DashboardResponse
import me.greenlight.api.next.data.api.v1.response.ShouldPromptResponse
import me.greenlight.api.next.data.api.v1.response.UserAvatarResponse
import me.greenlight.api.next.data.api.v1.response.UserReferralsResponse
import me.greenlight.api.next.data.api.v1.response.UserResponse
import me.greenlight.api.next.data.api.v1.response.UserUpdateResponse
import me.greenlight.api.next.data.api.v1.response.UsernameAvailabilityResponse
import me.greenlight.api.next.data.api.v1.response.ValidEmailResponse
import me.greenlight.api.v1.model.AppSettings
import me.greenlight.api.v1.model.User
import me.greenlight.data.model.ImageFileResult
import me.greenlight.data.model.UserImages
import me.greenlight.data.settings.SettingsImpl

interface UserRepository {

    fun user(): Single<UserResponse>

    /**
     * Both arguments are nullable, so a caller may ask for an upload URL without giving a type or
     * a user id.
     */
    fun avatarUploadUrl(type: String?, userId: Int?): Single<AvatarUploadUrlResponse>

    fun getAvatar(userId: Int, type: String): Single<UserAvatarResponse>

    /**
     * Overload of the no-argument user(). Only the first name and phone number are required, and it
     * returns UserUpdateResponse rather than UserResponse.
     */
    fun user(
        firstName: String,
        lastName: String?,
        phoneNumber: String,
        streetAddress: String?,
        streetAddress2: String?,
        city: String?,
        state: String?,
        postalCode: String?,
        country: String?,
        neighborhood: String?,
        county: String?
    ): Single<UserUpdateResponse>

    fun logUploadUrl(fileName: String, contentType: String): Single<String>

    /**
     * Takes the same inputs as logUploadUrl plus a userId, which is a String here, unlike the Int
     * ids used elsewhere in this interface.
     */
    fun userLogUploadUrl(userId: String, fileName: String, contentType: String): Single<String>

    fun validEmail(email: String): Single<ValidEmailResponse>

    fun usernameAvailability(username: String): Single<UsernameAvailabilityResponse>

    fun userAvatar(userId: Int, type: String?): Single<UserAvatarResponse>

    fun pushSubscription(token: String): Single<String>

    /**
     * Returns a Flowable rather than a Single, so it may emit more than one DashboardResponse over
     * its lifetime.
     */
    fun dashboard(): Flowable<DashboardResponse>

    /**
     * As a Completable, it reports only success or failure, with no response body.
     */
    fun review(platform: String, didReview: Boolean?): Completable

    fun shouldPromptReview(): Single<ShouldPromptResponse>

    fun aboutParentInterest(): Single<String>

    fun aboutSavingsGoals(userId: Int): Single<String>

    fun completeUserAction(userActionId: Int): Single<String>

    /**
     * Every flag defaults to null, so a caller can name only the alerts it sets, for example
     * preferences(alertCardFrozen = true). The call returns a User.
     */
    fun preferences(
        alertOnPurchaseMade: Boolean? = null,
        alertOnPurchaseDeclined: Boolean? = null,
        alertCardFrozen: Boolean? = null,
        alertMessageReceived: Boolean? = null,
        alertParentOnNewRequest: Boolean? = null,
        alertParentLowWalletBalance: Boolean? = null,
        alertParentFundsAvailable: Boolean? = null,
        alertChildRequestDeclined: Boolean? = null,
        alertChildAllowanceTransferred: Boolean? = null,
        alertChildRequestApproved: Boolean? = null,
        alertRoundupFeature: Boolean? = null
    ): Single<User>

    fun names(preferredName: String?, parentalUnitName: String?): Single<User>

    fun addressUpdateEligible(): Single<AddressUpdateEligibleResponse>

    /**
     * Both etags are nullable, and forceNetworkOnNull defaults to false unless the caller passes
     * it.
     */
    fun userImages(
        settings: SettingsImpl,
        cacheDir: File,
        userId: Int,
        avatarEtag: String?,
        circleEtag: String?,
        forceNetworkOnNull: Boolean = false
    ): Single<UserImages>
    
    fun userReferrals(): Single<UserReferralsResponse>

    /**
     * childImages maps String to String, and the result is a list of ImageFileResult rather than a
     * single one.
     */
    fun downloadUserImages(
        settings: SettingsImpl,
        cacheDir: File,
        type: String,
        childImages: Map<String, String>
    ): Single<List<ImageFileResult>>

    fun userProfileImage(
        settings: SettingsImpl,
        cacheDir: File,
        userId: Int,
        type: String
    ): Single<ImageFileResult>

    /**
     * Takes the avatar as a local File and returns UserImages, the same type userImages yields.
     */
    fun uploadUserImages(
        settings: SettingsImpl,
        cacheDir: File,
        userId: Int,
        avatarImage: File
    ): Single<UserImages>

    fun appSettings(): Single<AppSettings>
}
