/*
 * Declares the contract for user-account data: reading and updating the profile, avatars and image
 * files, email verification by four kinds of identifier, referrals, settings, alert preferences,
 * review prompts, reactivation and eligibility checks. Every method returns an RxJava Single or
 * Completable, so callers subscribe to run the work and receive either one value or bare
 * completion. Nothing here keeps state or requires an order of calls. The image methods take a
 * cacheDir File alongside the user id or image data.
 */
package me.greenlight.platform.refresh.repository

import io.reactivex.Completable
import io.reactivex.Single
import java.io.File
import me.greenlight.data.model.UserImages
import me.greenlight.platform.core.data.user.AddressUpdateEligibleResponse
import me.greenlight.platform.core.data.user.AvatarUploadUrlResponse
import me.greenlight.platform.core.data.user.HasAuthActivityResponse
import me.greenlight.platform.core.data.user.ShouldPromptResponse
import me.greenlight.platform.core.data.user.UserAvatarResponse
import me.greenlight.platform.core.data.user.UserReactivationRequestBody
import me.greenlight.platform.core.data.user.UserReferralsResponse
import me.greenlight.platform.core.data.user.UserResponse
import me.greenlight.platform.core.data.user.UserUpdateResponse
import me.greenlight.platform.core.data.user.UsernameAvailabilityResponse
import me.greenlight.platform.core.data.user.ValidEmailResponse
import me.greenlight.platform.core.data.user.VerifyEmailResponse
import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.platform.core.data.user.registration.AppSettings
import me.greenlight.platform.core.data.user.registration.MobileWalletEligibilityResponse
import me.greenlight.platform.refresh.repository.model.AlertPreference
import me.greenlight.platform.refresh.repository.model.ImageFileResult

interface UserRepository {
    fun aboutParentInterest(): Single<String>
    fun aboutSavingsGoals(userId: Int): Single<String>
    /**
     * Only firstName and phoneNumber are non-null; none of the eleven fields has a default, so
     * callers must supply each one.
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
        county: String?,
    ): Single<UserUpdateResponse>
    /**
     * This overload takes no arguments and reads the current user as a UserResponse, while the
     * eleven-argument form above writes the user and returns a UserUpdateResponse.
     */
    fun user(): Single<UserResponse>
    /**
     * Takes the avatar File to upload and returns the resulting UserImages, whereas
     * deleteUserImage below reports only completion.
     */
    fun uploadUserImages(cacheDir: File, userId: Int, avatarImage: File): Single<UserImages>
    fun deleteUserImage(userId: Int): Completable
    /**
     * Unlike getAvatar, this lookup takes a type string in addition to the user id.
     */
    fun userAvatar(
        userId: Int,
        type: String
    ): Single<UserAvatarResponse>
    fun getAvatar(userId: Int): Single<UserAvatarResponse>

    /**
     * Both etags are nullable, and forceNetworkOnNull defaults to false; Kotlin applies an
     * interface method's defaults to every implementation, and overriding classes may not declare
     * defaults of their own.
     */
    fun userImages(
        cacheDir: File,
        userId: Int,
        avatarEtag: String?,
        circleEtag: String?,
        forceNetworkOnNull: Boolean = false
    ): Single<UserImages>

    fun userProfileImage(
        cacheDir: File,
        userId: Int,
        type: String
    ): Single<ImageFileResult>
    /**
     * childImages maps string keys to string values, and the whole batch comes back as one list of
     * ImageFileResult rather than as one Single per image.
     */
    fun downloadUserImages(
        cacheDir: File,
        type: String,
        childImages: Map<String, String>
    ): Single<List<ImageFileResult>>
    /**
     * Both names are nullable, and the result is the updated legacy User rather than a
     * UserResponse.
     */
    fun names(
        preferredName: String?,
        parentalUnitName: String?,
    ): Single<User>
    /**
     * The four initialize methods start verification keyed by username, email, phone number or
     * user id; the four check methods below mirror them and answer with a Boolean.
     */
    fun initializeEmailVerificationWithUsername(username: String): Single<VerifyEmailResponse>
    fun initializeEmailVerificationWithEmail(email: String): Single<VerifyEmailResponse>
    fun initializeEmailVerificationWithPhoneNumber(phoneNumber: String): Single<VerifyEmailResponse>
    fun initializeEmailVerificationWithUserId(userId: Int): Single<VerifyEmailResponse>
    fun checkIfEmailIsVerifiedWitEmail(email: String): Single<Boolean>
    fun checkIfEmailIsVerifiedWithPhoneNumber(phoneNumber: String): Single<Boolean>
    fun checkIfEmailIsVerifiedWithUserId(userId: Int): Single<Boolean>
    fun checkIfEmailIsVerifiedWitUsername(username: String): Single<Boolean>
    fun userReferrals(): Single<UserReferralsResponse>
    fun usernameAvailability(username: String): Single<UsernameAvailabilityResponse>
    fun appSettings(): Single<AppSettings>
    fun hasAuthActivity(userId: Int): Single<HasAuthActivityResponse>
    /**
     * Both type and userId are nullable here, unlike the other image methods, whose userId is a
     * non-null Int.
     */
    fun avatarUploadUrl(type: String?, userId: Int?): Single<AvatarUploadUrlResponse>
    fun validEmail(email: String): Single<ValidEmailResponse>
    /**
     * Takes a push token and returns a String; the preferences method below gives every alert flag
     * a null default, so callers can pass only the flags they name.
     */
    fun pushSubscription(token: String): Single<String>

    /** Preferences */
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
        alertRoundupFeature: Boolean? = null,
        alertMarketingNotifications: Boolean? = null,
        alertChildChoreReminder: Boolean? = null,
        alertTeenReferralNotifications: Boolean? = null,
    ): Single<User>

    /** Should prompt for app store review */
    fun shouldPromptReview(): Single<ShouldPromptResponse>

    /** Review */
    fun review(
        platform: String,
        didReview: Boolean?,
    ): Completable

    /** Apply a user alert preference */
    fun apply(
        alertPreference: AlertPreference,
        enable: Boolean
    ): Single<User>

    /** Reactivate user */
    fun reactivateUser(userReactivationRequestBody: UserReactivationRequestBody): Completable

    /** Address update eligibility */
    fun addressUpdateEligible(): Single<AddressUpdateEligibleResponse>

    /** Mobile wallet eligibility */
    fun isMobileWalletEligible(): Single<MobileWalletEligibilityResponse>

    /** Complete user action by id */
    fun completeUserAction(resourceId: String): Single<String>
}
