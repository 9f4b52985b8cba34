/*
 * Declares the registration operations the data layer offers. Each returns an RxJava Single or
 * Completable, so no request runs until a caller subscribes. Three names are overloaded by
 * parameter list, and each pair differs in return type: pushSubscription, approver and
 * initialFunding. The default values given here on addChild, updateChild, childEnableApp and the
 * create form of approver are the only defaults Kotlin allows, because an overriding method may
 * not redeclare them. Callers going through either the interface or an implementation type get
 * these nulls.
 */
package me.greenlight.data.repository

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

interface RegistrationRepository {
    /**
     * This form needs a non-null token and an explicit platform string; the one-argument form
     * below accepts a null token and takes no platform.
     */
    fun pushSubscription(token: String, platform: String): Completable
    fun pushSubscription(token: String?): Completable
    /**
     * Email, password, source and accessToken are required here, while the profile fields, role
     * and the Int userId may all be null.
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
     * Takes a numeric userId together with its own token string, separate from the accessToken
     * that user() receives.
     */
    fun userPreRegistered(userId: Int, token: String): Single<UserPreRegisteredResponse>
    fun appSettings(): Single<AppSettingsResponse>
    /**
     * Only first and last name are required; every other field defaults to null, so a child can be
     * created from a name alone.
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
            isNonAppUser: Boolean? = null): Single<ChildCreateResponse>
    /**
     * The positional order differs from addChild: phoneNumber comes before username here. Calls
     * that switch between the two methods are only immune to this when they use named arguments.
     */
    fun updateChild(userId: String,
                    firstName: String? = null,
                    lastName: String? = null,
                    phoneNumber: String? = null,
                    username: String? = null,
                    password: String? = null,
                    email: String? = null,
                    dob: String? = null,
                    gender: String? = null,
                    isNonAppUser: Boolean? = null): Single<ChildCreateResponse>
    /**
     * Takes only the userId plus login and contact fields, all defaulting to null, and returns its
     * own response type rather than ChildCreateResponse.
     */
    fun childEnableApp(
            userId: String,
            username: String? = null,
            password: String? = null,
            phoneNumber: String? = null,
            email: String? = null): Single<ChildEnableAppUpdateResponse>
    fun parent(phoneNumber: String, childFirstName: String, childLastName: String, message: String?, email: String?, firstName: String?, lastName: String?, dob: String?): Single<ParentCreateResponse>
    /**
     * The create form takes names, a phone number and optional dob and gender; the Int-only
     * overload below returns a delete response instead.
     */
    fun approver(
            firstName: String,
            lastName: String,
            phoneNumber: String,
            dob: String? = null,
            gender: String? = null): Single<ApproverCreateResponse>
    fun approver(userId: Int): Single<ApproverDeleteResponse>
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
    fun initialFunding(): Single<InitialFundingResponse>
    /**
     * This overload sends a funding amount, while the no-argument form above only returns the
     * current funding response. BigDecimal keeps the amount exact in decimal, with no binary
     * floating-point rounding.
     */
    fun initialFunding(amount: BigDecimal, autofundingType: String?, autofundingBelow: Int?): Single<InitialFundingUpdateResponse>
    fun confirmOrder(): Single<ConfirmOrderCreateResponse>
    fun address(
            streetAddress: String,
            streetAddress2: String?,
            city: String,
            state: String,
            postalCode: String,
            country: String
    ): Single<AddressUpdateResponse>
    fun email(email: String): Single<EmailUpdateResponse>
    fun validEmail(email: String): Single<ValidEmailResponse>
}
