/*
 * Implements the rules repository over two RulesApi instances: api for live calls and
 * offlineRulesApi, injected under the "offline" name, for cached reads. Every call except
 * glPaidInterestWebView and getSpendOveragesInfo runs through singleErrorTransformer, which
 * unwraps Retrofit's Result<T> into T. Write calls that take an optional image first run
 * uploadCommentImage and then pass the resulting uid to the API call. Read paths that show
 * pictures resolve each item's image uid to a signed URL through commentImageUrl and keep the item
 * without a URL when that lookup fails. The cached read helpers combine offline and network data
 * so that cached data can appear before network data, and they fall back to the cache when the
 * network fails.
 */
package me.greenlight.platform.refresh.repository

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.SingleTransformer

import java.io.File
import java.math.BigDecimal
import java.util.UUID

import javax.inject.Inject
import javax.inject.Named

import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.rules.AllowanceApiDao
import me.greenlight.platform.core.data.rules.AllowancePayoutUpdateRequest
import me.greenlight.platform.core.data.rules.AllowanceResponse
import me.greenlight.platform.core.data.rules.AllowanceUpdateRequest
import me.greenlight.platform.core.data.rules.AllowancesResponse
import me.greenlight.platform.core.data.rules.CardCommentImageCreateResponse
import me.greenlight.platform.core.data.rules.CardCommentImageResponse
import me.greenlight.platform.core.data.rules.CardRuleCommentCreateResponse
import me.greenlight.platform.core.data.rules.CardRuleCreateResponse
import me.greenlight.platform.core.data.rules.CardRuleDeleteResponse
import me.greenlight.platform.core.data.rules.CardRuleFundingRequestCreateResponse
import me.greenlight.platform.core.data.rules.CardRuleHistoryResponse
import me.greenlight.platform.core.data.rules.CardRuleImageUploadUrlResponse
import me.greenlight.platform.core.data.rules.CardRuleReturnFundsCreateResponse
import me.greenlight.platform.core.data.rules.CardRuleTransferFundsToCreateResponse
import me.greenlight.platform.core.data.rules.CardRulesDefaultResponse
import me.greenlight.platform.core.data.rules.CardSavingsCreateResponse
import me.greenlight.platform.core.data.rules.CardSavingsResponse
import me.greenlight.platform.core.data.rules.PauseResumeAllowanceResponse
import me.greenlight.platform.core.data.rules.RuleAutoFundingFeedResponse
import me.greenlight.platform.core.data.rules.RuleAutoFundingResponse
import me.greenlight.platform.core.data.rules.RuleCategoriesResponse
import me.greenlight.platform.core.data.rules.RuleFundingRequestApprovalDeleteResponse
import me.greenlight.platform.core.data.rules.RuleFundingRequestApprovalUpdateResponse
import me.greenlight.platform.core.data.rules.RuleFundingRequestDeleteResponse
import me.greenlight.platform.core.data.rules.RuleFundingRequestUpdateResponse
import me.greenlight.platform.core.data.rules.RuleTargetUpdateResponse
import me.greenlight.platform.core.data.rules.RulesApi
import me.greenlight.platform.core.data.rules.SavingsCalculationResponse
import me.greenlight.platform.core.data.rules.SpendingRule
import me.greenlight.platform.core.data.rules.SpendingRuleSavingsUpdateResponse
import me.greenlight.platform.core.data.rules.SpendingRuleSummary
import me.greenlight.platform.networking.exceptionhandling.util.ApiErrorSingleTransformer
import me.greenlight.platform.refresh.repository.model.HistoryItem
import me.greenlight.platform.refresh.repository.model.RuleComment

import okhttp3.ResponseBody

import retrofit2.adapter.rxjava2.Result

/**
 * api serves every live request. offlineRulesApi is read only by the private helpers that follow
 * the public overrides. settings is written only from the network branch of
 * cardSpendingRuleSummaryList.
 */
