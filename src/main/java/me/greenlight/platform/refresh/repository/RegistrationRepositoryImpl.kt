/*
 * Exposes the registration, onboarding, funding and account endpoints of RegistrationApi as a
 * RegistrationRepository by handing each call straight to the injected api. Most methods return
 * the api's Single or Completable unchanged. addChild, updateChild, verify, address, email,
 * validEmail and cancelAccount instead pipe the api's Single<Result<T>> through
 * singleErrorTransformer, so their callers receive a Single<T>. How a failed Result is reported to
 * those callers is decided by ApiErrorSingleTransformer. The class keeps no state of its own
 * besides api, so calls can be made in any order.
 */
package me.greenlight.platform.refresh.repository

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleTransformer
import java.math.BigDecimal
import javax.inject.Inject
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
import me.greenlight.platform.core.data.user.registration.RegistrationApi
import me.greenlight.platform.core.data.user.registration.UserCreateResponse
import me.greenlight.platform.core.data.user.registration.UserPreRegisteredResponse
import me.greenlight.platform.core.data.user.registration.VerifyUpdateResponse
import me.greenlight.platform.networking.exceptionhandling.util.ApiErrorSingleTransformer
import okhttp3.ResponseBody
import retrofit2.adapter.rxjava2.Result

/**
 * api is the only field and is public; every method forwards its arguments to it in the same
 * order, so parameter order here must match RegistrationApi.
 */
