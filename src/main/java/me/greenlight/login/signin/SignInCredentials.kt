/*
 * Parcelable credential kinds, each holding one raw string, so a chosen credential can be passed
 * through Android parcels.
 */
package me.greenlight.login.signin

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Sealed interface for the various sign in credentials.
 */
sealed interface SignInCredentials : Parcelable {
    /**
     * Raw input as entered; trimming and phone cleanup happen later in formattedValue.
     */
    val value: String

    @Parcelize
    object Empty : SignInCredentials {
        /**
         * A singleton with no user input, so its value is fixed.
         */
        override val value: String
            get() = ""
    }

    @Parcelize
    data class PhoneNumber(override val value: String) : SignInCredentials
    @Parcelize
    data class Email(override val value: String) : SignInCredentials
    @Parcelize
    data class Username(override val value: String) : SignInCredentials
}
