/*
 * Holds the dashboard fields copied from a DashboardResponse, plus lookups over them.
 * fromDashboard builds an instance and derives the pending wallet balance from the pending loads,
 * and userWithCard relies on findCard to attach a card to a user.
 */
package me.greenlight.data.model

import java.math.BigDecimal
import me.greenlight.api.next.data.api.v1.response.DashboardResponse
import me.greenlight.api.v1.model.Card
import me.greenlight.api.v1.model.CardRuleCommentDate
import me.greenlight.api.v1.model.PendingVerificationInfo
import me.greenlight.api.v1.model.User
import me.greenlight.api.v1.model.WalletPendingLoad

data class DashboardMeta(
    val cardPendingRequests: HashMap<String, Int>? = null,
    val cardLastCommentDates: HashMap<String, List<CardRuleCommentDate>>? = null,
    val cards: HashMap<String, Card>? = null,
    val shippedCards: List<Int>? = null,
    val minDebitLoadAmount: BigDecimal? = null,
    val verifyDeposits: List<PendingVerificationInfo>? = null,
    val requiresValidFundingAcccount: Boolean? = null,
    val hasAnyValidFundingAccount: Boolean? = null,
    val requiresDebitBillingAddressApproval: Boolean? = null,
    val shouldPromptReview: Boolean? = null,
    val childAvatarEtags: Map<String, String>? = mutableMapOf(),
    val childCircleEtags: Map<String, String>? = mutableMapOf(),
    val welcomeMessage: String? = null,
    val parentName: String? = null,
    val walletPendingBalance: BigDecimal? = null,
    val walletPendingLoads: List<WalletPendingLoad> = listOf(),
) {
    companion object {
        /**
         * A null dashboard yields DashboardMeta(), whose fields are null except the etag maps and
         * the load list, which are empty.
         */
        fun fromDashboard(dashboard: DashboardResponse?) = dashboard?.run {
            // Arguments are positional, so their order must match the constructor. When
            // walletPendingLoads is null, the balance stays null while the load list becomes
            // empty. For example, loads of 5 and 7.50 give a balance of 12.50.
            DashboardMeta(
                cardPendingRequests,
                cardLastCommentDates,
                cards,
                shippedCards,
                minDebitLoadAmount,
                verifyDeposits,
                requiresValidFundingAcccount,
                hasAnyValidFundingAccount,
                requiresDebitBillingAddressApproval,
                shouldPromptReview,
                childAvatarEtags,
                childCircleEtags,
                welcomeMessage,
                parentName,
                // Pending balance is the sum of all pending wallet loads
                walletPendingLoads?.fold(BigDecimal.ZERO) { sum, load -> sum + load.amount() },
                walletPendingLoads ?: emptyList(),
            )
        } ?: DashboardMeta()
    }

    /**
     * Returns the first entry matching both id and type, or null when verifyDeposits is null or
     * nothing matches.
     */
    fun findPendingVerificationInfo(fundingAccountId: Int, type: String): PendingVerificationInfo? =
        verifyDeposits
            .orEmpty()
            .find { info -> info.id() == fundingAccountId && info.type() == type }

    fun findCard(id: Int): Card? {
        // The map is keyed by the id's string form, so 42 looks up "42".
        return cards?.get(id.toString())
    }

    /**
     * The card passed is null when the user has no cardId or cards holds no entry for it.
     */
    fun userWithCard(user: User): User {
        return user.toBuilder()
            .card(user.cardId()?.let { findCard(it) })
            .build()
    }
}
