/*
 * Wraps two RulesApi instances into the repository used for spending rules, funding requests,
 * comments, savings and allowances, passing most calls through the shared
 * ApiErrorSingleTransformer. Writes that accept an image first run uploadCommentImage, which asks
 * for a signed URL under a fresh UUID, uploads the file to S3 and hands that UUID to the request.
 * Reads that show comments or history turn each image uid into a signed URL through
 * commentImageUrl, and keep the item without a URL when that lookup fails. Several reads emit the
 * offline api's result first and the network result second, falling back to the offline result
 * when the network call fails.
 */
package me.greenlight.data.repository

import io.reactivex.Flowable
import io.reactivex.Single
import me.greenlight.api.next.data.api.v1.ApiErrorSingleTransformer
import me.greenlight.api.next.data.api.v1.RulesApi
import me.greenlight.api.next.data.api.v1.response.AllowanceAPIDAO
import me.greenlight.api.next.data.api.v1.response.AllowancesResponse
import me.greenlight.api.next.data.api.v1.response.CardCommentImageCreateResponse
import me.greenlight.api.next.data.api.v1.response.CardCommentImageResponse
import me.greenlight.api.next.data.api.v1.response.CardRuleCommentCreateResponse
import me.greenlight.api.next.data.api.v1.response.CardRuleCreateResponse
import me.greenlight.api.next.data.api.v1.response.CardRuleDeleteResponse
import me.greenlight.api.next.data.api.v1.response.CardRuleFundingRequestCreateResponse
import me.greenlight.api.next.data.api.v1.response.CardRuleHistoryResponse
import me.greenlight.api.next.data.api.v1.response.CardRuleImageUploadUrlResponse
import me.greenlight.api.next.data.api.v1.response.CardRuleReturnFundsCreateResponse
import me.greenlight.api.next.data.api.v1.response.CardRuleTransferFundsToCreateResponse
import me.greenlight.api.next.data.api.v1.response.CardRulesDefaultResponse
import me.greenlight.api.next.data.api.v1.response.CardSavingsCreateResponse
import me.greenlight.api.next.data.api.v1.response.CardSavingsResponse
import me.greenlight.api.next.data.api.v1.response.PauseResumeAllowanceResponse
import me.greenlight.api.next.data.api.v1.response.RuleAutoFundingFeedResponse
import me.greenlight.api.next.data.api.v1.response.RuleAutoFundingResponse
import me.greenlight.api.next.data.api.v1.response.RuleCategoriesResponse
import me.greenlight.api.next.data.api.v1.response.RuleFundingRequestApprovalDeleteResponse
import me.greenlight.api.next.data.api.v1.response.RuleFundingRequestApprovalUpdateResponse
import me.greenlight.api.next.data.api.v1.response.RuleFundingRequestDeleteResponse
import me.greenlight.api.next.data.api.v1.response.RuleFundingRequestUpdateResponse
import me.greenlight.api.next.data.api.v1.response.RuleTargetUpdateResponse
import me.greenlight.api.next.data.api.v1.response.SavingsCalculationResponse
import me.greenlight.api.next.data.api.v1.response.SpendingRuleSavingsUpdateResponse
import me.greenlight.api.next.data.api.v1.response.SpendingRuleSummary
import me.greenlight.api.v1.model.SpendingRule
import me.greenlight.app.refresh.dashboard.util.HistoryItem
import me.greenlight.app.refresh.spend.rules.funds.add.RuleComment
import me.greenlight.api.s3.RxS3
import okhttp3.ResponseBody
import retrofit2.Response
import java.io.File
import java.math.BigDecimal
import java.util.UUID
import javax.inject.Inject
import javax.inject.Named

/**
 * The plain api is used for every network request; the one named "offline" is only read as the
 * first, cached source in the cached-then-network streams below and as their fallback when the
 * network call fails.
 */
