/*
 * Runs a review screen where a parent or child looks at a pending referral reward or pay-link
 * payment and then approves, declines, dismisses or closes it. handleUserAction sends each action
 * to its handler. The initialize handlers fill TransactionApprovalState in one of three ways: from
 * data carried in the action, from a reward-acceptance call, or from a pay-link payment fetch
 * combined with the receiver's avatar and card spending rules. Approve and decline pick a
 * repository call by transaction type, log analytics and report the result as side effects such as
 * TransactionRealized or NavigateBackWithErrorToast. Each Rx subscription is registered with
 * addToCompositeDisposable, and state changes go through updateState with copy.
 */
package me.greenlight.domain.transaction.approval

import io.reactivex.Single
import java.math.BigDecimal
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.common.extensions.addQuotationMarks
import me.greenlight.common.extensions.addSpendingRulePrefix
import me.greenlight.common.extensions.capitalizeFirst
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.common.utils.GLLog
import me.greenlight.p2p.DismissedPayment
import me.greenlight.p2p.PeerToPeerRepository
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.p2p.PayLinkPaymentResponse
import me.greenlight.platform.core.data.p2p.PaymentOverallReviewStatus
import me.greenlight.platform.core.data.referral.ReferralRewardDecision
import me.greenlight.platform.core.data.rules.SpendingRuleSummary
import me.greenlight.platform.core.data.user.UserAvatarResponse
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.repository.RulesRepository
import me.greenlight.platform.refresh.repository.UserRepository
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.platform.refresh.segment.SegmentKeys.NAME
import me.greenlight.platform.refresh.segment.SegmentKeys.ROLE
import me.greenlight.referrals.ReferralRepository
import me.greenlight.referrals.ReferralsFeatureToggle
import retrofit2.HttpException

/**
 * Starts from an empty TransactionApprovalState. The injected repositories supply reward, payment,
 * rule and avatar data, while analytics, identity and feature toggles are used for logging and for
 * choosing a flow.
 */
class TransactionApprovalViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val familyManager: FamilyManager,
    private val rulesRepository: RulesRepository,
    private val resourceProvider: ResourceProvider,
    private val referralRepository: ReferralRepository,
    private val peerToPeerRepository: PeerToPeerRepository,
    private val userRepository: UserRepository,
    private val analytics: Analytics,
    private val identityProvider: IdentityProvider,
    private val featureToggleProvider: FeatureToggleProvider,
) : MVIViewModel<TransactionApprovalAction, TransactionApprovalState, TransactionApprovalSideEffect>(
    initialState = TransactionApprovalState(),
    schedulersProvider = schedulersProvider
) {
    /**
     * Read once, when the view model is built. The reward flows use this captured child for names,
     * pronoun and avatar, while the pay-link flows read familyManager.activeChild again each time.
     * If the active child changes later, the reward texts still show the child captured here.
     */
    private val activeChild: ActiveChild = familyManager.activeChild

    /**
     * Only ClickClose needs currentState, because it must know the transaction type that is
     * already on screen. Every other handler works from the data in its action.
     */
    override fun handleUserAction(
        action: TransactionApprovalAction,
        currentState: TransactionApprovalState
    ) {
        when (action) {
            is TransactionApprovalAction.InitializeView -> initializeView(action)
            is TransactionApprovalAction.Approve -> approveTransaction(action)
            is TransactionApprovalAction.Decline -> declineTransaction(action)
            is TransactionApprovalAction.ClickDismiss -> onClickDismiss(action)
            is TransactionApprovalAction.ClickClose -> onClickClose(currentState)
        }
    }

    /**
     * Only the REWARD type logs the closed-flow event. Every type then emits
     * NavigateBackWithNoToast with its default arguments.
     */
    private fun onClickClose(currentState: TransactionApprovalState) {
        when (currentState.transactionType) {
            TransactionApprovalType.REWARD -> {
                analytics.logEvent(
                    SegmentEvent.REFERRAL_REWARD_FLOW_CLOSED.event,
                    mutableMapOf(
                        ROLE.value to "parent"
                    )
                )
            }
            else -> {
                // ignore
            }
        }
        emitSideEffect(TransactionApprovalSideEffect.NavigateBackWithNoToast())
    }

    /**
     * For REWARD, the string transactionId is turned into an Int with toInt, so an id that is not
     * a number throws before any request is made. Both pay-link types share one decline path. Any
     * other type emits nothing, so the screen stays as it is.
     */
    private fun declineTransaction(action: TransactionApprovalAction.Decline) {
        when (action.transactionType) {
            TransactionApprovalType.REWARD -> sendReferralRewardApprovalRequest(
                referralRewardId = action.transactionId.toInt(),
                referralRewardDecision = ReferralRewardDecision.DECLINE
            )
            TransactionApprovalType.PAY_LINK, TransactionApprovalType.PAY_LINK_WITH_API -> declinePayLinkTransaction(
                action.transactionId
            )
            else -> {
                // ignore
            }
        }
    }

    /**
     * Mirrors declineTransaction: same type routing and the same toInt conversion for rewards, but
     * it sends the APPROVE decision or the pay-link approve call.
     */
    private fun approveTransaction(action: TransactionApprovalAction.Approve) {
        when (action.transactionType) {
            TransactionApprovalType.REWARD -> sendReferralRewardApprovalRequest(
                referralRewardId = action.transactionId.toInt(),
                referralRewardDecision = ReferralRewardDecision.APPROVE
            )
            TransactionApprovalType.PAY_LINK, TransactionApprovalType.PAY_LINK_WITH_API -> approvePayLinkTransaction(
                action.transactionId
            )
            else -> {
                // ignore
            }
        }
    }

    /**
     * A dismissed payment is stored only when finalizedAt is present, and that time becomes its
     * expiry date. The screen navigates back either way, and the side effect is tagged PAY_LINK
     * whatever the actual type was.
     */
    private fun onClickDismiss(action: TransactionApprovalAction.ClickDismiss) {
        if (action.finalizedAt != null) {
            peerToPeerRepository.storeDismissedPayment(
                payment = DismissedPayment(
                    paymentId = action.transactionId,
                    expireDate = action.finalizedAt
                )
            )
        }
        emitSideEffect(
            TransactionApprovalSideEffect.NavigateBackWithNoToast(
                transactionId = action.transactionId,
                transactionType = TransactionApprovalType.PAY_LINK
            )
        )
    }

    /**
     * No loading toast is shown before this request, unlike the pay-link paths. On success the
     * decision picks both the analytics event and the toast text. On failure the raw error is
     * passed to emitError.
     */
    private fun sendReferralRewardApprovalRequest(
        referralRewardId: Int,
        referralRewardDecision: ReferralRewardDecision
    ) {
        referralRepository.completeReward(referralRewardId, referralRewardDecision)
            .subscribe(
                {
                    // Both when blocks are used as expressions over the two decision values, so
                    // adding a new ReferralRewardDecision would make them fail to compile until a
                    // branch is added.
                    val analyticsEvent = when (referralRewardDecision) {
                        ReferralRewardDecision.APPROVE -> SegmentEvent.REFERRAL_REWARD_FLOW_APPROVED.event
                        ReferralRewardDecision.DECLINE -> SegmentEvent.REFERRAL_REWARD_FLOW_DECLINED.event
                    }
                    analytics.logEvent(
                        analyticsEvent,
                        mutableMapOf(
                            ROLE.value to "parent"
                        )
                    )
                    // Only the decline text takes the active child's first name as a format
                    // argument. The approval text is used as it is.
                    val toast = when (referralRewardDecision) {
                        ReferralRewardDecision.APPROVE -> resourceProvider.getString(R.string.referral_reward_approval_success)
                        ReferralRewardDecision.DECLINE -> resourceProvider.getString(
                            R.string.referral_reward_decline_success, activeChild.firstName
                        )
                    }
                    emitSideEffect(
                        TransactionApprovalSideEffect.TransactionRealized(
                            message = toast,
                            transactionId = referralRewardId.toString(),
                            transactionType = TransactionApprovalType.REWARD
                        )
                    )
                }, { error -> emitError(error) }
            ).addToCompositeDisposable()
    }

    /**
     * The CTA event and the loading toast are emitted before the request starts, so the user sees
     * progress while it runs. Success reports the same paymentId with the PAY_LINK type, and any
     * failure goes to handleReviewPaymentRequestError.
     */
    private fun approvePayLinkTransaction(paymentId: String) {
        analytics.logEvent(
            SegmentEvent.CTA_TAPPED.event,
            mutableMapOf(
                NAME.value to "Pay Link Payment Approved",
                ROLE.value to "parent"
            )
        )
        emitSideEffect(
            TransactionApprovalSideEffect.ShowLoadingToast(
                message = resourceProvider.getString(R.string.transaction_approval_fragment_approving_payment)
            )
        )
        peerToPeerRepository.approvePeerToPeerPayment(paymentId)
            .subscribe(
                {
                    emitSideEffect(
                        TransactionApprovalSideEffect.TransactionRealized(
                            message = resourceProvider.getString(R.string.transaction_approval_fragment_payment_approved),
                            transactionId = paymentId,
                            transactionType = TransactionApprovalType.PAY_LINK
                        )
                    )
                },
                { error -> handleReviewPaymentRequestError(error) }
            ).addToCompositeDisposable()
    }

    /**
     * Same sequence as approvePayLinkTransaction, but with the declined label, the declining and
     * declined strings and the decline repository call.
     */
    private fun declinePayLinkTransaction(paymentId: String) {
        analytics.logEvent(
            SegmentEvent.CTA_TAPPED.event,
            mutableMapOf(
                NAME.value to "Pay Link Payment Declined",
                ROLE.value to "parent"
            )
        )
        emitSideEffect(
            TransactionApprovalSideEffect.ShowLoadingToast(
                message = resourceProvider.getString(R.string.transaction_approval_fragment_declining_payment)
            )
        )
        peerToPeerRepository.declinePeerToPeerPayment(paymentId)
            .subscribe(
                {
                    emitSideEffect(
                        TransactionApprovalSideEffect.TransactionRealized(
                            message = resourceProvider.getString(R.string.transaction_approval_fragment_payment_declined),
                            transactionId = paymentId,
                            transactionType = TransactionApprovalType.PAY_LINK
                        )
                    )
                },
                { error -> handleReviewPaymentRequestError(error) }
            ).addToCompositeDisposable()
    }

    /**
     * Sorts failures from approve or decline. An HTTP 422 sends the user back with the specific
     * toast. Everything else is logged with the user id and the error message (an empty string
     * when the message is null) and is then shown as a new Throwable holding the localized generic
     * text, so server text never reaches the user.
     */
    private fun handleReviewPaymentRequestError(error: Throwable) {
        // 422: the payment has already been reviewed
        if (error is HttpException && error.code() == 422) {
            emitSideEffect(
                TransactionApprovalSideEffect.NavigateBackWithErrorToast(
                    message = resourceProvider.getString(R.string.transaction_approval_fragment_payment_reviewed_already_toast)
                )
            )
        } else {
            GLLog.e(
                P2P_PAYMENT_LOGS_TAG,
                "Unknown error when approving / declining a payment",
                mapOf(
                    "userId" to identityProvider.provideIdentity().id,
                    "error" to (error.message ?: "")
                )
            )
            emitError(throwable = Throwable(resourceProvider.getString(R.string.transaction_approval_fragment_error_toast)))
        }
    }

    /**
     * Chooses one of the three InitializeView subtypes, and each has its own way of filling the
     * screen.
     */
    private fun initializeView(action: TransactionApprovalAction.InitializeView) {
        when (action) {
            is TransactionApprovalAction.InitializeView.InitializeRewardView -> {
                initializeRewardTransaction(
                    action = action
                )
            }
            is TransactionApprovalAction.InitializeView.InitializePayLinkView -> {
                initializePayLinkTransaction(
                    action = action
                )
            }
            is TransactionApprovalAction.InitializeView.InitializePayLinkViewWithApiCall -> {
                initializePayLinkTransactionWithApiCall(action)
            }
        }
    }

    /**
     * Builds the pay-link card only from the data in the action, with no network call. The role
     * and the dismiss button both follow isChildFlow, and a null receiver image becomes an empty
     * string.
     */
    private fun initializePayLinkTransaction(
        action: TransactionApprovalAction.InitializeView.InitializePayLinkView
    ) {
        analytics.logEvent(
            SegmentEvent.PAY_LINK_PAYMENT_REVIEW_CARD_VIEWED.event,
            mutableMapOf(
                ROLE.value to if (action.isChildFlow) "child" else "parent"
            )
        )
        updateState {
            copy(
                type = action.header,
                transactionTitle = action.transactionTitle,
                transactionDescription = action.transactionDescription,
                senderName = action.senderName,
                receiverName = action.receiver.firstName,
                receiverImageUrl = action.receiver.imageUrl ?: "",
                receiverBucketDescription = getTransactionCardPayLinkDestination(
                    receiverBucketDestination = action.receiverBucketDestination
                ),
                isLoading = false,
                showDismissButton = action.isChildFlow
            )
        }
    }

    /**
     * A null destination falls back to the default spending-rule label before it is placed in the
     * destination template. For example, "Vacation" fills the template with Vacation, and null
     * fills it with the default label.
     */
    internal fun getTransactionCardPayLinkDestination(receiverBucketDestination: String?): String {
        return resourceProvider.getString(
            R.string.transaction_card_pay_link_destination,
            receiverBucketDestination
                ?: resourceProvider.getString(R.string.payment_card_header_default_spending_rule)
        )
    }

    /**
     * Only the exact type "savings_goal" gives the contribution label. Null and every other value
     * give the payment label.
     */
    internal fun getTransactionCardPayLinkTitle(type: String?): String {
        return if (type == "savings_goal") {
            resourceProvider.getString(R.string.transaction_card_pay_link_type_contribution)
        } else {
            resourceProvider.getString(R.string.transaction_card_pay_link_type_payment)
        }
    }

    /**
     * Uses the same savings_goal test to choose between the contribution and payment title
     * templates. The arguments are passed in this order: sender, receiver first name, then the
     * amount formatted as US currency.
     */
    internal fun buildTransactionMessage(
        type: String,
        senderName: String,
        receiverFirstName: String,
        amount: BigDecimal
    ): String {
        return resourceProvider.getString(
            if (type == "savings_goal") R.string.payment_card_title_parent_template_contribution else R.string.payment_card_title_parent_template_payment,
            senderName, receiverFirstName, amount.formatToUSCurrency(true)
        )
    }

    /**
     * Takes only the first emission of the rules stream. A failure becomes an empty list, and so
     * does an empty stream, because firstOrError reports that as an error. A rules failure
     * therefore never fails the zip in initializePayLinkTransactionWithApiCall.
     */
    private fun getChildCardRules(cardId: Int): Single<List<SpendingRuleSummary>> {
        return rulesRepository.cardRulesSummary(cardId, false, false).firstOrError().onErrorReturnItem(
            listOf()
        )
    }

    /**
     * A null userId is sent as -1. Any failure becomes an avatar with an empty signedRequest, so
     * the zip still succeeds and the receiver image is just left blank.
     */
    private fun getChildAvatar(userId: Int?): Single<UserAvatarResponse> {
        return userRepository.getAvatar(userId = userId ?: -1).onErrorReturn {
            UserAvatarResponse(signedRequest = "")
        }
    }

    /**
     * Fetches the payment first, then runs the avatar and card-rule lookups and zips them with the
     * payment into a Triple for updateStateFromPayLinkPaymentResponse. Both lookups depend on the
     * receiver found in the payment, which is why they sit inside flatMap.
     */
    private fun initializePayLinkTransactionWithApiCall(
        action: TransactionApprovalAction.InitializeView.InitializePayLinkViewWithApiCall
    ) {
        analytics.logEvent(
            SegmentEvent.PAY_LINK_PAYMENT_REVIEW_CARD_VIEWED.event,
            mutableMapOf(
                ROLE.value to "parent"
            )
        )
        GLLog.d(
            tag = P2P_PAYMENT_LOGS_TAG,
            message = "Fetching pay link items",
            params = mapOf("paymentId" to action.transactionId)
        )
        peerToPeerRepository.getPayLinkPaymentInfo(action.transactionId).flatMap { paymentResponse ->
            var child: ActiveChild? = null
            // In the child flow the active child is the receiver. In the parent flow the
            // receiver's userId is matched among the parent's children, and a missing userId
            // becomes -1. When no child is found, the rules lookup below gets cardId -1.
            child = if (action.isChildFlow) {
                familyManager.activeChild
            } else {
                familyManager.activeParent.children.firstOrNull {
                    it.id == (paymentResponse.personReceivingPayment?.userId ?: -1)
                }
            }

            val childAvatarAPICall = getChildAvatar(
                userId = paymentResponse.personReceivingPayment?.userId
            )
            val childCardRulesCall = getChildCardRules(
                cardId = child?.cardId ?: -1
            )
            // Wraps the payment that was already fetched so it can be zipped with the two lookups
            // without a second request.
            val payLinkAPICall =
                Single.just(paymentResponse)
            Single.zip(
                childAvatarAPICall, childCardRulesCall, payLinkAPICall
            ) { childAvatarResponse, childRules, paymentPayLinkResponse ->
                Triple(
                    childAvatarResponse,
                    childRules,
                    paymentPayLinkResponse
                )
            }
        }
            .subscribe({ response ->
                updateStateFromPayLinkPaymentResponse(
                    response.first,
                    response.second,
                    response.third,
                    action.isChildFlow
                )
            }, {
                // Avatar and rules errors are turned into fallback values upstream, so reaching
                // this branch mostly comes from the payment fetch failing. It sends the user to
                // the retry screen.
                emitSideEffect(
                    TransactionApprovalSideEffect.NavigateToRetryFailedOperationFragment
                )
            }).addToCompositeDisposable()
    }

    /**
     * Finds the receiving child again in the same way as the fetch step. It then picks the
     * matching spending rule, checks that both the child and the sender are present, and builds
     * the title, destination, status chip and state.
     */
    private fun updateStateFromPayLinkPaymentResponse(
        userAvatarResponse: UserAvatarResponse,
        spendingRulesList: List<SpendingRuleSummary>,
        payLinkPaymentResponse: PayLinkPaymentResponse,
        isChildFlow: Boolean
    ) {
        val child: ActiveChild? = if (isChildFlow) {
            familyManager.activeChild
        } else {
            familyManager.activeParent.children.firstOrNull {
                it.id == (payLinkPaymentResponse.personReceivingPayment?.userId ?: -1)
            }
        }

        val piggybank = payLinkPaymentResponse.personSendingPayment

        // Prefixes each rule id and compares it with the receiving account id. If no rule matches,
        // the result is null, which leads to the default label and to the payment wording.
        val spendingRule = spendingRulesList.find {
            it.id?.addSpendingRulePrefix() ==
                    payLinkPaymentResponse.personReceivingPayment?.accountID
        }

        // For example, a savings goal with targetItem "Bike" gives "Bike", a rule of another type
        // titled "Spending" gives "Spending", and no matching rule gives the default label. Inside
        // the first branch the type test already proves spendingRule is not null.
        val bucketDestination = if (spendingRule?.type == "savings_goal") {
            spendingRule.targetItem
                ?: resourceProvider.getString(R.string.payment_card_header_default_spending_rule)
        } else {
            spendingRule?.title
                ?: resourceProvider.getString(R.string.payment_card_header_default_spending_rule)
        }

        // A missing receiving child or a missing sender stops the update and shows the retry
        // screen. bucketDestination is computed above but is only used when both are present.
        if (child == null || piggybank == null) {
            emitSideEffect(
                TransactionApprovalSideEffect.NavigateToRetryFailedOperationFragment
            )
        } else {
            val amount = payLinkPaymentResponse.amount
            val payLinkDestination = resourceProvider.getString(
                R.string.transaction_card_pay_link_destination,
                bucketDestination
            )

            // The child flow uses the child template with the sender name and the amount. The
            // parent flow uses buildTransactionMessage with the rule type, and an empty type when
            // no rule matched, which chooses the payment template.
            val title = if (isChildFlow) {
                resourceProvider.getString(
                    R.string.transaction_approval_fragment_child_pay_link_title,
                    piggybank.name,
                    amount.formatToUSCurrency(true)
                )
            } else {
                buildTransactionMessage(
                    type = spendingRule?.type ?: "",
                    senderName = piggybank.name,
                    receiverFirstName = child.firstName,
                    amount = amount
                )
            }

            // Any status chip is emitted before the state update below, and only in the parent
            // flow.
            setParentPaymentChipStatus(
                paymentOverallReviewStatus = payLinkPaymentResponse.reviewStatus.overallReviewStatus,
                isChildFlow = isChildFlow
            )

            // Here showDismissButton follows isReviewed, not isChildFlow as in
            // initializePayLinkTransaction. receiverImageUrl is empty when the avatar lookup
            // failed.
            updateState {
                copy(
                    senderName = piggybank.name,
                    receiverName = child.firstName,
                    receiverImageUrl = userAvatarResponse.signedRequest,
                    type = getTransactionCardPayLinkTitle(spendingRule?.type),
                    transactionTitle = title,
                    transactionDescription = payLinkPaymentResponse.comment.addQuotationMarks(),
                    receiverBucketDescription = payLinkDestination,
                    isLoading = false,
                    showDismissButton = payLinkPaymentResponse.isReviewed
                )
            }
        }
    }

    /**
     * Only affects the parent flow. Approved, including the CS override, shows the approved chip;
     * declined shows the declined chip; any other status emits nothing. The child flow never shows
     * a chip.
     */
    private fun setParentPaymentChipStatus(
        paymentOverallReviewStatus: PaymentOverallReviewStatus,
        isChildFlow: Boolean
    ) {
        if (!isChildFlow) {
            when (paymentOverallReviewStatus) {
                PaymentOverallReviewStatus.APPROVED, PaymentOverallReviewStatus.APPROVED_CS_OVERRIDE -> {
                    emitSideEffect(
                        TransactionApprovalSideEffect.ShowAlreadyApprovedChip
                    )
                }
                PaymentOverallReviewStatus.DECLINED -> {
                    emitSideEffect(
                        TransactionApprovalSideEffect.ShowAlreadyDeclinedChip
                    )
                }
                else -> {
                    return
                }
            }
        }
    }

    /**
     * Logs that the flow was opened. When the BFF toggle is on, all content comes from
     * loadRewardBFFData and the method returns before any local state is built. Otherwise the
     * texts are built from the action and the captured active child, and isLoading is cleared
     * later by the avatar callback.
     */
    private fun initializeRewardTransaction(
        action: TransactionApprovalAction.InitializeView.InitializeRewardView
    ) {
        analytics.logEvent(
            SegmentEvent.REFERRAL_REWARD_FLOW_OPENED.event,
            mutableMapOf(
                ROLE.value to "parent"
            )
        )
        if (featureToggleProvider.isFeatureToggleEnabled(ReferralsFeatureToggle.enableBFFDashboard)) {
            loadRewardBFFData(
                action.transactionId,
                action.transactionType
            )
            return
        }
        // compareTo is used instead of equals because BigDecimal equals also compares scale, so
        // -1.0 would not equal NO_AMOUNT_SET. For example, an amount of 25 gives "25", while -1
        // gives the cash reward text.
        val referralAmount =
            if (action.amount.compareTo(NO_AMOUNT_SET) != 0) action.amount.toString() else resourceProvider.getString(
                R.string.referrals_fly_up_teen_reward_cash
            )

        updateState {
            copy(
                receiverName = activeChild.firstName,
                type = resourceProvider.getString(R.string.referral_reward_type),
                transactionTitle = resourceProvider.getString(
                    R.string.referral_reward_title,
                    activeChild.firstName,
                    referralAmount
                ),
                transactionDescription = resourceProvider.getString(
                    R.string.referral_reward_description,
                    activeChild.sheHeThey.capitalizeFirst()
                ),
                receiverBucketDescription = resourceProvider.getString(R.string.referral_reward_destination),
                observation = resourceProvider.getString(R.string.referral_reward_observation),
                transactionType = action.transactionType
            )
        }
        // Requested after the texts are set. Both its success and its failure clear isLoading.
        requestReceiverAvatar(activeChild.id)
    }

    /**
     * Every text and image on the screen comes from the response. On failure the error message is
     * shown when it is not empty, otherwise the generic error text, and the screen navigates back
     * without touching isLoading.
     */
    private fun loadRewardBFFData(transactionId: String, transactionType: TransactionApprovalType) {
        referralRepository.getRewardAcceptance(transactionId)
            .subscribe({ response ->
                updateState {
                    copy(
                        senderImageUrl = response.sourceImageURL,
                        receiverImageUrl = response.destinationProfileURL,
                        type = resourceProvider.getString(R.string.referral_reward_type),
                        transactionTitle = response.title,
                        transactionDescription = response.body,
                        receiverBucketDescription = response.destination,
                        observation = response.bottomText,
                        transactionType = transactionType,
                        isLoading = false,
                        middleImage = response.middleImageURL
                    )
                }
            }, { error ->
                emitSideEffect(
                    TransactionApprovalSideEffect.NavigateBackWithErrorToast(
                        error.message.takeIf { it.isNotNullOrEmpty() }
                            ?: resourceProvider.getString(R.string.generic_error)
                    )
                )
            }).addToCompositeDisposable()
    }

    /**
     * Success sets the image URL and clears loading. Failure only clears loading, so the screen
     * does not stay in its loading state without an avatar.
     */
    private fun requestReceiverAvatar(userId: Int) {
        userRepository.getAvatar(userId).subscribe({ response ->
            updateState {
                copy(receiverImageUrl = response.signedRequest, isLoading = false)
            }
        }, {
            updateState {
                copy(isLoading = false)
            }
        }).addToCompositeDisposable()
    }

    /**
     * P2P_PAYMENT_LOGS_TAG tags the GLLog entries written by the pay-link fetch and error paths.
     */
    companion object {
        // Marker amount meaning no reward amount was provided
        private val NO_AMOUNT_SET = BigDecimal(-1)
        private const val P2P_PAYMENT_LOGS_TAG = "TransactionApprovalViewModel"
    }
}
