/*
 * Dagger module that supplies the recent-activity feature with its feature toggles, an
 * ExternalRepository adapter, a supplier of the active child and a navigation delegate. The
 * adapter holds no state of its own. Each of its methods forwards its arguments unchanged to one
 * of five app repositories and returns that repository's Flowable or Single as is. The child
 * supplier is a function rather than a value, so consumers read the family's current active child
 * whenever they call it.
 */
package me.greenlight.domain.recentactivity

import dagger.Module
import dagger.Provides
import io.reactivex.Flowable
import io.reactivex.Single
import java.io.File
import javax.inject.Singleton

import me.greenlight.data.model.UserImages
import me.greenlight.debit.v1.CardRepository
import me.greenlight.dtc.recentactivity.external.Child
import me.greenlight.dtc.recentactivity.external.ExternalRepository
import me.greenlight.dtc.recentactivity.external.RecentActivityToggles
import me.greenlight.navigation.RecentActivityNavigationDelegate
import me.greenlight.platform.core.data.card.CardTransactionsResponse
import me.greenlight.platform.core.data.rewards.RewardsPayoutType
import me.greenlight.platform.core.data.rewards.RewardsStatusResponse
import me.greenlight.platform.core.data.rules.RuleAutoFundingFeedResponse
import me.greenlight.platform.core.data.rules.SpendingRuleSummary
import me.greenlight.platform.core.data.wallet.WalletHistoryResponse
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle
import me.greenlight.platform.refresh.repository.RulesRepository
import me.greenlight.platform.refresh.repository.UserRepository
import me.greenlight.platform.refresh.repository.WalletRepository
import me.greenlight.platform.refresh.repository.model.HistoryItem
import me.greenlight.rewards.RewardsRepository
import me.greenlight.save.featuretoggle.SaveFeatureToggles

@Module
class RecentActivityModule {

    /**
     * Built once per component; the transaction-history-updates toggle and the maintenance-mode
     * toggle are passed in that constructor order.
     */
    @Provides
    @Singleton
    fun provideRecentActivityToggles(): RecentActivityToggles =
        RecentActivityToggles(
            SaveFeatureToggles.recentActivityTransactionHistoryUpdates,
            CommonFeatureToggle.maintenanceMode
        )

    /**
     * Adapts the app's repositories to the feature's ExternalRepository interface, so the feature
     * depends only on that interface and never on these repositories directly.
     */
    @Provides
    @Singleton
    fun provideExternalRepository(
        rulesRepository: RulesRepository,
        cardRepository: CardRepository,
        rewardsRepository: RewardsRepository,
        walletRepository: WalletRepository,
        userRepository: UserRepository
    ): ExternalRepository =
        object : ExternalRepository {
            // The four rule-related calls, covering summaries, savings history, rule feed and
            // auto-funding feed, all go to rulesRepository with their parameters in the same
            // order.
            override fun cardRulesSummary(
                cardId: Int,
                useCachedCall: Boolean,
                includeComments: Boolean
            ): Flowable<List<SpendingRuleSummary>> =
                rulesRepository.cardRulesSummary(cardId, useCachedCall, includeComments)

            override fun cardSavingsHistory(cardId: Int, lastXDays: Int): Flowable<List<HistoryItem>> =
                rulesRepository.cardSavingsHistory(cardId, lastXDays)

            override fun cardRuleFeed(cardId: Int, ruleId: Int, months: Int?): Single<List<HistoryItem>> =
                rulesRepository.cardRuleFeed(cardId, ruleId, months)

            override fun cardAutoFundingFeed(cardId: Int): Single<RuleAutoFundingFeedResponse> =
                rulesRepository.cardAutoFundingFeed(cardId)

            // A null groupResults is passed through to cardRepository unchanged.
            override fun cardTransactions(
                cardId: Int,
                period: String,
                groupResults: Boolean?
            ): Single<CardTransactionsResponse> =
                cardRepository.cardTransactions(cardId, period, groupResults)

            override fun rewardsStatus(cardId: Int, payoutType: RewardsPayoutType): Single<RewardsStatusResponse> =
                rewardsRepository.rewardsStatus(cardId, payoutType)

            override fun walletHistory(): Single<WalletHistoryResponse> =
                walletRepository.walletHistory()

            // Cache directory, etags and the forceNetworkOnNull flag all go to userRepository
            // unaltered.
            override fun userImages(
                cacheDir: File,
                userId: Int,
                avatarEtag: String?,
                circleEtag: String?,
                forceNetworkOnNull: Boolean
            ): Single<UserImages> =
                userRepository.userImages(cacheDir, userId, avatarEtag, circleEtag, forceNetworkOnNull)
        }

    /**
     * The lambda is the singleton, but its body reads familyManager.activeChild each time it is
     * invoked. A change of active child therefore shows up on the next call without re-injection.
     */
    @Provides
    @Singleton
    fun provideChildProvider(familyManager: FamilyManager): () -> Child = {
        Child(
            familyManager.activeChild.id,
            familyManager.activeChild.cardId,
            familyManager.activeChild.firstName,
            familyManager.activeChild.imageUrl
        )
    }

    /**
     * Unscoped, so Dagger creates a new delegate for every injection point.
     */
    @Provides
    fun provideRecentActivityNavigationDelegate() = RecentActivityNavigationDelegate()
}
