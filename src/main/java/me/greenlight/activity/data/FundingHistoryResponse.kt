/*
 * Kotlinx-serialization model of the funding-history payload, holding posted and pending
 * transactions next to the user's name and avatar.
 */
package me.greenlight.activity.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FundingHistoryResponse(
    @SerialName("items") val data: Data,
    @SerialName("user_details") val userDetails: UserDetails
) {
    @Serializable
    data class Data(
        val posted: List<TransactionInfo>,
        val pending: List<TransactionInfo>,
    )

    @Serializable
    data class UserDetails(
        @SerialName("first_name") val firstName: String?,
        @SerialName("last_name") val lastName: String?,
        @SerialName("avatar_url") val avatarUrl: String?,
    )
}