class RulesRepositoryImpl @Inject constructor(
    val api: RulesApi,
    @Named("offline")
    val offlineRulesApi: RulesApi
) : RulesRepository {

    /**
     * Builds a new transformer on each call, with T inferred from the compose site. One generic
     * helper can therefore serve every response type in this class.
     */
    private fun <T> singleErrorTransformer() = ApiErrorSingleTransformer<T>()

    /**
     * Returns the whole auto-funding response, while the setter and remover below unwrap it to the
     * rule alone.
     */
    override fun ruleAutoFunding(ruleId: Int): Single<RuleAutoFundingResponse> =
        api.ruleAutoFunding(ruleId).compose(singleErrorTransformer())

    /**
     * day is nullable and passed through as is, so callers can leave it out for frequencies where
     * the api needs no day.
     */
    override fun setRuleAutoFunding(
        ruleId: Int,
        amount: BigDecimal,
        frequency: String,
        type: String,
        day: Int?
    ): Single<SpendingRule> =
        api.ruleAutoFunding(ruleId, amount, frequency, type, day)
            .compose(singleErrorTransformer())
            .map { ruleAutoFundingResponse -> ruleAutoFundingResponse.rule }

    /**
     * Same unwrapping as the setter: only the rule from the response reaches the caller.
     */
    override fun removeRuleAutoFunding(ruleId: Int): Single<SpendingRule> =
        api.removeRuleAutoFunding(ruleId)
            .compose(singleErrorTransformer())
            .map { ruleAutoFundingResponse -> ruleAutoFundingResponse.rule }

    /**
     * The per-rule feed and the per-card feed below share RuleAutoFundingFeedResponse and differ
     * only in the api endpoint they call.
     */
    override fun ruleAutoFundingFeed(ruleId: Int): Single<RuleAutoFundingFeedResponse> =
        api.ruleAutoFundingFeed(ruleId).compose(singleErrorTransformer())

    /**
     * Keyed by card rather than rule, so it covers the card as a whole instead of one rule.
     */
    override fun cardAutoFundingFeed(cardId: Int): Single<RuleAutoFundingFeedResponse> =
        api.cardAutoFundingFeed(cardId).compose(singleErrorTransformer())

    /**
     * cardId is used only for the image upload; the edit request itself is keyed by ruleId and
     * fundingRequestId. image.let captures the parameter once so the null check and the upload
     * refer to the same value.
     */
    override fun ruleEditFundingRequest(
        cardId: Int,
        ruleId: Int,
        fundingRequestId: Int,
        comment: String?,
        image: File?,
        amount: BigDecimal?
    ): Single<RuleFundingRequestUpdateResponse> = image.let { imageNonNull ->
        if (imageNonNull == null) {
            // No image: the request goes out at once with a null image uid.
            api.ruleEditFundingRequest(
                ruleId, fundingRequestId, comment, null, amount
            ).compose(singleErrorTransformer())
        } else {
            // With an image, the edit waits for the upload and reuses its uid. A failed upload
            // does not stop the request, because uploadCommentImage turns any failure into the
            // empty string.
            uploadCommentImage(cardId, imageNonNull).flatMap { imageUid ->
                api.ruleEditFundingRequest(
                    ruleId, fundingRequestId, comment, imageUid, amount
                ).compose(singleErrorTransformer())
            }
        }
    }

    /**
     * Follows the same upload-then-request shape as ruleEditFundingRequest, without an amount.
     */
    override fun ruleFundingRequestCancel(
        cardId: Int,
        ruleId: Int,
        fundingRequestId: Int,
        comment: String?,
        image: File?
    ): Single<RuleFundingRequestDeleteResponse> = image.let { imageNonNull ->
        if (imageNonNull == null) {
            // Without an image the cancel request carries only the comment.
            api.ruleFundingRequestCancel(
                ruleId, fundingRequestId, comment, null
            ).compose(singleErrorTransformer())
        } else {
            // The cancel is sent only after uploadCommentImage emits, so the server never receives
            // a uid for a file that has not been uploaded yet.
            uploadCommentImage(cardId, imageNonNull).flatMap { imageUid ->
                api.ruleFundingRequestCancel(
                    ruleId, fundingRequestId, comment, imageUid
                ).compose(singleErrorTransformer())
            }
        }
    }

    /**
     * Every option after image is nullable and forwarded unchanged, so any left null are simply
     * sent as null to the approve endpoint.
     */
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
    ): Single<RuleFundingRequestApprovalUpdateResponse> = image.let { imageNonNull ->
        if (imageNonNull == null) {
            // The approve endpoint is reached directly when there is no picture to attach.
            api.ruleFundingRequestApprove(
                ruleId, fundingRequestId, comment, null, returnChangeAfterSpend, changeGoesToSavings, amount, isRestricted
            ).compose(singleErrorTransformer())
        } else {
            // Upload first, then approve with the uid; the approval's own error handling is
            // applied inside flatMap, after the upload has finished.
            uploadCommentImage(cardId, imageNonNull).flatMap { imageUid ->
                api.ruleFundingRequestApprove(
                    ruleId, fundingRequestId, comment, imageUid, returnChangeAfterSpend, changeGoesToSavings, amount, isRestricted
                ).compose(singleErrorTransformer())
            }
        }
    }

    /**
     * Mirrors ruleFundingRequestCancel, but it calls the decline endpoint for the parent's side of
     * a funding request.
     */
    override fun ruleDeclineFundingRequest(
        cardId: Int,
        ruleId: Int,
        fundingRequestId: Int,
        comment: String?,
        image: File?
    ): Single<RuleFundingRequestApprovalDeleteResponse> = image.let { imageNonNull ->
        if (imageNonNull == null) {
            // Decline without an image sends a null uid.
            api.ruleFundingRequestDecline(
                ruleId, fundingRequestId, comment, null
            ).compose(singleErrorTransformer())
        } else {
            // The decline is chained behind the upload so the comment image and the decline arrive
            // together in one request.
            uploadCommentImage(cardId, imageNonNull).flatMap { imageUid ->
                api.ruleFundingRequestDecline(
                    ruleId, fundingRequestId, comment, imageUid
                ).compose(singleErrorTransformer())
            }
        }
    }

    /**
     * Sends the interest rate for the rule's savings and returns the raw update response.
     */
    override fun spendingRuleSavings(ruleId: Int, interestRate: BigDecimal): Single<SpendingRuleSavingsUpdateResponse> =
        api.spendingRuleSavings(ruleId, interestRate).compose(singleErrorTransformer())

    /**
     * Public form of the lookup that commentImageUrl wraps; this one returns the whole response
     * rather than only its signed URL.
     */
    override fun cardCommentImageUrl(cardId: Int, bucketUid: String): Single<CardCommentImageResponse> =
        api.cardCommentImageUrl(cardId, bucketUid).compose(singleErrorTransformer())

    /**
     * The same create call that uploadCommentImage uses, exposed so a caller can supply its own
     * bucket uid.
     */
    override fun createCardCommentImageUrl(cardId: Int, bucketUid: String): Single<CardCommentImageCreateResponse> =
        api.createCardCommentImageUrl(cardId, bucketUid).compose(singleErrorTransformer())

    /**
     * A null comment list becomes empty, giving an empty result. Comments with an image uid get a
     * URL lookup; because flatMap merges the lookups as they finish, a comment without an image
     * can come before an earlier one that had to wait, so order can differ from the server's.
     */
    override fun cardRuleComments(cardId: Int, ruleId: Int): Single<List<RuleComment>> =
        api.cardRuleComments(cardId = cardId, cardRuleId = ruleId)
            .compose(singleErrorTransformer())
            .map { cardRuleCommentsResponse -> cardRuleCommentsResponse.comments ?: emptyList() }
            .toFlowable()
            .flatMapIterable { it.toList() }
            .flatMap { spendingRuleComment ->
                spendingRuleComment.commentImageUid()
                    ?.let { imageUid ->
                        commentImageUrl(cardId, imageUid)
                            .toFlowable()
                            .map { imageUrl ->
                                RuleComment(comment = spendingRuleComment.comment(), imageUrl = imageUrl)
                            }.onErrorReturn {
                                // A failed URL lookup keeps the comment and drops only the
                                // picture, so one bad image never fails the whole list.
                                RuleComment(comment = spendingRuleComment.comment(), imageUrl = null)
                            }
                    }
                    ?: Flowable.just(RuleComment(comment = spendingRuleComment.comment(), imageUrl = null))
            }
            .toList()

    /**
     * Returned as received; unlike cardRuleFeed, nothing here resolves image URLs or sorts.
     */
    override fun cardRuleHistory(cardId: Int, ruleId: Int): Single<CardRuleHistoryResponse> =
        api.cardRuleHistory(cardId = cardId, ruleId = ruleId).compose(singleErrorTransformer())

    /**
     * Items are sorted by date in descending order after the image lookups, since flatMap
     * may reorder them. For example, values 5, 12, 9 end up as 12, 9, 5.
     */
    override fun cardRuleFeed(cardId: Int, ruleId: Int, months: Int?): Single<List<HistoryItem>> =
        api.cardRuleFeed(cardId = cardId, cardRuleId = ruleId, months = months)
            .compose(singleErrorTransformer())
            .map { it.messages ?: emptyList() }
            .toFlowable()
            .flatMapIterable { it }
            .flatMap { cardRuleMessage ->
                cardRuleMessage.imageUid()?.let { imageUid ->
                    commentImageUrl(cardId, imageUid)
                        .toFlowable()
                        .map { imageUrl ->
                            HistoryItem.fromCardRuleMessage(cardRuleMessage, url = imageUrl)
                        }.onErrorReturn {
                            // If the lookup fails the message is still shown, built without a url,
                            // and it is sorted with the others.
                            HistoryItem.fromCardRuleMessage(cardRuleMessage)
                        }
                } ?: Flowable.just(HistoryItem.fromCardRuleMessage(cardRuleMessage))
            }
            .toSortedList(CardRuleFeedDateComparator)

    /**
     * fundingRequestId is optional, so the same call posts a comment on the rule itself or on one
     * of its funding requests.
     */
    override fun cardRuleComment(
        cardId: Int,
        ruleId: Int,
        fundingRequestId: Int?,
        comment: String?,
        image: File?
    ): Single<CardRuleCommentCreateResponse> = image.let { imageNonNull ->
        if (imageNonNull == null) {
            // Comment with no image: the post goes straight to the api with imageUid null.
            api.cardRuleComment(cardId = cardId, cardRuleId = ruleId, fundingRequestId = fundingRequestId, comment = comment, imageUid = null)
                .compose(singleErrorTransformer())
        } else {
            // The comment is posted only once the upload has emitted its uid.
            uploadCommentImage(cardId, imageNonNull).flatMap { imageUid ->
                api.cardRuleComment(cardId = cardId, cardRuleId = ruleId, fundingRequestId = fundingRequestId, comment = comment, imageUid = imageUid)
                    .compose(singleErrorTransformer())
            }
        }
    }

    /**
     * Same pipeline as cardRuleComments, but reading the funding request's comments. Order may differ
     * from the server's for the same reason, and a failed image lookup leaves imageUrl null.
     */
    override fun cardFundingRequestComments(cardId: Int, fundingRequestId: Int): Single<List<RuleComment>> =
        api.cardFundingRequestComments(cardId = cardId, fundingRequestId = fundingRequestId)
            .compose(singleErrorTransformer())
            .map { cardFundingRequestCommentsResponse ->
                cardFundingRequestCommentsResponse.comments ?: emptyList()
            }
            .toFlowable()
            .flatMapIterable { it.toList() }
            .flatMap { spendingRuleComment ->
                spendingRuleComment.commentImageUid()
                    ?.let { imageUid ->
                        commentImageUrl(cardId, imageUid)
                            .toFlowable()
                            .map { imageUrl ->
                                RuleComment(
                                    comment = spendingRuleComment.comment(),
                                    imageUrl = imageUrl
                                )
                            }.onErrorReturn {
                                // Lookup failure falls back to the comment text alone.
                                RuleComment(
                                    comment = spendingRuleComment.comment(),
                                    imageUrl = null
                                )
                            }
                    }
                    ?: Flowable.just(
                        RuleComment(
                            comment = spendingRuleComment.comment(),
                            imageUrl = null
                        )
                    )
            }
            .toList()

    /**
     * Delegates to cardRulesFlowable, so subscribers get up to two lists: the offline one, then
     * the network one.
     */
    override fun cardRules(cardId: Int, useFullModels: Boolean?, enableSavings: Boolean?, enableNewTypes: Boolean?): Flowable<List<SpendingRule>> =
        cardRulesFlowable(cardId, useFullModels, enableSavings, enableNewTypes)

    /**
     * Any error left after the fallbacks in cardSpendingRuleSummaryList becomes one empty list, so
     * subscribers never see an error from this stream.
     */
    override fun cardRulesSummary(cardId: Int, useCachedCall: Boolean, includeComments: Boolean): Flowable<List<SpendingRuleSummary>> =
        cardSpendingRuleSummaryList(cardId, useCachedCall, includeComments).onErrorReturn { emptyList() }

    /**
     * Network only, with no cached emission. Summaries with an image uid get their imageUrl filled
     * in, and any failure, including the request itself, ends as a single empty list.
     */
    override fun cardRulesSummaryFresh(cardId: Int): Flowable<List<SpendingRuleSummary>> =
        api.cardRulesSummary(cardId = cardId)
            .compose(singleErrorTransformer())
            .toFlowable()
            .map { it.rules ?: emptyList() }
            .flatMapIterable { spendingRuleSummaries -> spendingRuleSummaries }
            .flatMap { spendingRuleSummary ->
                spendingRuleSummary.commentImageUid
                    ?.let { imageUid ->
                        commentImageUrl(cardId, imageUid)
                            .toFlowable()
                            .map { imageUrl ->
                                spendingRuleSummary.copy(imageUrl = imageUrl)
                            }
                            .onErrorReturnItem(spendingRuleSummary)
                    }
                    ?: Flowable.just(spendingRuleSummary)
            }
            .toList()
            .onErrorReturn { emptyList() }
            .toFlowable()

    /**
     * Returns the default rules for the card as the api sends them.
     */
    override fun cardRulesDefault(cardId: Int): Single<CardRulesDefaultResponse> =
        api.cardRulesDefault(cardId = cardId).compose(singleErrorTransformer())

    /**
     * imageNumber selects which image within ruleBucket the upload URL is for.
     */
    override fun cardRuleImageUploadUrl(cardId: Int, ruleBucket: String, imageNumber: Int): Single<CardRuleImageUploadUrlResponse> =
        api.cardRuleImageUploadUrl(cardId, ruleBucket = ruleBucket, imageNumber = imageNumber)
            .compose(singleErrorTransformer())

    /**
     * Creates a rule. comment and image belong to the rule's first comment, while imageBucket,
     * imageCount, what and targetBalance are separate fields sent unchanged.
     */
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
    ): Single<CardRuleCreateResponse> =
        image.let { imageNonNull ->
            if (imageNonNull == null) {
                // Without a comment image, commentImageUid is null and every other field is sent
                // as given.
                api.cardRule(
                    cardId = cardId,
                    type = type,
                    amount = amount,
                    storeName = storeName,
                    category = category,
                    googlePlacesCategory = googlePlacesCategory,
                    returnChangeAfterSpend = returnChangeAfterSpend,
                    changeGoesToSavings = changeGoesToSavings,
                    comment = comment,
                    commentImageUid = null,
                    imageBucket = imageBucket,
                    imageCount = imageCount,
                    what = what,
                    targetBalance = targetBalance,
                    isRestricted = isRestricted
                ).compose(singleErrorTransformer())
            } else {
                // The image is uploaded under the card, and its uid becomes commentImageUid; all
                // other fields match the branch above.
                uploadCommentImage(cardId, imageNonNull).flatMap { imageUid ->
                    api.cardRule(
                        cardId = cardId,
                        type = type,
                        amount = amount,
                        storeName = storeName,
                        category = category,
                        googlePlacesCategory = googlePlacesCategory,
                        returnChangeAfterSpend = returnChangeAfterSpend,
                        changeGoesToSavings = changeGoesToSavings,
                        comment = comment,
                        commentImageUid = imageUid,
                        imageBucket = imageBucket,
                        imageCount = imageCount,
                        what = what,
                        targetBalance = targetBalance,
                        isRestricted = isRestricted
                    ).compose(singleErrorTransformer())
                }
            }
        }

    /**
     * Both branches build the same request and differ only in commentImageUid.
     */
    override fun cardRuleFundingRequest(
        cardId: Int,
        ruleId: Int,
        amount: BigDecimal,
        returnChangeAfterSpend: Boolean?,
        changeGoesToSavings: Boolean?,
        comment: String?,
        image: File?
    ): Single<CardRuleFundingRequestCreateResponse> =
        image.let { imageNonNull ->
            if (imageNonNull == null) {
                // No image: the funding request is sent with only the comment text.
                api.cardRuleFundingRequest(
                    cardId = cardId,
                    cardRuleId = ruleId,
                    amount = amount,
                    returnChangeAfterSpend = returnChangeAfterSpend,
                    changeGoesToSavings = changeGoesToSavings,
                    comment = comment,
                    commentImageUid = null
                ).compose(singleErrorTransformer())
            } else {
                // The funding request waits on the upload, and a failed upload still lets it
                // through with the empty-string uid.
                uploadCommentImage(cardId, imageNonNull).flatMap { imageUid ->
                    api.cardRuleFundingRequest(
                        cardId = cardId,
                        cardRuleId = ruleId,
                        amount = amount,
                        returnChangeAfterSpend = returnChangeAfterSpend,
                        changeGoesToSavings = changeGoesToSavings,
                        comment = comment,
                        commentImageUid = imageUid
                    ).compose(singleErrorTransformer())
                }
            }
        }

    /**
     * Moves amount from ruleId to toRuleId on the same card, with an optional comment and image.
     */
    override fun cardRuleTransferFundsTo(cardId: Int, ruleId: Int, toRuleId: Int, amount: BigDecimal, comment: String?, image: File?): Single<CardRuleTransferFundsToCreateResponse> =
        image.let { imageNonNull ->
            if (imageNonNull == null) {
                // No image: the transfer request leaves commentImageUid null.
                api.cardRuleTransferFundsTo(cardId = cardId, cardRuleId = ruleId, toRuleId = toRuleId, amount = amount, comment = comment, commentImageUid = null)
                    .compose(singleErrorTransformer())
            } else {
                // With an image, its uid goes out with the transfer; the transfer is not sent
                // until the upload has finished.
                uploadCommentImage(cardId, imageNonNull).flatMap { imageUid ->
                    api.cardRuleTransferFundsTo(cardId = cardId, cardRuleId = ruleId, toRuleId = toRuleId, amount = amount, comment = comment, commentImageUid = imageUid)
                        .compose(singleErrorTransformer())
                }
            }
        }

    /**
     * amount is nullable and forwarded as is, letting the api decide what a null amount means.
     */
    override fun cardRuleReturnFunds(cardId: Int, ruleId: Int, amount: BigDecimal?): Single<CardRuleReturnFundsCreateResponse> =
        api.cardRuleReturnFunds(cardId = cardId, cardRuleId = ruleId, amount = amount).compose(singleErrorTransformer())

    /**
     * Overload of cardRule that fetches one rule and unwraps it from the response.
     */
    override fun cardRule(cardId: Int, ruleId: Int): Single<SpendingRule> =
        api.cardRule(cardId = cardId, cardRuleId = ruleId)
            .compose(singleErrorTransformer())
            .map { it.rule }

    /**
     * Cached-then-network stream from cardSavingsFlowable; the Fresh variant below is network only
     * and emits once.
     */
    override fun cardSavings(cardId: Int): Flowable<CardSavingsResponse> = cardSavingsFlowable(cardId)
    /**
     * Turned into a Flowable only to match cardSavings; it emits a single item or an error.
     */
    override fun cardSavingsFresh(cardId: Int): Flowable<CardSavingsResponse> =
        api.cardSavings(cardId).compose(singleErrorTransformer()).toFlowable()

    /**
     * Returns the delete response unchanged; nothing local is cleared here.
     */
    override fun deleteCardRule(cardId: Int, ruleId: Int): Single<CardRuleDeleteResponse> =
        api.deleteCardRule(cardId = cardId, cardRuleId = ruleId).compose(singleErrorTransformer())

    /**
     * returnChangeAfterSpend is required while changeGoesToSavings may be null; the response is
     * unwrapped to its rule.
     */
    override fun ruleSettings(ruleId: Int, returnChangeAfterSpend: Boolean, changeGoesToSavings: Boolean?): Single<SpendingRule> =
        api.ruleSettings(ruleId, returnChangeAfterSpend, changeGoesToSavings)
            .compose(singleErrorTransformer())
            .map { ruleAutoFundingResponse -> ruleAutoFundingResponse.rule }

    /**
     * Asks the api for a savings figure from rate and balance; nothing is computed locally.
     */
    override fun savingsCalculation(interestRate: BigDecimal, balance: BigDecimal): Single<SavingsCalculationResponse> =
        api.savingsCalculation(interestRate, balance)
            .compose(singleErrorTransformer())

    /**
     * Overload of cardSavings that creates savings for the card rather than reading them; it has
     * no image upload step.
     */
    override fun cardSavings(
        cardId: Int,
        imageBucket: String?,
        imageCount: Int?,
        what: String?,
        targetBalance: BigDecimal?
    ): Single<CardSavingsCreateResponse> = api.cardSavings(
        cardId = cardId,
        imageBucket = imageBucket,
        imageCount = imageCount,
        what = what,
        targetBalance = targetBalance
    ).compose(singleErrorTransformer())

    /**
     * Emits the cached history and then the network history, each sorted; see
     * cardSavingsHistoryFlowable.
     */
    override fun cardSavingsHistory(cardId: Int, lastXDays: Int): Flowable<List<HistoryItem>> =
        cardSavingsHistoryFlowable(cardId, lastXDays)

    /**
     * All target fields are nullable and passed in order to the api.
     */
    override fun ruleTarget(ruleId: Int, what: String?, targetBalance: BigDecimal?, imageBucket: String?, imageCount: Int?): Single<RuleTargetUpdateResponse> =
        api.ruleTarget(ruleId, what, targetBalance, imageBucket, imageCount).compose(singleErrorTransformer())

    /**
     * Toggles the pay-at-pump restriction and returns only the updated rule.
     */
    override fun rulePayAtPump(ruleId: Int, isPayAtPumpOnly: Boolean): Single<SpendingRule> =
        api.rulePayAtPump(ruleId = ruleId, isPayAtPumpOnly = isPayAtPumpOnly)
            .compose(singleErrorTransformer())
            .map { rulePayAtPumpResponse -> rulePayAtPumpResponse.rule }

    /**
     * Same cached-then-network pairing as cardSavings, using ruleAllowancesFlowable.
     */
    override fun ruleAllowances(cardId: Int): Flowable<AllowancesResponse> = ruleAllowancesFlowable(cardId)
    /**
     * Network-only read, emitting once.
     */
    override fun ruleAllowancesFresh(cardId: Int): Flowable<AllowancesResponse> =
        api.ruleAllowances(cardId)
            .compose(singleErrorTransformer())
            .toFlowable()

    /**
     * Sent through createAllowances; the allocation object goes to the api unchanged.
     */
    override fun setAllowances(cardId: Int, allowanceAllocation: AllowanceAPIDAO): Single<AllowancesResponse> =
        api.createAllowances(cardId, allowanceAllocation).compose(singleErrorTransformer())

    /**
     * The delete response has the same type as the read, so callers can show the result directly.
     */
    override fun deleteAllowances(cardId: Int): Single<AllowancesResponse> =
        api.deleteAllowance(cardId).compose(singleErrorTransformer())

    /**
     * Pause, resume and resume-scheduled all return PauseResumeAllowanceResponse and differ only
     * in the endpoint they hit.
     */
    override fun pauseAllowance(cardId: Int): Single<PauseResumeAllowanceResponse> =
        api.pauseAllowance(cardId).compose(singleErrorTransformer())

    override fun resumeAllowance(cardId: Int): Single<PauseResumeAllowanceResponse> =
        api.resumeAllowance(cardId).compose(singleErrorTransformer())

    override fun resumeScheduledAllowance(cardId: Int): Single<PauseResumeAllowanceResponse> =
        api.resumeScheduledAllowance(cardId).compose(singleErrorTransformer())

    /**
     * Not composed with the error transformer, so the caller receives the raw Response and must
     * read its status itself.
     */
    override fun glPaidInterestWebView(): Single<Response<ResponseBody>> =
        api.getGreenlightInterestRewardInfoWebview()

    /**
     * The api already returns a SpendingRule, so no unwrapping is needed.
     */
    override fun restrictSpendingRule(cardId: Int, ruleId: Int, isRestricted: Boolean): Single<SpendingRule> =
        api.restrictSpendingRule(cardId, ruleId, isRestricted).compose(singleErrorTransformer())

    /**
     * Single request for the rule category list, with no caching.
     */
    override fun getRuleCategories(): Single<RuleCategoriesResponse> = api.getRuleCategories().compose(singleErrorTransformer())

    /**
     * Like glPaidInterestWebView, this returns the raw Response without the error transformer.
     */
    override fun getSpendOveragesInfo(): Single<Response<ResponseBody>> =
        api.getSpendOveragesInfo()

    /**
     * cachedRespSingle is cold: each place that subscribes to it reads the offline api again.
     */
    private fun cardRulesFlowable(cardId: Int, useFullModels: Boolean?, enableSavings: Boolean?, enableNewTypes: Boolean?): Flowable<List<SpendingRule>> {
        // The offline and the network responses both carry the list in rules.
        val cachedRespSingle = offlineRulesApi.cardRules(cardId, useFullModels, enableSavings, enableNewTypes)
            .compose(singleErrorTransformer())
            .map { cachedRulesResp -> cachedRulesResp.rules ?: emptyList() }

        // publish starts the network request alongside the offline read and holds its result until
        // concatWith reaches it. Trace: both succeed gives [cached, network]; network fails gives
        // [cached, cached]; offline fails gives [network]; both fail ends in an error after
        // nothing is emitted.
        return api.cardRules(cardId, useFullModels, enableSavings, enableNewTypes)
            .compose(singleErrorTransformer())
            .map { networkRulesResp -> networkRulesResp.rules ?: emptyList() }
            .onErrorResumeNext { cachedRespSingle }
            .toFlowable()
            .publish { networkRespFlowable ->
                cachedRespSingle.toFlowable()
                    .onErrorResumeNext(Flowable.empty<List<SpendingRule>>())
                    .concatWith(networkRespFlowable.onErrorResumeNext(cachedRespSingle.toFlowable()))
            }
    }

    /**
     * useCachedCall picks whether a cached list comes first, and includeComments picks whether
     * image URLs are resolved; the four streams below are built lazily and only the chosen one is
     * subscribed.
     */
    private fun cardSpendingRuleSummaryList(
        cardId: Int,
        useCachedCall: Boolean,
        includeComments: Boolean
    ): Flowable<List<SpendingRuleSummary>> {
        // Offline summaries as they are, with no image lookups and no cached flag.
        val cachedRespFlowable = offlineRulesApi.cardRulesSummary(cardId)
            .compose(singleErrorTransformer())
            .toFlowable()
            .map { cachedRulesSummaryResp -> cachedRulesSummaryResp.rules ?: emptyList() }

        // Network summaries as they are; failure is not handled here but by the branch that uses
        // it.
        val networkRespFlowable = api.cardRulesSummary(cardId)
            .compose(singleErrorTransformer())
            .toFlowable()
            .map { cachedRulesSummaryResp -> cachedRulesSummaryResp.rules ?: emptyList() }

        // Every cached summary is marked cached = true, so it can be told apart from the network
        // list that follows.
        val cachedListSingle = offlineRulesApi.cardRulesSummary(cardId)
            .compose(singleErrorTransformer())
            .toFlowable()
            .map { cardRulesSummaryResponse -> cardRulesSummaryResponse.rules ?: emptyList() }
            .flatMapIterable { cardRulesSummary -> cardRulesSummary }
            .flatMap { cardRuleSummary ->
                cardRuleSummary.copy(cached = true).let { updatedSummary ->
                    updatedSummary.commentImageUid?.let { imageUid ->
                        commentImageUrl(cardId, imageUid)
                            .toFlowable()
                            .map { imageUrl ->
                                updatedSummary.copy(imageUrl = imageUrl)
                            }
                            .onErrorReturnItem(updatedSummary)
                    } ?: Flowable.just(updatedSummary)
                }
            }
            .toList()

        // Network summaries with image URLs; a failed lookup keeps the summary as it was. If the
        // request itself fails, the cached list with cached = true is used instead.
        val networkListSingle = api.cardRulesSummary(cardId)
            .compose(singleErrorTransformer())
            .toFlowable()
            .map { cachedRulesSummaryResp -> cachedRulesSummaryResp.rules ?: emptyList() }
            .flatMapIterable { spendingRuleSummaries -> spendingRuleSummaries }
            .flatMap { spendingRuleSummary ->
                spendingRuleSummary.commentImageUid
                    ?.let { imageUid ->
                        commentImageUrl(cardId, imageUid)
                            .toFlowable()
                            .map { imageUrl ->
                                spendingRuleSummary.copy(imageUrl = imageUrl)
                            }
                            .onErrorReturnItem(spendingRuleSummary)
                    }
                    ?: Flowable.just(spendingRuleSummary)
            }
            .toList()
            .onErrorResumeNext { cachedListSingle }

        // Each branch is chosen by the two flags; for example useCachedCall true and
        // includeComments false takes the third branch.
        return when {
            // Plain network list, one emission.
            !useCachedCall && !includeComments -> networkRespFlowable
            // Network list with image URLs, falling back to the cached list inside
            // networkListSingle.
            !useCachedCall && includeComments -> networkListSingle.toFlowable()
            // If the offline read fails, onErrorResumeNext runs the network request; if the
            // network fails after the cached list, it is requested a second time, and a second
            // failure reaches cardRulesSummary, which emits an empty list.
            useCachedCall && !includeComments -> cachedRespFlowable.concatWith(networkRespFlowable).onErrorResumeNext(networkRespFlowable)
            else -> cachedListSingle.concatWith(networkListSingle).onErrorResumeNext(networkListSingle.toFlowable())
        }
    }

    /**
     * Same offline-first shape as cardRulesFlowable, applied to the whole AllowancesResponse
     * instead of a list.
     */
    private fun ruleAllowancesFlowable(cardId: Int): Flowable<AllowancesResponse> {
        val offlineAllowances = offlineRulesApi.ruleAllowances(cardId)
            .compose(singleErrorTransformer())

        // A network failure falls back to offlineAllowances, so a subscriber can receive the
        // offline response twice.
        return api.ruleAllowances(cardId)
            .compose(singleErrorTransformer())
            .onErrorResumeNext { offlineAllowances }
            .toFlowable()
            .publish { networkRespFlowable ->
                offlineAllowances.toFlowable()
                    .onErrorResumeNext(Flowable.empty<AllowancesResponse>())
                    .concatWith(networkRespFlowable.onErrorResumeNext(offlineAllowances.toFlowable()))
            }
    }

    /**
     * Same pattern again for CardSavingsResponse; offlineCardSavings is read once up front and
     * again whenever it is a fallback.
     */
    private fun cardSavingsFlowable(cardId: Int): Flowable<CardSavingsResponse> {
        val offlineCardSavings = offlineRulesApi.cardSavings(cardId)
            .compose(singleErrorTransformer())

        // publish shares one network subscription between the selector and the concat, so the api
        // is called only once per subscriber on the success path.
        return api.cardSavings(cardId)
            .compose(singleErrorTransformer())
            .onErrorResumeNext { offlineCardSavings }
            .toFlowable()
            .publish { networkRespFlowable ->
                offlineCardSavings.toFlowable()
                    .onErrorResumeNext(Flowable.empty<CardSavingsResponse>())
                    .concatWith(networkRespFlowable.onErrorResumeNext(offlineCardSavings.toFlowable()))
            }
    }

    /**
     * Emits the cached history first, then the network history. Both have image URLs resolved and
     * are sorted in descending order by date. Nothing is published here, so the network
     * request starts only after the cached list has been emitted.
     */
    private fun cardSavingsHistoryFlowable(cardId: Int, lastXDays: Int): Flowable<List<HistoryItem>> {
        // Offline history, with each item's image URL resolved and then sorted by
        // HistoryItemDateComparator.
        val cachedList = offlineRulesApi.cardSavingsHistory(cardId, lastXDays)
            .compose(singleErrorTransformer())
            .map { cardRulesSummaryResponse -> cardRulesSummaryResponse.history ?: emptyList() }
            .toFlowable()
            .flatMapIterable { history -> history }
            .flatMap { historyItem ->
                historyItem.imageUid()?.let { imageUid ->
                    commentImageUrl(cardId, imageUid)
                        .toFlowable()
                        .map { imageUrl ->
                            HistoryItem.fromHistoryViewModel(historyItem, url = imageUrl)
                        }
                        .onErrorReturn {
                            // Without a resolved URL, the cached item is built from the view model
                            // alone and kept in the list.
                            HistoryItem.fromHistoryViewModel(historyItem)
                        }
                } ?: Flowable.just(HistoryItem.fromHistoryViewModel(historyItem))
            }
            .toSortedList(HistoryItemDateComparator)

        // The network list is sorted with its own comparator, NetworkHistoryItemDateComparator,
        // rather than the one used for the cached list.
        val networkList = api.cardSavingsHistory(cardId, lastXDays)
            .compose(singleErrorTransformer())
            .map { cardRulesSummaryResponse -> cardRulesSummaryResponse.history ?: emptyList() }
            .toFlowable()
            .flatMapIterable { history -> history }
            .flatMap { historyItem ->
                historyItem.imageUid()?.let { imageUid ->
                    commentImageUrl(cardId, imageUid)
                        .toFlowable()
                        .map { imageUrl ->
                            HistoryItem.fromHistoryViewModel(historyItem, url = imageUrl)
                        }
                        .onErrorReturn {
                            // Same fallback for network items: a failed lookup yields an item
                            // without a url.
                            HistoryItem.fromHistoryViewModel(historyItem)
                        }
                } ?: Flowable.just(HistoryItem.fromHistoryViewModel(historyItem))
            }
            .toSortedList(NetworkHistoryItemDateComparator)
            .onErrorResumeNext { cachedList }

        // If the cached list fails, the network list is emitted alone. If the network fails,
        // networkList falls back to cachedList, so the cached history is emitted twice.
        return cachedList.concatWith(networkList).onErrorResumeNext(networkList.toFlowable())
    }

    /**
     * A new random UUID names each upload, so two uploads never share a uid.
     */
    private fun uploadCommentImage(cardId: Int, image: File): Single<String> {
        val imageUid = UUID.randomUUID().toString()
        // Three steps: get a signed URL for imageUid, upload the file to it, then emit imageUid
        // once the upload completes.
        return api.createCardCommentImageUrl(cardId, imageUid)
            .compose(singleErrorTransformer())
            .flatMap { createUrlPayload ->
                createUrlPayload.signedRequest?.let { signedUrl ->
                    RxS3.uploadImageToS3(image, signedUrl).toSingleDefault(imageUid)
                } ?: Single.error(Exception("No signed URL returned for image upload"))
            }
            .onErrorReturnItem("")
    }

    /**
     * The lookup emits only the signedRequest field of the response; callers catch any error and
     * keep the item without a URL.
     */
    private fun commentImageUrl(cardId: Int, commentImageUid: String): Single<String> =
        api.cardCommentImageUrl(cardId = cardId, bucketUid = commentImageUid)
            .compose(singleErrorTransformer())
            .map { cardCommentImageResponse -> cardCommentImageResponse.signedRequest }

}
