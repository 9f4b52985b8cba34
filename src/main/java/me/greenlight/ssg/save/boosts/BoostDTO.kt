/*
 * Describes the JSON shape of a boost details screen response, grouped under one holder object so
 * the nested types share a namespace. DetailsResponse is the root, and each section nests its own
 * types. Cta and Balance are reused across the action, earnings, recent activity, empty-state and
 * transaction parts. SerialName maps the snake_case JSON keys onto camelCase properties.
 */
package me.greenlight.ssg.save.boosts

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object BoostDTO {

    /**
     * Nullable properties here have no default values, so under default Json settings each key
     * must still be present, even if only as null. Only navTitle and headerSection must be
     * non-null.
     */
    @Serializable
    data class DetailsResponse(
        @SerialName("nav_title") val navTitle: String,
        @SerialName("user_info") val userInfo: UserInfo?,
        @SerialName("header_section") val headerSection: HeaderSection,
        @SerialName("more_details_section") val moreDetailsSection: MoreDetailsSection?,
        @SerialName("action_section") val actionSection: ActionSection?,
        @SerialName("earnings_section") val earningsSection: EarningsSection?,
        @SerialName("recent_activity_section") val recentActivitySection: RecentActivitySection?
    ) {

        @Serializable
        data class UserInfo(
            @SerialName("first_name") val firstName: String?,
            @SerialName("last_name") val lastName: String?,
            @SerialName("avatar_url") val avatarUrl: String?
        )

        @Serializable
        data class HeaderSection(
            val illustration: String,
            val title: String,
            val description: String
        )

        @Serializable
        data class MoreDetailsSection(
            val text: String,
            @SerialName("boost_info") val boostInfo: BoostInfoDTO
        )

        @Serializable
        data class ActionSection(
            val title: String,
            val description: String,
            val cta: Cta?
        )

        @Serializable
        data class EarningsSection(
            val title: String,
            val description: String,
            val balance: Balance
        )

        /**
         * A list of transactions must always be sent as an array, which may be empty. The
         * no-transactions section is a separate, nullable field.
         */
        @Serializable
        data class RecentActivitySection(
            val title: String,
            @SerialName("no_transactions_section") val noTransactionsSection: NoTransactionsSection?,
            val transactions: List<Transaction>,
            val cta: Cta?
        )

        @Serializable
        data class NoTransactionsSection(
            val title: String,
            val subtitle: String,
            val cta: Cta?,
            val illustration: String?
        )

        @Serializable
        data class Cta(
            val text: String,
            val deeplink: String
        )

        /**
         * badgeType and status are plain strings, so any value is accepted without being checked
         * against a fixed set.
         */
        @Serializable
        data class Transaction(
            val title: String,
            val subtitle: String,
            val description: String?,
            @SerialName("badge_type") val badgeType: String,
            val status: String?,
            val balance: Balance
        )

        /**
         * Only a preformatted amount is carried, so this type gives no numeric value for
         * arithmetic or sorting.
         */
        @Serializable
        data class Balance(
            @SerialName("amount_formatted") val amountFormatted: String
        )
    }
}
