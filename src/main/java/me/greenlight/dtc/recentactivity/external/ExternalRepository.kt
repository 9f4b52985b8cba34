package me.greenlight.dtc.recentactivity.external

import io.reactivex.Flowable
import io.reactivex.Single
import java.io.File
import me.greenlight.data.model.UserImages
import me.greenlight.platform.core.data.card.CardTransactionsResponse
import me.greenlight.platform.core.data.rewards.RewardsPayoutType
import me.greenlight.platform.core.data.rewards.RewardsStatusResponse
import me.greenlight.platform.core.data.rules.RuleAutoFundingFeedResponse
import me.greenlight.platform.core.data.rules.SpendingRuleSummary
import me.greenlight.platform.core.data.wallet.WalletHistoryResponse
import me.greenlight.platform.refresh.repository.model.HistoryItem

/**
 * Single calls emit once. Flowable calls can emit more than once, for example a cached list
 * followed by a fresh one.
 */
interface ExternalRepository {
    fun rewardsStatus(
        cardId: Int,
        payoutType: RewardsPayoutType
    ): Single<RewardsStatusResponse>

    fun cardTransactions(
        cardId: Int,
        period: String,
        groupResults: Boolean? = null
    ): Single<CardTransactionsResponse>

    /**
     * Returns a transaction history feed.
     *
     * @param months Ask server to return feed results for a specified number of months in the past.
     */
    fun cardRuleFeed(
        cardId: Int,
        ruleId: Int,
        months: Int? = null
    ): Single<List<HistoryItem>>

    /**
     * Returns a list of feed items.
     */
    fun cardSavingsHistory(cardId: Int, lastXDays: Int): Flowable<List<HistoryItem>>

    /**
     * Returns a list of cached or current spending rules.
     */
    fun cardRulesSummary(
        cardId: Int,
        useCachedCall: Boolean = true,
        includeComments: Boolean = true
    ): Flowable<List<SpendingRuleSummary>>

    fun cardAutoFundingFeed(cardId: Int): Single<RuleAutoFundingFeedResponse>

    /**
     * Unlike the other calls, this takes no card id, so it is not scoped to a single card.
     */
    fun walletHistory(): Single<WalletHistoryResponse>

    /**
     * Both etags may be null. forceNetworkOnNull defaults to false unless the caller opts in.
     */
    fun userImages(
        cacheDir: File,
        userId: Int,
        avatarEtag: String?,
        circleEtag: String?,
        forceNetworkOnNull: Boolean = false
    ): Single<UserImages>

}