class RegistrationRepositoryImpl @Inject constructor(val api: RegistrationApi) :
    RegistrationRepository {


    /**
     * Builds a new transformer on each call, with T inferred from the compose call site; it turns
     * a Single<Result<T>> into a Single<T>.
     */
    private fun <T> singleErrorTransformer(): SingleTransformer<Result<T>, T> {
        return ApiErrorSingleTransformer.singleTransformerWithResult<T>()
    }

    /**
     * The Completable comes back exactly as the api built it, with no error mapping applied.
     */
    override fun pushSubscription(
        token: String,
        platform: String
    ): Completable {
        return api.pushSubscription(token, platform)
    }

    /**
     * The call is awaited inside this suspend function and its result, if any, is not returned;
     * any exception it throws reaches the caller unchanged.
     */
    override suspend fun pushSubscriptionAsync(token: String?, platform: String?) {
        api.pushSubscriptionAsync(token, platform)
    }

    /**
     * Single-argument overload; a null token is passed through as is.
     */
    override fun pushSubscription(token: String?): Completable {
        return api.pushSubscription(token)
    }

    /**
     * All eleven arguments go to api.user by position, and the Single is returned without the
     * error transformer.
     */
    override fun user(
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
    ): Single<UserCreateResponse> {
        // Because the arguments are positional and several share the type String?, swapping two of
        // them would still compile; keep the order in step with api.user.
        return api.user(
            firstName,
            lastName,
            email,
            password,
            dob,
            gender,
            parentalUnitName,
            source,
            role,
            userId,
            accessToken
        )
    }

    override fun userPreRegistered(userId: Int, token: String): Single<UserPreRegisteredResponse> {
        return api.userPreRegistered(userId, token)
    }

    override fun appSettings(): Single<AppSettingsResponse> {
        return api.appSettings()
    }

    override fun addChild(
        firstName: String,
        lastName: String,
        username: String?,
        password: String?,
        phoneNumber: String?,
        email: String?,
        dob: String?,
        gender: String?,
        isNonAppUser: Boolean?
    ): Single<ChildCreateResponse> {
        // Composing the transformer means api.addChild must return
        // Single<Result<ChildCreateResponse>>; otherwise this line would not type-check.
        return api.addChild(
            firstName, lastName, username, password, phoneNumber, email, dob, gender, isNonAppUser
        )
            .compose(singleErrorTransformer())
    }

    override fun updateChild(
        userId: String,
        firstName: String?,
        lastName: String?,
        phoneNumber: String?,
        username: String?,
        password: String?,
        email: String?,
        dob: String?,
        gender: String?,
        isNonAppUser: Boolean?,
        teenReferralEnabled: Boolean?
    ): Single<ChildCreateResponse> {
        // Updating a child goes to api.child rather than an update-named call, keyed by a String
        // userId, and shares ChildCreateResponse with addChild.
        return api.child(
            userId,
            firstName,
            lastName,
            phoneNumber,
            username,
            password,
            email,
            dob,
            gender,
            isNonAppUser,
            teenReferralEnabled
        )
            .compose(singleErrorTransformer())
    }

    override fun childEnableApp(
        userId: String,
        username: String?,
        password: String?,
        phoneNumber: String?,
        email: String?
    ): Single<ChildEnableAppUpdateResponse> {
        // No error transformer here, unlike addChild and updateChild.
        return api.childEnableApp(userId, username, password, phoneNumber, email)
    }

    override fun parent(
        phoneNumber: String,
        childFirstName: String,
        childLastName: String,
        message: String?,
        email: String?,
        firstName: String?,
        lastName: String?,
        dob: String?
    ): Single<ParentCreateResponse> {
        // The phone number and the child's names are required; the remaining fields may be null
        // and are passed on as given.
        return api.parent(
            phoneNumber,
            childFirstName,
            childLastName,
            message,
            email,
            firstName,
            lastName,
            dob
        )
    }

    override fun approver(
        firstName: String,
        lastName: String,
        phoneNumber: String,
        dob: String?,
        gender: String?
    ): Single<ApproverCreateResponse> {
        // Creates an approver; the Int-only overload below removes one, and Kotlin picks between
        // them by argument list.
        return api.approver(firstName, lastName, phoneNumber, dob, gender)
    }

    override fun approver(userId: Int): Single<ApproverDeleteResponse> {
        return api.approver(userId)
    }

    override fun verify(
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
    ): Single<VerifyUpdateResponse> {
        // All twelve identity and address fields are passed positionally, then mapped from Result
        // by the transformer.
        return api.verify(
            ssn,
            dob,
            firstName,
            lastName,
            streetAddress,
            streetAddress2,
            city,
            state,
            postalCode,
            country,
            neighborhood,
            county
        )
            .compose(singleErrorTransformer())
    }

    override fun initialFunding(): Single<InitialFundingResponse> {
        // The no-argument overload reads funding data; the overload below sends an amount and
        // returns a different response type.
        return api.initialFunding()
    }

    override fun initialFunding(
        amount: BigDecimal,
        autofundingType: String?,
        autofundingBelow: Int?
    ): Single<InitialFundingUpdateResponse> {
        return api.initialFunding(amount, autofundingType, autofundingBelow)
    }

    override fun confirmOrder(): Single<ConfirmOrderCreateResponse> {
        return api.confirmOrder()
    }

    override fun address(
        streetAddress: String,
        streetAddress2: String?,
        city: String,
        state: String,
        postalCode: String,
        country: String
    ): Single<AddressUpdateResponse> {
        // Same address fields as verify without the identity data or neighborhood and county.
        return api.address(streetAddress, streetAddress2, city, state, postalCode, country)
            .compose(singleErrorTransformer())
    }

    override fun email(email: String): Single<EmailUpdateResponse> {
        // Goes through the transformer, like validEmail below.
        return api.email(email)
            .compose(singleErrorTransformer())
    }

    override fun validEmail(email: String): Single<ValidEmailResponse> {
        return api.validEmail(email)
            .compose(singleErrorTransformer())
    }

    /**
     * Returns the raw OkHttp ResponseBody, which holds an open stream the caller must consume or
     * close.
     */
    override fun cancelAccount(
        reason: String,
        subReason: String?
    ): Single<ResponseBody> {
        return api.cancelAccount(reason, subReason)
            .compose(singleErrorTransformer())
    }
}
