/*
 * Holds a postal address as a Parcelable, so it can be passed in a Bundle or Intent. The
 * constructor is private, so instances come only from Builder.build.
 */
package me.greenlight.onboarding.deactivated.confirmaddress.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class IdentityConfirmAddressModel private constructor(
    var streetAddress: String,
    var streetAddress2: String? = null,
    var city: String,
    var state: String,
    var postalCode: String,
    val country: String
) : Parcelable {
    /**
     * Every field except streetAddress2 defaults to an empty string, so build never fails and an
     * unset field just stays empty.
     */
    data class Builder(
        var streetAddress: String = "",
        var streetAddress2: String? = null,
        var city: String = "",
        var state: String = "",
        var postalCode: String = "",
        var country: String = ""
    ) {
        fun streetAddress(streetAddress: String) = apply { this.streetAddress = streetAddress }
        fun streetAddress2(streetAddress2: String) = apply { this.streetAddress2 = streetAddress2 }
        fun city(city: String) = apply { this.city = city }
        fun state(state: String) = apply { this.state = state }
        fun postalCode(postalCode: String) = apply { this.postalCode = postalCode }
        fun country(country: String) = apply { this.country = country }
        /**
         * Passes the builder's current values; streetAddress2 stays null unless set. Changing the
         * builder afterwards does not alter a model already built.
         */
        fun build(): IdentityConfirmAddressModel = IdentityConfirmAddressModel(
            streetAddress,
            streetAddress2,
            city,
            state,
            postalCode,
            country
        )
    }
}
