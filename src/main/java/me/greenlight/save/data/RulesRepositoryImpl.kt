/*
 * Loads card spending rules, rule summaries and savings data through two RulesApi instances: the
 * default network api and one qualified as "offline", which serves as a cache. Every request goes
 * through singleErrorTransformer, which turns a Retrofit Result into its body. The read paths
 * combine both sources in one of two ways: they emit the cached value first and then the network
 * value, or they use the cache when the network call fails. Creating savings, updating targets,
 * deleting rules and calculating savings use only the network api. Each successful network summary
 * response also writes the publicity-editable flag into Settings.
 */
package me.greenlight.save.data

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.SingleTransformer
import java.math.BigDecimal
import javax.inject.Inject
import javax.inject.Named
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.rules.CardCommentImageResponse
import me.greenlight.platform.core.data.rules.CardRuleDeleteResponse
import me.greenlight.platform.core.data.rules.CardRulesSummaryResponse
import me.greenlight.platform.core.data.rules.CardSavingsCreateResponse
import me.greenlight.platform.core.data.rules.CardSavingsResponse
import me.greenlight.platform.core.data.rules.RuleTargetUpdateResponse
import me.greenlight.platform.core.data.rules.RulesApi
import me.greenlight.platform.core.data.rules.SavingsCalculationResponse
import me.greenlight.platform.core.data.rules.SpendingRule
import me.greenlight.platform.core.data.rules.SpendingRuleSavingsUpdateResponse
import me.greenlight.platform.core.data.rules.SpendingRuleSummary
import me.greenlight.platform.networking.exceptionhandling.util.ApiErrorSingleTransformer
import retrofit2.adapter.rxjava2.Result

/**
 * Loads card rules and savings from the network, falling back to the offline cache.
 */
