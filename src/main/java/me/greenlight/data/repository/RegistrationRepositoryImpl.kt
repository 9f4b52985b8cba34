/*
 * Implements the registration repository by handing each method straight to the injected
 * RegistrationApi, with the arguments in the same order. Six calls are piped through compose with
 * a fresh ApiErrorSingleTransformer: addChild, updateChild, verify, address, email and validEmail.
 * Their results reach subscribers in whatever form that transformer yields. Every other method
 * returns the api's Single or Completable as it comes. The class keeps no state beyond the api
 * reference and imposes no order on its calls.
 */
package me.greenlight.data.repository

import io.reactivex.Completable
import io.reactivex.Single
import java.math.BigDecimal
import javax.inject.Inject
import me.greenlight.api.next.data.api.v1.ApiErrorSingleTransformer
import me.greenlight.api.next.data.api.v1.RegistrationApi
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

class RegistrationRepositoryImpl @Inject
constructor(val api: RegistrationApi) : RegistrationRepository {
    // Returns a new transformer on each call. T is inferred from the compose site, so one helper
    // serves every response type.
    private fun <T> singleErrorTransformer(): ApiErrorSingleTransformer<T> {
        return ApiErrorSingleTransformer()
    }

    // Both pushSubscription overloads return the api Completable directly, without the error
    // transformer.
    override fun pushSubscription(token: String, platform: String): Completable {
        return api.pushSubscription(token, platform)
    }

    override fun pushSubscription(token: String?): Completable {
        return api.pushSubscription(token)
    }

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
        // Arguments are forwarded by position, and most are String or String?. If the api's
        // parameters are reordered, a swap between two same-typed strings still compiles, so this
        // order must be kept in step by hand.
        return api.user(firstName, lastName, email, password, dob, gender, parentalUnitName, source, role, userId, accessToken)
    }

    override fun userPreRegistered(userId: Int, token: String): Single<UserPreRegisteredResponse> {
        // Plain pass-through; errors from the api Single reach the subscriber unchanged.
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
            isNonAppUser: Boolean?): Single<ChildCreateResponse> {
        // compose wraps the api Single, so subscribing to the returned Single subscribes to the
        // api call through the transformer.
        return api.addChild(firstName, lastName, username, password, phoneNumber, email, dob, gender, isNonAppUser)
                .compose(singleErrorTransformer())
    }

    override fun updateChild(userId: String,
                             firstName: String?,
                             lastName: String?,
                             phoneNumber: String?,
                             username: String?,
                             password: String?,
                             email: String?,
                             dob: String?,
                             gender: String?,
                             isNonAppUser: Boolean?): Single<ChildCreateResponse> {
        // The repository's updateChild maps to the api method named child. The
        // phoneNumber-before-username order is preserved here as well.
        return api.child(userId, firstName, lastName, phoneNumber, username, password, email, dob, gender, isNonAppUser)
                .compose(singleErrorTransformer())
    }

    override fun childEnableApp(
            userId: String,
            username: String?,
            password: String?,
            phoneNumber: String?,
            email: String?
    ): Single<ChildEnableAppUpdateResponse> {
        // Unlike addChild and updateChild, this call returns the api Single without the error
        // transformer.
        return api.childEnableApp(userId, username, password, phoneNumber, email)
    }

    override fun parent(phoneNumber: String, childFirstName: String, childLastName: String, message: String?, email: String?, firstName: String?, lastName: String?, dob: String?): Single<ParentCreateResponse> {
        // Both names pairs are forwarded in the same order: the child's names first, then the
        // optional parent's names after message and email.
        return api.parent(phoneNumber, childFirstName, childLastName, message, email, firstName, lastName, dob)
    }

    override fun approver(firstName: String, lastName: String, phoneNumber: String, dob: String?, gender: String?): Single<ApproverCreateResponse> {
        // Forwards the create form; the Int overload below forwards the delete form with the same
        // method name on the api.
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
        // Passes twelve arguments positionally, mostly adjacent strings such as city, state,
        // postalCode and country, so any reorder in the api needs matching care here. The result
        // goes through the error transformer.
        return api.verify(ssn, dob, firstName, lastName, streetAddress, streetAddress2, city, state, postalCode, country, neighborhood, county)
                .compose(singleErrorTransformer())
    }

    override fun initialFunding(): Single<InitialFundingResponse> {
        return api.initialFunding()
    }

    override fun initialFunding(amount: BigDecimal, autofundingType: String?, autofundingBelow: Int?): Single<InitialFundingUpdateResponse> {
        // The amount and both optional autofunding values pass through unchanged, with no
        // transformer applied.
        return api.initialFunding(amount, autofundingType, autofundingBelow)
    }

    override fun confirmOrder(): Single<ConfirmOrderCreateResponse> {
        return api.confirmOrder()
    }

    override fun address(streetAddress: String, streetAddress2: String?, city: String, state: String, postalCode: String, country: String): Single<AddressUpdateResponse> {
        // The address fields are forwarded in the interface order, and the result gets the same
        // error handling as verify.
        return api.address(streetAddress, streetAddress2, city, state, postalCode, country)
                .compose(singleErrorTransformer())
    }

    override fun email(email: String): Single<EmailUpdateResponse> {
        // Both email calls use the error transformer; this one updates the address, while
        // validEmail below checks one.
        return api.email(email)
                .compose(singleErrorTransformer())
    }

    override fun validEmail(email: String): Single<ValidEmailResponse> {
        return api.validEmail(email)
                .compose(singleErrorTransformer())
    }
}
