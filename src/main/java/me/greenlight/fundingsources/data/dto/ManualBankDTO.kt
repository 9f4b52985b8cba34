/*
 * Holds the kotlinx.serialization payloads for looking up a bank by routing number and for adding
 * a bank account entered by hand, mapping snake_case JSON keys onto Kotlin properties.
 */
package me.greenlight.fundingsources.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object ManualBankDTO {
    @Serializable
    enum class AccountType {
        /**
         * The enum travels as its uppercase name, so "CHECKING" decodes to Checking and Checking
         * encodes back to "CHECKING".
         */
        @SerialName("CHECKING")
        Checking,
        @SerialName("SAVINGS")
        Savings
    }

    /**
     * These are member extensions of the object, so callers need ManualBankDTO in scope, for
     * example inside with(ManualBankDTO).
     */
    internal val AccountType.isAccountTypeChecking: Boolean get() = this == AccountType.Checking
    internal val AccountType.isAccountTypeSavings: Boolean get() = this == AccountType.Savings

    @Serializable
    data class RoutingNumberLookupRequest(
        @SerialName("routing_number") val routingNumber: String
    )

    @Serializable
    data class RoutingNumberLookupResponse(
        @SerialName("institution_name") val institutionName: String
    )

    @Serializable
    data class AddManualBankRequest(
        @SerialName("account_type") val accountType: AccountType,
        @SerialName("routing_number") val routingNumber: String,
        @SerialName("account_number") val accountNumber: String,
        @SerialName("name_on_account") val nameOnAccount: String,
        @SerialName("is_private") val isPrivate: Boolean
    )
}