class RulesRepositoryImpl
@Inject
constructor(
    val api: RulesApi,
    @Named("offline") val offlineRulesApi: RulesApi,
    val settings: Settings
) : RulesRepository {

    // The type parameter is inferred or given at each call site, so one helper converts every
    // Single<Result<T>> request into a Single<T>.
    private fun <T> singleErrorTransformer(): SingleTransformer<Result<T>, T> {
        return ApiErrorSingleTransformer.singleTransformerWithResult()
    }

    override fun cardRules(
        cardId: Int,
        useFullModels: Boolean?,
        enableSavings: Boolean?,
        enableNewTypes: Boolean?,
        useCachedCall: Boolean
    ): Flowable<List<SpendingRule>> {
        // When useCachedCall is true, the result can emit twice: first the cached list, then the
        // network list.
        return cardRulesFlowable(
            cardId,
            useFullModels,
            enableSavings,
            enableNewTypes,
            useCachedCall
        )
    }

    // This goes to the network only and has no cache fallback, so any error reaches the
    // subscriber.
    override fun spendingRuleSavings(ruleId: Int, interestRate: BigDecimal?): Single<SpendingRuleSavingsUpdateResponse> {
        return api
            .spendingRuleSavings(ruleId, interestRate)
            .compose(singleErrorTransformer<SpendingRuleSavingsUpdateResponse>())
    }

    override fun cardRulesSummary(
        cardId: Int,
        useCachedCall: Boolean,
        includeComments: Boolean
    ): Flowable<List<SpendingRuleSummary>> {
        // Any error left in the chosen chain becomes one final empty list. In the cached modes,
        // that empty list can arrive after a cached list has already been emitted.
        return cardSpendingRuleSummaryList(cardId, useCachedCall, includeComments)
            .onErrorReturn { emptyList() }
    }

    override fun cardSavings(cardId: Int): Flowable<CardSavingsResponse> {
        return cardSavingsFlowable(cardId)
    }

    override fun savingsCalculation(interestRate: BigDecimal, balance: BigDecimal): Single<SavingsCalculationResponse> {
        return api
            .savingsCalculation(interestRate, balance)
            .compose(singleErrorTransformer<SavingsCalculationResponse>())
    }

    // This overload creates savings and has no cache fallback, unlike the one-argument read
    // overload.
    override fun cardSavings(cardId: Int,
                             imageBucket: String?,
                             imageCount: Int?,
                             what: String,
                             targetBalance: BigDecimal,
                             isPublic: Boolean?): Single<CardSavingsCreateResponse> {
        return api
            .cardSavings(cardId, imageBucket, imageCount, what, targetBalance, isPublic)
            .compose(singleErrorTransformer<CardSavingsCreateResponse>())
    }

    // Building these four chains does not start any request. Only the chain picked by the when
    // block below runs, and it runs once it is subscribed. The chains are cold, so a chain reused
    // in the same path issues its request again.
    private fun cardSpendingRuleSummaryList(
        cardId: Int,
        useCachedCall: Boolean,
        includeComments: Boolean
    ): Flowable<List<SpendingRuleSummary>> {
        // A null rules field from the cache becomes an empty list. Rules from this chain carry no
        // image URL.
        val cachedNoCommentSpendRules = offlineRulesApi
            .cardRulesSummary(cardId)
            .compose(singleErrorTransformer<CardRulesSummaryResponse>())
            .toFlowable()
            .map { it.rules ?: emptyList() }

        // The Settings write happens inside map, so it runs once for every successful network
        // response, including repeated subscriptions.
        val noCommentSpendRules = api
            .cardRulesSummary(cardId)
            .compose(singleErrorTransformer<CardRulesSummaryResponse>())
            .toFlowable()
            .map {
                // Cache the rule publishing settings
                addToCacheRulePublishingSettingsIsPubliclyEditable(it)
                it.rules ?: emptyList()
            }

        // Each cached summary is marked cached = true. Rules that have a commentImageUid get their
        // imageUrl from the network. flatMap merges the image lookups as they finish, so the list
        // order can differ from the order the cache returned.
        val cachedSpendingRules = offlineRulesApi
            .cardRulesSummary(cardId)
            .compose(singleErrorTransformer<CardRulesSummaryResponse>())
            .toFlowable()
            .map { it.rules ?: emptyList() }
            .flatMapIterable { it }
            .flatMap { ruleSummary ->
                ruleSummary
                    .copy(cached = true)
                    .let {
                        // If the image URL lookup fails, the rule is kept without a URL instead of
                        // failing the whole list.
                        if (it.commentImageUid != null) {
                            commentImageUrl(cardId, it.commentImageUid!!)
                                .toFlowable()
                                .map { url -> it.copy(imageUrl = url) }
                                .onErrorReturnItem(it)
                        } else {
                            Flowable.just(it)
                        }
                    }
            }
            .toList()

        // Image lookup errors are handled per rule. So the fallback to cachedSpendingRules below
        // is reached only by summary request errors.
        val networkSpendingRules = api
            .cardRulesSummary(cardId)
            .compose(singleErrorTransformer<CardRulesSummaryResponse>())
            .toFlowable()
            .map {
                // Cache the rule publishing settings
                addToCacheRulePublishingSettingsIsPubliclyEditable(it)
                it.rules ?: emptyList()
            }
            .flatMapIterable { it }
            .flatMap { ruleSummary ->
                if (ruleSummary.commentImageUid != null) {
                    commentImageUrl(cardId, ruleSummary.commentImageUid!!)
                        .toFlowable()
                        .map { ruleSummary.copy(imageUrl = it) }
                        .onErrorReturnItem(ruleSummary)
                } else {
                    Flowable.just(ruleSummary)
                }
            }
            .toList()
            // If there is an error, use the cache instead
            .onErrorResumeNext { cachedSpendingRules }

        // For example, useCachedCall = true with includeComments = false emits the cached list and
        // then the network list. If the cache fails, only the network list is emitted. If the
        // network fails after the cache has succeeded, the network request is made a second time.
        return when {
            !useCachedCall && !includeComments -> noCommentSpendRules
            !useCachedCall && includeComments -> networkSpendingRules.toFlowable()
            useCachedCall && !includeComments ->
                cachedNoCommentSpendRules
                    .concatWith(noCommentSpendRules)
                    .onErrorResumeNext(noCommentSpendRules)
            else ->
                cachedSpendingRules
                    .concatWith(networkSpendingRules)
                    .onErrorResumeNext(networkSpendingRules.toFlowable())
        }
    }

    // A missing rulePublishingSettings or a null flag stores false.
    private fun addToCacheRulePublishingSettingsIsPubliclyEditable(it: CardRulesSummaryResponse) {
        settings.setIsSavingsGoalPublicityEditable(it.rulePublishingSettings?.isPubliclyEditable ?: false)
    }

    override fun ruleTarget(
        ruleId: Int,
        what: String,
        targetBalance: BigDecimal,
        imageBucket: String?,
        imageCount: Int?,
        isPublic: Boolean?
    ): Single<RuleTargetUpdateResponse> {
        return api
            .ruleTarget(ruleId, what, targetBalance, imageBucket, imageCount, isPublic)
            .compose(singleErrorTransformer<RuleTargetUpdateResponse>())
    }

    override fun deleteCardRule(cardId: Int, ruleId: Int): Single<CardRuleDeleteResponse> {
        return api
            .deleteCardRule(cardId, ruleId)
            .compose(singleErrorTransformer<CardRuleDeleteResponse>())
    }

    // The cache is used in two places: as the fallback when the network fails, and as an early
    // value raced against the network.
    private fun cardSavingsFlowable(cardId: Int): Flowable<CardSavingsResponse> {
        val cacheCall = offlineRulesApi
            .cardSavings(cardId)
            .compose(singleErrorTransformer<CardSavingsResponse>())

        val apiCall = api
            .cardSavings(cardId)
            .compose(singleErrorTransformer<CardSavingsResponse>())

        // Because of the fallback, apiFlowable itself emits the cached value when the network
        // request fails. If the network answers before the cache, takeUntil drops the cached
        // emission, leaving one item. Otherwise two items arrive.
        return apiCall
            .onErrorResumeNext {
                cacheCall
            }
            .toFlowable()
            .publish { apiFlowable ->
                // emit the cached value only until the network call responds
                Flowable.merge(
                    apiFlowable,
                    cacheCall
                        .toFlowable()
                        .takeUntil(apiFlowable)
                        .onErrorResumeNext(apiFlowable)
                )
            }
    }


    // Errors pass through unchanged. The summary chains above recover from them per rule.
    private fun commentImageUrl(cardId: Int, commentImageUid: String): Single<String> {
        return api.cardCommentImageUrl(cardId, commentImageUid)
            .compose(singleErrorTransformer<CardCommentImageResponse>())
            .map { r -> r.signedRequest }
    }


    private fun cardRulesFlowable(
        cardId: Int,
        useFullModels: Boolean?,
        enableSavings: Boolean?,
        enableNewTypes: Boolean?,
        useCachedCall: Boolean
    ): Flowable<List<SpendingRule>> {
        // A null rules field becomes an empty list, so the cache never emits null.
        val cacheCall = offlineRulesApi
            .cardRules(cardId, useFullModels, enableSavings, enableNewTypes)
            .compose(singleErrorTransformer())
            .map { it.rules ?: emptyList() }


        // If the network fails, the cached list takes its place, so the non-cached mode can still
        // return cache data.
        val apiCall = api
            .cardRules(cardId, useFullModels, enableSavings, enableNewTypes)
            .compose(singleErrorTransformer())
            .map { it.rules ?: emptyList() }
            .onErrorResumeNext { cacheCall }

        // Without the cache, exactly one list is emitted.
        return if (!useCachedCall) {
            apiCall.toFlowable()
        } else {
            // emit the cached rules only until the network call responds
            apiCall.toFlowable().publish {
                // Unlike cardSavingsFlowable, a cache error here ends the cache branch quietly,
                // and only the network result follows.
                Flowable.merge(
                    it,
                    cacheCall.toFlowable().takeUntil(it).onErrorResumeNext(Flowable.empty<List<SpendingRule>>())
                )
            }
        }
    }
}