class RulesRepositoryImpl @Inject constructor(
    val api: RulesApi,
    @Named("offline") val offlineRulesApi: RulesApi,
    val settings: Settings
) : RulesRepository {

    /**
     * The helper is generic so that each call site gets a transformer typed for its own response.
     * The SingleTransformer<Result<T>, T> signature maps the Retrofit Result wrapper to its body,
     * and ApiErrorSingleTransformer decides how a failed Result becomes an error.
     */
    private fun <T> singleErrorTransformer(): SingleTransformer<Result<T>, T> {
        return ApiErrorSingleTransformer.singleTransformerWithResult()
    }

    override fun ruleAutoFunding(ruleId: Int): Single<RuleAutoFundingResponse> {
        return api.ruleAutoFunding(ruleId)
            .compose(singleErrorTransformer())
    }

    override fun setRuleAutoFunding(
        ruleId: Int,
        amount: BigDecimal,
        frequency: String,
        type: String,
        day: Int?
    ): Single<SpendingRule> {
        // The API answers with a wrapper, and only its rule field is passed on, so callers receive
        // the updated SpendingRule rather than the envelope.
        return api.ruleAutoFunding(ruleId, amount, frequency, type, day)
            .compose(singleErrorTransformer())
            .map { it.rule }
    }

    override fun removeRuleAutoFunding(ruleId: Int): Single<SpendingRule> {
        // The rule is unwrapped the same way as in setRuleAutoFunding, so callers get the rule as
        // it is after auto funding was removed.
        return api.removeRuleAutoFunding(ruleId)
            .compose(singleErrorTransformer())
            .map { it.rule }
    }

    override fun ruleAutoFundingFeed(ruleId: Int): Single<RuleAutoFundingFeedResponse> {
        return api.ruleAutoFundingFeed(ruleId)
            .compose(singleErrorTransformer())
    }

    /**
     * The endpoint is keyed by card rather than by rule, but it yields the same feed response type
     * as ruleAutoFundingFeed.
     */
    override fun cardAutoFundingFeed(cardId: Int): Single<RuleAutoFundingFeedResponse> {
        return api.cardAutoFundingFeed(cardId)
            .compose(singleErrorTransformer())
    }

    override fun ruleEditFundingRequest(
        cardId: Int,
        ruleId: Int,
        fundingRequestId: Int,
        comment: String?,
        image: File?,
        amount: BigDecimal?
    ): Single<RuleFundingRequestUpdateResponse> {
        // With an image, the edit request is sent only after the upload Single emits a uid,
        // because flatMap chains the two calls. uploadCommentImage replaces upload failures with
        // an empty string, so the edit is still sent in that case. cardId is used only for the
        // upload; the edit itself is keyed by ruleId and fundingRequestId.
        if (image != null) {
            return uploadCommentImage(cardId, image)
                .flatMap { uid ->
                    api.ruleEditFundingRequest(ruleId, fundingRequestId, comment, uid, amount)
                        .compose(singleErrorTransformer())
                }
        }

        // Without an image, null is sent in the image uid position and no upload takes place.
        return api.ruleEditFundingRequest(ruleId, fundingRequestId, comment, null, amount)
            .compose(singleErrorTransformer())
    }

    override fun ruleFundingRequestCancel(
        cardId: Int,
        ruleId: Int,
        fundingRequestId: Int,
        comment: String?,
        image: File?
    ): Single<RuleFundingRequestDeleteResponse> {
        // This is the same upload-then-call sequence as ruleEditFundingRequest, and cardId again
        // serves only the upload.
        if (image != null) {
            return uploadCommentImage(cardId, image)
                .flatMap { uid ->
                    api.ruleFundingRequestCancel(ruleId, fundingRequestId, comment, uid)
                        .compose(singleErrorTransformer())
                }
        }

        return api.ruleFundingRequestCancel(ruleId, fundingRequestId, comment, null)
            .compose(singleErrorTransformer())
    }

    override fun ruleApproveFundingRequest(
        cardId: Int,
        ruleId: Int,
        fundingRequestId: Int,
        comment: String?,
        image: File?,
        returnChangeAfterSpend: Boolean?,
        changeGoesToSavings: Boolean?,
        amount: BigDecimal?,
        isRestricted: Boolean?
    ): Single<RuleFundingRequestApprovalUpdateResponse> {
        // The optional flags and the amount are passed through unchanged, nulls included, in the
        // same order in both branches. Only the image uid differs, being the uploaded uid here and
        // null below.
        if (image != null) {
            return uploadCommentImage(cardId, image)
                .flatMap { uid ->
                    api
                        .ruleFundingRequestApprove(
                            ruleId,
                            fundingRequestId,
                            comment,
                            uid,
                            returnChangeAfterSpend,
                            changeGoesToSavings,
                            amount,
                            isRestricted
                        )
                        .compose(singleErrorTransformer())
                }
        }

        return api.ruleFundingRequestApprove(
            ruleId,
            fundingRequestId,
            comment,
            null,
            returnChangeAfterSpend,
            changeGoesToSavings,
            amount,
            isRestricted
        )
            .compose(singleErrorTransformer())
    }

    override fun ruleDeclineFundingRequest(
        cardId: Int,
        ruleId: Int,
        fundingRequestId: Int,
        comment: String?,
        image: File?
    ): Single<RuleFundingRequestApprovalDeleteResponse> {
        // The decline call follows the same upload-then-call sequence as the other funding request
        // actions.
        if (image != null) {
            return uploadCommentImage(cardId, image)
                .flatMap { uid ->
                    api.ruleFundingRequestDecline(ruleId, fundingRequestId, comment, uid)
                        .compose(singleErrorTransformer())
                }
        }

        return api.ruleFundingRequestDecline(ruleId, fundingRequestId, comment, null)
            .compose(singleErrorTransformer())
    }

    override fun spendingRuleSavings(
        ruleId: Int,
        interestRate: BigDecimal
    ): Single<SpendingRuleSavingsUpdateResponse> {
        return api.spendingRuleSavings(ruleId, interestRate)
            .compose(singleErrorTransformer())
    }

    /**
     * This returns the whole response, while the private commentImageUrl calls the same endpoint
     * and keeps only signedRequest.
     */
    override fun cardCommentImageUrl(
        cardId: Int,
        bucketUid: String
    ): Single<CardCommentImageResponse> {
        return api.cardCommentImageUrl(cardId, bucketUid)
            .compose(singleErrorTransformer())
    }

    /**
     * The caller chooses bucketUid here, whereas uploadCommentImage calls this endpoint with a
     * freshly generated UUID.
     */
    override fun createCardCommentImageUrl(
        cardId: Int,
        bucketUid: String
    ): Single<CardCommentImageCreateResponse> {
        return api.createCardCommentImageUrl(cardId, bucketUid)
            .compose(singleErrorTransformer())
    }

    override fun cardRuleComments(
        cardId: Int,
        ruleId: Int
    ): Single<List<RuleComment>> {
        // The comment list is flattened into single items so that each one can resolve its image
        // URL separately, and the results are then collected back into a list. Because flatMap
        // merges the inner lookups, the order of the final list can differ from the server order
        // when the lookups finish at different times.
        return api.cardRuleComments(cardId, ruleId)
            .compose(singleErrorTransformer())
            .map { comments -> comments.comments }
            .toFlowable()
            .flatMapIterable { comments -> comments }
            .flatMap { comment ->
                val commentImageUid = comment.commentImageUid
                // A failed URL lookup keeps the comment text and sets the image URL to null, so
                // one bad image does not fail the whole list.
                if (commentImageUid != null) {
                    commentImageUrl(cardId, commentImageUid)
                        .toFlowable()
                        .map { url -> RuleComment(comment = comment.comment, imageUrl = url) }
                        .onErrorReturn { RuleComment(comment = comment.comment, imageUrl = null) }
                } else {
                    // Comments without an image uid skip the lookup entirely.
                    Flowable.just(RuleComment(comment = comment.comment, imageUrl = null))
                }
            }
            .toList()
    }

    override fun cardRuleHistory(cardId: Int, ruleId: Int): Single<CardRuleHistoryResponse> {
        return api.cardRuleHistory(cardId, ruleId)
            .compose(singleErrorTransformer())
    }

    override fun cardRuleFeed(cardId: Int, ruleId: Int, months: Int?): Single<List<HistoryItem>> {
        // A null messages field becomes an empty list, which yields an empty result instead of an
        // error. The items are sorted newest first because compareValues receives item2's date
        // before item1's date; for example, dates 1 and 3 give the order 3, 1. When the arguments
        // are reversed like this, items with a null date sort after those with a date.
        return api.cardRuleFeed(cardId, ruleId, months)
            .compose(singleErrorTransformer())
            .map { history -> history.messages.orEmpty() }
            .toFlowable()
            .flatMapIterable { messages -> messages }
            .flatMap { historyItem ->
                val imageUid = historyItem.imageUid
                // Messages that carry an image uid get a signed URL. If the lookup fails, the
                // message is still converted, with a null url.
                if (imageUid != null) {
                    commentImageUrl(cardId, imageUid)
                        .toFlowable()
                        .map { url ->
                            HistoryItem.fromCardRuleMessage(
                                model = historyItem,
                                url = url
                            )
                        }
                        .onErrorReturn {
                            HistoryItem.fromCardRuleMessage(
                                model = historyItem,
                                url = null
                            )
                        }
                } else {
                    // Messages without an image uid are converted without a url argument.
                    Flowable.just(
                        HistoryItem.fromCardRuleMessage(
                            model = historyItem
                        )
                    )
                }
            }
            .toSortedList { item1, item2 ->
                compareValues(item2.date, item1.date)
            }
    }

    override fun cardRuleComment(
        cardId: Int,
        ruleId: Int,
        fundingRequestId: Int?,
        comment: String?,
        image: File?
    ): Single<CardRuleCommentCreateResponse> {
        // fundingRequestId may be null, and it is passed to the API as given in both branches.
        // Unlike the funding request actions, this call sends cardId to the API and also uses it
        // for the upload.
        if (image != null) {
            return uploadCommentImage(cardId, image)
                .flatMap { uid ->
                    return@flatMap api.cardRuleComment(
                        cardId,
                        ruleId,
                        fundingRequestId,
                        comment, uid
                    )
                        .compose(singleErrorTransformer())
                }


        }

        // Without an image, the comment is posted with a null image uid.
        return api.cardRuleComment(cardId, ruleId, fundingRequestId, comment, null)
            .compose(singleErrorTransformer())
    }

    override fun cardFundingRequestComments(
        cardId: Int,
        fundingRequestId: Int
    ): Single<List<RuleComment>> {
        // The mapping matches cardRuleComments but lists the comments of a funding request. Image
        // URLs are still resolved against cardId.
        return api.cardFundingRequestComments(cardId, fundingRequestId)
            .compose(singleErrorTransformer())
            .map { comments -> comments.comments }
            .toFlowable()
            .flatMapIterable { comments -> comments }
            .flatMap { comment ->
                val commentImageUid = comment.commentImageUid
                if (commentImageUid != null) {
                    commentImageUrl(cardId, commentImageUid)
                        .toFlowable()
                        .map { url -> RuleComment(comment = comment.comment, imageUrl = url) }
                        .onErrorReturn { RuleComment(comment = comment.comment, imageUrl = null) }
                } else {
                    Flowable.just(RuleComment(comment = comment.comment, imageUrl = null))
                }
            }
            .toList()
    }

    override fun cardRules(
        cardId: Int,
        useFullModels: Boolean?,
        enableSavings: Boolean?,
        enableNewTypes: Boolean?,
        useCachedCall: Boolean
    ): Flowable<List<SpendingRule>> {
        // This only delegates; cardRulesFlowable decides whether cached rules are emitted before
        // the network result.
        return cardRulesFlowable(cardId, useFullModels, enableSavings, enableNewTypes, useCachedCall)
    }

    override fun cardRulesSummary(cardId: Int, useCachedCall: Boolean, includeComments: Boolean): Flowable<List<SpendingRuleSummary>> {
        // Any error from the summary pipeline, whether cached or live, ends the stream with one
        // empty list instead of an error.
        return cardSpendingRuleSummaryList(cardId, useCachedCall, includeComments)
            .onErrorReturn {
                // Send empty list back
                emptyList()
            }
    }

    override fun cardRulesSummaryFresh(
        cardId: Int
    ): Flowable<List<SpendingRuleSummary>> {
        // This path is network only and never reads offlineRulesApi, and unlike
        // cardSpendingRuleSummaryList it does not update settings.
        return api.cardRulesSummary(cardId)
            .compose(singleErrorTransformer())
            .toFlowable()
            .map { it.rules ?: emptyList() }
            .flatMapIterable { rules -> rules }
            .flatMap { rule ->
                val commentImageUid = rule.commentImageUid
                // A rule that has an image uid is copied with its signed URL. If the lookup fails,
                // onErrorReturnItem emits the original rule unchanged.
                if (commentImageUid != null) {
                    commentImageUrl(cardId, commentImageUid)
                        .toFlowable()
                        .map { url -> rule.copy(imageUrl = url) }
                        .onErrorReturnItem(rule)
                } else {
                    Flowable.just(rule)
                }
            }
            .toList()
            .onErrorReturn { emptyList() }
            .toFlowable()
    }

    override fun cardRulesDefault(cardId: Int): Single<CardRulesDefaultResponse> {
        return api.cardRulesDefault(cardId)
            .compose(singleErrorTransformer())
    }

    override fun cardRuleImageUploadUrl(
        cardId: Int,
        ruleBucket: String,
        imageNumber: Int
    ): Single<CardRuleImageUploadUrlResponse> {
        return api.cardRuleImageUploadUrl(cardId, ruleBucket, imageNumber)
            .compose(singleErrorTransformer())
    }

    override fun cardRule(
        cardId: Int,
        type: String,
        amount: BigDecimal,
        storeName: String?,
        category: String?,
        googlePlacesCategory: String?,
        returnChangeAfterSpend: Boolean?,
        changeGoesToSavings: Boolean?,
        comment: String?,
        image: File?,
        imageBucket: String?,
        imageCount: Int?,
        what: String?,
        targetBalance: BigDecimal?,
        isRestricted: Boolean?
    ): Single<CardRuleCreateResponse> {
        // With an image, the uploaded comment image uid is sent together with imageBucket and
        // imageCount. These two are separate arguments supplied by the caller and are not derived
        // from the upload.
        if (image != null) {
            return uploadCommentImage(cardId, image)
                .flatMap { uid ->
                    api.cardRule(
                        cardId,
                        type,
                        amount,
                        storeName,
                        category,
                        googlePlacesCategory,
                        returnChangeAfterSpend,
                        changeGoesToSavings,
                        comment,
                        uid,
                        imageBucket,
                        imageCount,
                        what,
                        targetBalance,
                        isRestricted
                    ).compose(singleErrorTransformer())
                }
        }

        // Without an image, every argument is sent as given, and null takes the place of the
        // comment image uid.
        return api.cardRule(
            cardId,
            type,
            amount,
            storeName,
            category,
            googlePlacesCategory,
            returnChangeAfterSpend,
            changeGoesToSavings,
            comment,
            null,
            imageBucket,
            imageCount,
            what,
            targetBalance,
            isRestricted
        )
            .compose(singleErrorTransformer())
    }

    override fun cardRuleFundingRequest(
        cardId: Int,
        ruleId: Int,
        amount: BigDecimal,
        returnChangeAfterSpend: Boolean?,
        changeGoesToSavings: Boolean?,
        comment: String?,
        image: File?
    ): Single<CardRuleFundingRequestCreateResponse> {
        // The funding request is created after the upload emits its uid. The
        // returnChangeAfterSpend and changeGoesToSavings flags pass through unchanged, nulls
        // included.
        if (image != null) {
            return uploadCommentImage(cardId, image)
                .flatMap { uid ->
                    api.cardRuleFundingRequest(
                        cardId,
                        ruleId,
                        amount,
                        returnChangeAfterSpend,
                        changeGoesToSavings,
                        comment,
                        uid
                    ).compose(singleErrorTransformer())
                }
        }

        return api.cardRuleFundingRequest(
            cardId,
            ruleId,
            amount,
            returnChangeAfterSpend,
            changeGoesToSavings,
            comment,
            null
        )
            .compose(singleErrorTransformer())
    }

    override fun cardRuleTransferFundsTo(
        cardId: Int,
        ruleId: Int,
        toRuleId: Int,
        amount: BigDecimal,
        comment: String?,
        image: File?
    ): Single<CardRuleTransferFundsToCreateResponse> {
        // The transfer from ruleId to toRuleId uses the same upload-then-call sequence. Here the
        // API receives cardId as well.
        if (image != null) {
            return uploadCommentImage(cardId, image)
                .flatMap { uid ->
                    api.cardRuleTransferFundsTo(
                        cardId,
                        ruleId,
                        toRuleId,
                        amount,
                        comment,
                        uid
                    )
                        .compose(singleErrorTransformer())
                }
        }

        return api.cardRuleTransferFundsTo(
            cardId,
            ruleId,
            toRuleId,
            amount,
            comment,
            null
        )
            .compose(singleErrorTransformer())
    }

    override fun cardRuleReturnFunds(
        cardId: Int,
        ruleId: Int,
        amount: BigDecimal?
    ): Single<CardRuleReturnFundsCreateResponse> {
        // amount is nullable and is forwarded as is, so the meaning of a null amount is left to
        // the API.
        return api.cardRuleReturnFunds(cardId, ruleId, amount)
            .compose(singleErrorTransformer())
    }

    override fun cardRule(cardId: Int, ruleId: Int): Single<SpendingRule> {
        // A single rule is fetched and unwrapped from its response, like the other calls that
        // return a SpendingRule.
        return api.cardRule(cardId, ruleId)
            .compose(singleErrorTransformer())
            .map { response -> response.rule }
    }

    override fun cardSavings(cardId: Int): Flowable<CardSavingsResponse> {
        // This is the cached variant: cardSavingsFlowable may emit offline data before the network
        // result. cardSavingsFresh below is network only.
        return cardSavingsFlowable(cardId)
    }

    override fun cardSavingsFresh(cardId: Int): Flowable<CardSavingsResponse> {
        // The result is a single network emission wrapped as a Flowable so that it matches the
        // type of the cached variant.
        return api.cardSavings(cardId).compose(singleErrorTransformer()).toFlowable()
    }

    override fun deleteCardRule(cardId: Int, ruleId: Int): Single<CardRuleDeleteResponse> {
        return api.deleteCardRule(cardId, ruleId)
            .compose(singleErrorTransformer())
    }

    override fun ruleSettings(
        ruleId: Int,
        returnChangeAfterSpend: Boolean,
        changeGoesToSavings: Boolean?
    ): Single<SpendingRule> {
        // returnChangeAfterSpend is required here while changeGoesToSavings may be null; both are
        // forwarded and the updated rule is unwrapped.
        return api.ruleSettings(
            ruleId,
            returnChangeAfterSpend,
            changeGoesToSavings
        )
            .compose(singleErrorTransformer())
            .map { response -> response.rule }
    }

    override fun savingsCalculation(
        interestRate: BigDecimal,
        balance: BigDecimal
    ): Single<SavingsCalculationResponse> {
        return api.savingsCalculation(interestRate, balance)
            .compose(singleErrorTransformer())
    }

    override fun cardSavings(
        cardId: Int,
        imageBucket: String?,
        imageCount: Int?,
        what: String?,
        targetBalance: BigDecimal?,
        isPublic: Boolean?
    ): Single<CardSavingsCreateResponse> {
        // This overload creates savings instead of reading them, and all of its optional fields
        // are forwarded unchanged.
        return api.cardSavings(
            cardId,
            imageBucket,
            imageCount,
            what,
            targetBalance,
            isPublic
        )
            .compose(singleErrorTransformer())
    }

    override fun cardSavingsHistory(cardId: Int, lastXDays: Int): Flowable<List<HistoryItem>> {
        // cardSavingsHistoryFlowable emits cached history first and then network history.
        return cardSavingsHistoryFlowable(cardId, lastXDays)
    }

    override fun ruleTarget(
        ruleId: Int,
        what: String?,
        targetBalance: BigDecimal?,
        imageBucket: String?,
        imageCount: Int?,
        isPublic: Boolean?
    ): Single<RuleTargetUpdateResponse> {
        // The target fields are forwarded as given, nulls included, to update the rule's target.
        return api.ruleTarget(ruleId, what, targetBalance, imageBucket, imageCount, isPublic)
            .compose(singleErrorTransformer())
    }

    override fun rulePayAtPump(ruleId: Int, isPayAtPumpOnly: Boolean): Single<SpendingRule> {
        // The updated rule is unwrapped from the response, as in ruleSettings.
        return api.rulePayAtPump(ruleId, isPayAtPumpOnly)
            .compose(singleErrorTransformer())
            .map { response -> response.rule }
    }

    override fun ruleAllowances(cardId: Int): Flowable<AllowancesResponse> {
        // This is the cached variant backed by ruleAllowancesFlowable; ruleAllowancesFresh below
        // skips the cache.
        return ruleAllowancesFlowable(cardId)
    }

    override fun ruleAllowancesFresh(cardId: Int): Flowable<AllowancesResponse> {
        return api.ruleAllowances(cardId).compose(singleErrorTransformer()).toFlowable()
    }

    override fun getAllowance(cardId: Int): Single<AllowanceResponse> {
        return api.getAllowance(cardId)
            .compose(singleErrorTransformer())
    }

    override fun setAllowances(
        cardId: Int,
        allowanceApiDao: AllowanceApiDao
    ): Single<AllowancesResponse> {
        return api.createAllowances(cardId, allowanceApiDao)
            .compose(singleErrorTransformer())
    }

    override fun updateAllowance(
        cardId: Int,
        allowanceUpdateRequest: AllowanceUpdateRequest
    ): Single<AllowanceResponse> {
        // Kotlin picks between the two updateAllowance overloads by the static type of the request
        // object.
        return api.updateAllowance(cardId, allowanceUpdateRequest)
            .compose(singleErrorTransformer())
    }

    override fun updateAllowance(
        cardId: Int,
        payoutTypeUpdateRequest: AllowancePayoutUpdateRequest
    ): Single<AllowanceResponse> {
        return api.updateAllowance(cardId, payoutTypeUpdateRequest)
            .compose(singleErrorTransformer())
    }

    override fun deleteAllowances(cardId: Int): Single<AllowancesResponse> {
        return api.deleteAllowance(cardId)
            .compose(singleErrorTransformer())
    }

    override fun pauseAllowance(cardId: Int): Single<PauseResumeAllowanceResponse> {
        return api.pauseAllowance(cardId)
            .compose(singleErrorTransformer())
    }

    override fun resumeAllowance(cardId: Int): Single<PauseResumeAllowanceResponse> {
        return api.resumeAllowance(cardId)
            .compose(singleErrorTransformer())
    }

    override fun resumeScheduledAllowance(cardId: Int): Single<PauseResumeAllowanceResponse> {
        return api.resumeScheduledAllowance(cardId)
            .compose(singleErrorTransformer())
    }

    override fun glPaidInterestWebView(): Single<retrofit2.Response<ResponseBody>> {
        // No error transformer is applied here, so callers get the raw Retrofit Response. With the
        // RxJava2 adapter, non-2xx HTTP statuses arrive as a Response rather than as an error, and
        // callers must check isSuccessful themselves.
        return api.getGreenlightInterestRewardInfoWebview()
    }

    override fun restrictSpendingRule(
        cardId: Int,
        ruleId: Int,
        isRestricted: Boolean
    ): Single<SpendingRule> {
        // This call is composed without a map, so the API's own Result carries the SpendingRule
        // directly.
        return api.restrictSpendingRule(cardId, ruleId, isRestricted)
            .compose(singleErrorTransformer())
    }

    override fun getRuleCategories(): Single<RuleCategoriesResponse> {
        return api.getRuleCategories()
            .compose(singleErrorTransformer())
    }

    override fun getSpendOveragesInfo(): Single<retrofit2.Response<ResponseBody>> {
        // Like glPaidInterestWebView, this returns the raw Response without error handling.
        return api.getSpendOveragesInfo()
    }

    /**
     * When useCachedCall is false, this returns only the network rules, which still fall back to
     * the cache on failure. When it is true, it also emits cached rules for as long as the network
     * has not answered.
     */
    private fun cardRulesFlowable(
        cardId: Int,
        useFullModels: Boolean?,
        enableSavings: Boolean?,
        enableNewTypes: Boolean?,
        useCachedCall: Boolean
    ): Flowable<List<SpendingRule>> {
        // A null rules field becomes an empty list. This Single is subscribed separately in each
        // place that uses it, so the offline source can be queried twice on a network failure.
        val localRules =
            offlineRulesApi.cardRules(cardId, useFullModels, enableSavings, enableNewTypes)
                .compose(singleErrorTransformer())
                .map { it.rules ?: emptyList() }

        // A network failure is replaced by the cached rules. Only when both sources fail does an
        // error reach the subscriber.
        val rules = api.cardRules(cardId, useFullModels, enableSavings, enableNewTypes)
            .compose(singleErrorTransformer())
            .map { it.rules ?: emptyList() }
            .onErrorResumeNext { localRules }

        // Cached rules are shown until the network result arrives.
        return if (useCachedCall) {
            // Cached rules are shown until the network result arrives
            rules.toFlowable()
                .publish {
                    // publish shares one subscription to the network Single. take(1) forwards its
                    // result, and the local stream is cut off by takeUntil as soon as the network
                    // emits. If local data comes first, the output is the local list followed by
                    // the network list; if the network comes first, only the network list is
                    // emitted. Offline errors are silenced into an empty stream so that they
                    // cannot end the merge.
                    Flowable.mergeArray(
                        it.take(1),
                        localRules.toFlowable()
                            .onErrorResumeNext(Flowable.empty<List<SpendingRule>>())
                            .takeUntil(it)
                    )
                }
        } else {
            rules.toFlowable()
        }


    }

    /**
     * Builds one of four pipelines from useCachedCall and includeComments. The includeComments
     * pipelines add signed image URLs to each rule, and their network branch also records the
     * publicity setting.
     */
    private fun cardSpendingRuleSummaryList(
        cardId: Int,
        useCachedCall: Boolean,
        includeComments: Boolean
    ): Flowable<List<SpendingRuleSummary>> {
        // Cached summaries with no URL lookups, used only in the cached branch without comments.
        val cachedRulesNoComments = offlineRulesApi.cardRulesSummary(cardId)
            .compose(singleErrorTransformer())
            .toFlowable()
            .map { it.rules ?: emptyList() }

        // Network summaries with no URL lookups. These have no cache fallback of their own, so
        // errors propagate.
        val noCommentsApi = api.cardRulesSummary(cardId)
            .compose(singleErrorTransformer())
            .toFlowable()
            .map { it.rules ?: emptyList() }

        // Each cached rule is copied with cached = true, so consumers can tell it apart from
        // network rules.
        val cachedData = offlineRulesApi.cardRulesSummary(cardId)
            .compose(singleErrorTransformer())
            .toFlowable()
            .map { response -> response.rules ?: emptyList() }
            .flatMapIterable { response -> response }
            .flatMap { cachedRule ->
                val rule = cachedRule.copy(cached = true)
                // The URL lookup is applied to the copy, so even a rule returned after a failed
                // lookup keeps the cached flag.
                val commentImageUid = rule.commentImageUid
                if (commentImageUid != null) {
                    commentImageUrl(cardId, commentImageUid)
                        .toFlowable()
                        .map {
                            return@map rule.copy(imageUrl = it)
                        }
                        .onErrorReturnItem(rule)
                } else {
                    Flowable.just(rule)
                }
            }
            .toList()

        // The publicity setting is written as a side effect of this map, only when a network
        // response arrives. A missing rulePublishingSettings or isPubliclyEditable stores false. A
        // network failure falls back to cachedData, whose rules carry cached = true.
        val networkData = api.cardRulesSummary(cardId)
            .compose(singleErrorTransformer())
            .toFlowable()
            .map { response ->
                settings.setIsSavingsGoalPublicityEditable(
                    response.rulePublishingSettings?.isPubliclyEditable ?: false
                )
                response.rules ?: emptyList()
            }
            .flatMapIterable { response -> response }
            .flatMap { rule ->
                val commentImageUid = rule.commentImageUid
                if (commentImageUid != null) {
                    commentImageUrl(cardId, commentImageUid)
                        .toFlowable()
                        .map {
                            return@map rule.copy(imageUrl = it)
                        }
                        .onErrorReturnItem(rule)
                } else {
                    Flowable.just(rule)
                }
            }
            .toList()
            .onErrorResumeNext { cachedData }

        // The four branches cover every combination of the two flags, so else corresponds to
        // includeComments true with useCachedCall false.
        return when {
            useCachedCall && !includeComments -> {
                // The cached list is emitted first and the network list after it. An error
                // anywhere in this concatenation, including from the network call, switches to a
                // new subscription to noCommentsApi.
                cachedRulesNoComments.concatWith(noCommentsApi).onErrorResumeNext(noCommentsApi)
            }
            !useCachedCall && !includeComments -> {
                // Network only; an error here propagates to cardRulesSummary, which turns it into
                // an empty list.
                noCommentsApi
            }
            useCachedCall && includeComments -> {
                // Cached rules with URLs are followed by network rules with URLs. An error
                // switches to a new subscription to networkData, which itself falls back to the
                // cache.
                cachedData.concatWith(networkData).onErrorResumeNext(networkData.toFlowable())
            }
            else -> {
                // Network only with URLs; on failure networkData falls back to the cached rules.
                networkData.toFlowable()
            }
        }
    }

    /**
     * This uses the same publish, take and takeUntil arrangement as cardRulesFlowable, applied to
     * allowance responses.
     */
    private fun ruleAllowancesFlowable(cardId: Int): Flowable<AllowancesResponse> {
        val localData = offlineRulesApi.ruleAllowances(cardId)
            .compose(singleErrorTransformer())

        // A network failure is answered with the offline allowances, so the shared stream still
        // completes with data when only the network is down.
        val networkData =
            api.ruleAllowances(cardId)
                .compose(singleErrorTransformer())
                .onErrorResumeNext { localData }

        return networkData.toFlowable()
            .publish {
                Flowable.mergeArray(
                    it.take(1),
                    localData.toFlowable()
                        .onErrorResumeNext(Flowable.empty<AllowancesResponse>())
                        .takeUntil(it)
                )
            }
    }

    /**
     * The same cache-until-network arrangement as ruleAllowancesFlowable, applied to savings.
     */
    private fun cardSavingsFlowable(cardId: Int): Flowable<CardSavingsResponse> {
        val localData = offlineRulesApi.cardSavings(cardId)
            .compose(singleErrorTransformer())

        val networkData =
            api.cardSavings(cardId)
                .compose(singleErrorTransformer())
                .onErrorResumeNext { localData }
        // Offline errors turn into an empty stream so that only the shared network stream can end
        // the merge with an error.
        return networkData.toFlowable()
            .publish {
                Flowable.mergeArray(
                    it.take(1),
                    localData.toFlowable()
                        .onErrorResumeNext(Flowable.empty<CardSavingsResponse>())
                        .takeUntil(it)
                )
            }
    }

    /**
     * Unlike the publish-based helpers, this always waits for the cached list before the network
     * call starts, because concatWith subscribes to its sources in order. Both lists are sorted
     * newest first by date.
     */
    private fun cardSavingsHistoryFlowable(
        cardId: Int,
        lastXDays: Int
    ): Flowable<List<HistoryItem>> {
        // Cached history, emitted first and used when the network call fails
        val localData = offlineRulesApi.cardSavingsHistory(cardId, lastXDays)
            .compose(singleErrorTransformer())
            .map { response -> response.history }
            .toFlowable()
            .flatMapIterable { it }
            .flatMap { message ->
                val imageUid = message.imageUid
                // History entries with an image uid get a signed URL; if the lookup fails, the
                // entry is kept with a null URL.
                if (imageUid != null) {
                    commentImageUrl(cardId, imageUid)
                        .toFlowable()
                        .map { url -> HistoryItem.fromHistoryViewModel(message, url) }
                        .onErrorReturn { HistoryItem.fromHistoryViewModel(message, null) }
                } else {
                    Flowable.just(HistoryItem.fromHistoryViewModel(message))
                }
            }
            .toSortedList { rule1, rule2 ->
                compareValues(rule2.date, rule1.date)
            }

        // This mirrors localData on the live API and falls back to localData when the network call
        // fails, so cached history can be emitted twice.
        val networkData = api.cardSavingsHistory(cardId, lastXDays)
            .compose(singleErrorTransformer())
            .map { response -> response.history }
            .toFlowable()
            .flatMapIterable { it }
            .flatMap { message ->
                val imageUid = message.imageUid
                if (imageUid != null) {
                    commentImageUrl(cardId, imageUid)
                        .toFlowable()
                        .map { url -> HistoryItem.fromHistoryViewModel(message, url) }
                        .onErrorReturn { HistoryItem.fromHistoryViewModel(message, null) }
                } else {
                    Flowable.just(HistoryItem.fromHistoryViewModel(message))
                }
            }
            .toSortedList { rule1, rule2 ->
                compareValues(rule2.date, rule1.date)
            }
            .onErrorResumeNext { localData }

        // If the cached part fails, the error switches to a new network subscription. On success
        // the output is the cached list followed by the network list.
        return localData.concatWith(networkData)
            .onErrorResumeNext(networkData.toFlowable())
    }

    /**
     * Upload flow: request a signed upload target for a new random uid, upload the file to it, and
     * then emit the uid so that callers can reference the image. Any failure at any step becomes
     * an empty string rather than an error.
     */
    private fun uploadCommentImage(cardId: Int, image: File): Single<String> {
        // The uid is created on the client before any request, so the same value names both the
        // signed target and the reference that the following API call sends.
        val uid: String = UUID.randomUUID().toString()
        // flatMap makes the upload wait for the signed target. The uploader's own result is
        // replaced by uid through the map.
        return api.createCardCommentImageUrl(cardId, uid)
            .compose(singleErrorTransformer())
            .flatMap<String> { response ->
                ImageUploader.upload(
                    response.signedRequest,
                    image
                ).map { uid }
            }
            .onErrorReturnItem("")
    }

    /**
     * Resolves an image uid to the signed URL stored in signedRequest. Errors are not handled
     * here, and every caller supplies its own fallback.
     */
    private fun commentImageUrl(cardId: Int, commentImageUid: String): Single<String> {
        return api.cardCommentImageUrl(cardId, commentImageUid)
            .compose(singleErrorTransformer())
            .map { response -> response.signedRequest }
    }

}
