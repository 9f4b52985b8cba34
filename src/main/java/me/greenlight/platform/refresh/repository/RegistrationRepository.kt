/*
 * Declares the network calls used during registration as RxJava Singles and Completables plus one
 * suspend function. They cover setting address, identity, email and funding; reading app settings
 * and funding; creating parent, child, user and approver entries; updating children; confirming an
 * order; registering push tokens; and cancelling the account. Each method has its own response
 * type and no shared state is declared.
 */
package me.greenlight.platform.refresh.repository

import io.reactivex.Completable
import io.reactivex.Single
import java.math.BigDecimal
import me.greenlight.platform.core.data.user.ValidEmailResponse
import me.greenlight.platform.core.data.user.registration.AddressUpdateResponse
import me.greenlight.platform.core.data.user.registration.AppSettingsResponse
import me.greenlight.platform.core.data.user.registration.ApproverCreateResponse
import me.greenlight.platform.core.data.user.registration.ApproverDeleteResponse
import me.greenlight.platform.core.data.user.registration.ChildCreateResponse
import me.greenlight.platform.core.data.user.registration.ChildEnableAppUpdateResponse
import me.greenlight.platform.core.data.user.registration.ConfirmOrderCreateResponse
import me.greenlight.platform.core.data.user.registration.EmailUpdateResponse
import me.greenlight.platform.core.data.user.registration.InitialFundingResponse
import me.greenlight.platform.core.data.user.registration.InitialFundingUpdateResponse
import me.greenlight.platform.core.data.user.registration.ParentCreateResponse
import me.greenlight.platform.core.data.user.registration.UserCreateResponse
import me.greenlight.platform.core.data.user.registration.UserPreRegisteredResponse
import me.greenlight.platform.core.data.user.registration.VerifyUpdateResponse
import okhttp3.ResponseBody

interface RegistrationRepository {
    /**
     * Here country is non-null, unlike verifyIdentity, and streetAddress2 is nullable but has no
     * default.
     */
    fun address(
        streetAddress: String,
        streetAddress2: String?,
        city: String,
        state: String,
        postalCode: String,
        country: String
    ): Single<AddressUpdateResponse>

    /**
     * None of the twelve parameters has a default, so callers must pass streetAddress2,
     * neighborhood and county explicitly even when they are null.
     */
    fun verify(
        ssn: String,
        dob: String,
        firstName: String,
        lastName: String,
        streetAddress: String,
        streetAddress2: String?,
        city: String,
        state: String,
        postalCode: String,
        country: String,
        neighborhood: String?,
        county: String?
    ): Single<VerifyUpdateResponse>

    fun email(email: String): Single<EmailUpdateResponse>

    /**
     * Overloaded with the no-argument initialFunding below, which returns InitialFundingResponse
     * instead. Here autofundingType and autofundingBelow are nullable with no defaults.
     */
    fun initialFunding(
        amount: BigDecimal,
        autofundingType: String?,
        autofundingBelow: Int?
    ): Single<InitialFundingUpdateResponse>

    fun appSettings(): Single<AppSettingsResponse>

    fun initialFunding(): Single<InitialFundingResponse>

    fun validEmail(email: String): Single<ValidEmailResponse>

    /**
     * Only phoneNumber and the child's two names are required; the other five default to null, so
     * callers can name just the ones they set.
     */
    fun parent(
        phoneNumber: String,
        childFirstName: String,
        childLastName: String,
        message: String? = null,
        email: String? = null,
        firstName: String? = null,
        lastName: String? = null,
        dob: String? = null
    ): Single<ParentCreateResponse>

    /**
     * firstName and lastName are required, and the seven others default to null.
     */
    fun addChild(
        firstName: String,
        lastName: String,
        username: String? = null,
        password: String? = null,
        phoneNumber: String? = null,
        email: String? = null,
        dob: String? = null,
        gender: String? = null,
        isNonAppUser: Boolean? = null
    ): Single<ChildCreateResponse>

    /**
     * The nullable fields have no default, so every caller must pass them explicitly.
     */
    fun user(
        firstName: String?,
        lastName: String?,
        email: String,
        password: String,
        dob: String?,
        gender: String?,
        parentalUnitName: String?,
        source: String,
        role: String?,
        userId: Int?,
        accessToken: String
    ): Single<UserCreateResponse>

    /**
     * Shares its name with the approver(userId: Int) overload, which returns
     * ApproverDeleteResponse. The two are told apart only by their parameters, so a single Int
     * argument selects the other one.
     */
    fun approver(
        firstName: String,
        lastName: String,
        phoneNumber: String,
        dob: String? = null,
        gender: String? = null
    ): Single<ApproverCreateResponse>

    /**
     * Only userId is required, and it is a String here, while approver and userPreRegistered take
     * Int ids. The ten other fields default to null.
     */
    fun updateChild(
        userId: String,
        firstName: String? = null,
        lastName: String? = null,
        phoneNumber: String? = null,
        username: String? = null,
        password: String? = null,
        email: String? = null,
        dob: String? = null,
        gender: String? = null,
        isNonAppUser: Boolean? = null,
        teenReferralEnabled: Boolean? = null
    ): Single<ChildCreateResponse>

    fun childEnableApp(
        userId: String,
        username: String? = null,
        password: String? = null,
        phoneNumber: String? = null,
        email: String? = null
    ): Single<ChildEnableAppUpdateResponse>

    fun confirmOrder(): Single<ConfirmOrderCreateResponse>
    /**
     * The first push variant takes a nullable token alone. The next takes a non-null token with a
     * platform. The suspend form takes both as nullable and returns Unit, so it can signal failure
     * only by throwing.
     */
    fun pushSubscription(token: String?): Completable
    fun pushSubscription(token: String, platform: String): Completable
    suspend fun pushSubscriptionAsync(token: String?, platform: String?)
    fun approver(userId: Int): Single<ApproverDeleteResponse>
    fun userPreRegistered(userId: Int, token: String): Single<UserPreRegisteredResponse>
    /**
     * Returns the raw ResponseBody rather than a typed response, and subReason may be null.
     */
    fun cancelAccount(reason: String, subReason: String?): Single<ResponseBody>
}
