/*
 * Drives the screen where a pay link payment is reviewed, approved, declined or dismissed, turning
 * user actions into state updates and one-off side effects. Each action enters through
 * handleUserAction and is routed to a handler by type. Initialization either copies ready-made
 * values from the action into state, or fetches the payment and then loads the receiving child's
 * avatar and card rules in parallel to build the same state. Approve and decline log analytics,
 * show a loading toast, call the repository, and finish with a success side effect or shared error
 * handling.
 */
package me.greenlight.p2p.p2p.ui.paylinkapprovalfragment

import io.reactivex.Single
import java.math.BigDecimal
import javax.inject.Inject
import me.greenlight.common.extensions.addQuotationMarks
import me.greenlight.common.extensions.addSpendingRulePrefix
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.common.utils.GLLog
import me.greenlight.p2p.p2p.R
import me.greenlight.p2p.p2p.data.repository.P2PRepository
import me.greenlight.p2p.p2p.util.constants.P2PEvents
import me.greenlight.p2p.p2p.util.constants.P2PEventsProperties
import me.greenlight.p2p.p2p.util.constants.P2PEventsValues
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.p2p.PayLinkPaymentResponse
import me.greenlight.platform.core.data.p2p.models.ChildPayLinkModel
import me.greenlight.platform.core.data.p2p.models.DismissedPayment
import me.greenlight.platform.core.data.p2p.models.PayLinkApprovalType
import me.greenlight.platform.core.data.p2p.models.Quadruple
import me.greenlight.platform.core.data.rules.SpendingRuleSummary
import me.greenlight.platform.core.data.user.UserAvatarResponse
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.identity.IdentityProvider
import retrofit2.HttpException

/**
 * Starts from a default PayLinkApprovalState; every later change goes through updateState copies,
 * and navigation or toasts go out through emitSideEffect or emitError.
 */
class PayLinkApprovalViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val resourceProvider: ResourceProvider,
    private val p2pRepository: P2PRepository,
    private val analytics: Analytics,
    private val identityProvider: IdentityProvider,
) :
    MVIViewModel<PayLinkApprovalAction, PayLinkApprovalState, PayLinkApprovalSideEffect>(
        PayLinkApprovalState(), schedulersProvider
    ) {

    companion object {
        /**
         * In the child flow, the first entry of listOfChildIds is taken as the child taking part
         * in the payment.
         */
        private const val INDEX_OF_LOGGED_IN_CHILD = 0
        private const val P2P_PAYMENTS_LOGS_TAG = "PayLinkApprovalViewModel"
    }

    /**
     * ClickClose needs no repository work, so it navigates back directly without a transaction id.
     */
    override fun handleUserAction(action: PayLinkApprovalAction, currentState: PayLinkApprovalState) {
        when (action) {
            is PayLinkApprovalAction.InitializeView -> initializeView(action)
            is PayLinkApprovalAction.Approve -> approveTransaction(action)
            is PayLinkApprovalAction.Decline -> declineTransaction(action)
            is PayLinkApprovalAction.ClickDismiss -> onClickDismiss(action)
            is PayLinkApprovalAction.ClickClose -> emitSideEffect(
                PayLinkApprovalSideEffect.NavigateBackWithNoToast()
            )
        }
    }

    /**
     * Only the two pay link types are declined; any other type is ignored without analytics, toast
     * or network call.
     */
    private fun declineTransaction(action: PayLinkApprovalAction.Decline) {
        when (action.transactionType) {
            PayLinkApprovalType.PAY_LINK_WITH_API,
            PayLinkApprovalType.PAY_LINK,
            -> declinePayLinkTransaction(action.transactionId)
            else -> {}
        }
    }

    /**
     * Mirrors declineTransaction: only pay link types reach the repository, and other types do
     * nothing.
     */
    private fun approveTransaction(action: PayLinkApprovalAction.Approve) {
        when (action.transactionType) {
            PayLinkApprovalType.PAY_LINK_WITH_API,
            PayLinkApprovalType.PAY_LINK,
            -> approvePayLinkTransaction(action.transactionId)
            else -> {}
        }
    }

    private fun onClickDismiss(action: PayLinkApprovalAction.ClickDismiss) {
        // A dismissal is stored only when a finalization time is known, since it becomes the
        // stored record's expireDate; without it the screen still closes.
        if (action.finalizedAt != null) {
            p2pRepository.storeDismissedPayment(
                DismissedPayment(
                    paymentId = action.transactionId,
                    expireDate = action.finalizedAt
                )
            )
        }
        // Reports the type as PAY_LINK even when the screen was opened through the API-backed
        // flow.
        emitSideEffect(
            PayLinkApprovalSideEffect.NavigateBackWithNoToast(
                transactionId = action.transactionId,
                transactionType = PayLinkApprovalType.PAY_LINK
            )
        )
    }

    private fun approvePayLinkTransaction(paymentId: String) {
        analytics.logEvent(
            P2PEvents.CTA_TAPPED.event,
            mutableMapOf(
                P2PEventsProperties.NAME.value to P2PEventsValues.PAY_LINK_CTA_PAYMENT_APPROVED.value,
                P2PEventsProperties.ROLE.value to P2PEventsValues.PARENT.value
            )
        )
        // The loading toast is emitted before the request is made, so it appears while the
        // approval call is still pending.
        emitSideEffect(
            PayLinkApprovalSideEffect.ShowLoadingToast(
                resourceProvider.getString(R.string.transaction_approval_fragment_approving_payment)
            )
        )
        // The subscription is registered with addToCompositeDisposable, so the pending call is
        // tied to this view model's disposables.
        p2pRepository
            .approvePeerToPeerPayment(paymentId)
            .subscribe(
                {
                    // On success the side effect carries the payment id and the PAY_LINK type
                    // along with the approved message.
                    emitSideEffect(
                        PayLinkApprovalSideEffect.TransactionRealized(
                            message = resourceProvider.getString(R.string.transaction_approval_fragment_payment_approved),
                            transactionId = paymentId,
                            transactionType = PayLinkApprovalType.PAY_LINK
                        )
                    )
                },
                { throwable ->
                    handleReviewPaymentRequestError(throwable)
                }
            )
            .addToCompositeDisposable()
    }

    /**
     * Same sequence as approval (analytics, loading toast, request, result), differing only in the
     * event value, strings and repository call.
     */
    private fun declinePayLinkTransaction(paymentId: String) {
        analytics.logEvent(
            P2PEvents.CTA_TAPPED.event,
            mutableMapOf(
                P2PEventsProperties.NAME.value to P2PEventsValues.PAY_LINK_CTA_PAYMENT_DECLINED.value,
                P2PEventsProperties.ROLE.value to P2PEventsValues.PARENT.value
            )
        )
        emitSideEffect(
            PayLinkApprovalSideEffect.ShowLoadingToast(
                resourceProvider.getString(R.string.transaction_approval_fragment_declining_payment)
            )
        )
        p2pRepository
            .declinePeerToPeerPayment(paymentId)
            .subscribe(
                {
                    emitSideEffect(
                        PayLinkApprovalSideEffect.TransactionRealized(
                            message = resourceProvider.getString(R.string.transaction_approval_fragment_payment_declined),
                            transactionId = paymentId,
                            transactionType = PayLinkApprovalType.PAY_LINK
                        )
                    )
                },
                { throwable ->
                    handleReviewPaymentRequestError(throwable)
                }
            )
            .addToCompositeDisposable()
    }

    private fun handleReviewPaymentRequestError(throwable: Throwable) {
        // HTTP 422 is treated as the payment having been reviewed already, so the user is sent
        // back with a specific toast instead of a generic error.
        if (throwable is HttpException && throwable.code() == 422) {
            emitSideEffect(
                PayLinkApprovalSideEffect.NavigateBackWithErrorToast(
                    resourceProvider.getString(R.string.transaction_approval_fragment_payment_reviewed_already_toast)
                )
            )
        } else {
            // Any other failure is logged with the current user id and the error message, or an
            // empty string when the throwable has none.
            GLLog.e(
                P2P_PAYMENTS_LOGS_TAG,
                "Unknown error when approving / declining a payment",
                mapOf(
                    "userId" to identityProvider.provideIdentity().id,
                    "error" to (throwable.message ?: "")
                )
            )
            // The raw error is not passed on; the user sees only a localized generic message
            // wrapped in a new Throwable.
            emitError(Throwable(resourceProvider.getString(R.string.transaction_approval_fragment_error_toast)))
        }
    }

    private fun initializeView(action: PayLinkApprovalAction.InitializeView) {
        when (action) {
            is PayLinkApprovalAction.InitializeView.InitializePayLinkView -> initializePayLinkTransaction(
                action
            )
            is PayLinkApprovalAction.InitializeView.InitializePayLinkViewWithApiCall -> initializePayLinkTransactionWithApiCall(
                action
            )
        }
    }

    /**
     * Used when the caller already has every display value, so no network call is made; the
     * analytics role follows isChildFlow.
     */
    private fun initializePayLinkTransaction(action: PayLinkApprovalAction.InitializeView.InitializePayLinkView) {
        analytics.logEvent(
            P2PEvents.PAY_LINK_PAYMENT_REVIEW_CARD_VIEWED.event,
            mutableMapOf(
                P2PEventsProperties.ROLE.value to
                    if (action.isChildFlow) P2PEventsValues.CHILD.value else P2PEventsValues.PARENT.value
            )
        )
        // The destination string is formatted from the bucket name supplied by the action, and the
        // dismiss button stays hidden in this path.
        updateState {
            copy(
                type = resourceProvider.getString(R.string.transaction_card_pay_link_type_payment),
                transactionTitle = action.transactionTitle,
                transactionDescription = action.transactionDescription,
                receiverBucketDescription = resourceProvider.getString(
                    R.string.transaction_card_pay_link_destination,
                    action.receiverBucketDestination
                ),
                senderName = action.senderName,
                receiverName = action.receiverName,
                receiverImageUrl = action.receiverImageUrl,
                isLoading = false,
                showDismissButton = false
            )
        }
    }

    /**
     * A failed rules request becomes an empty list, so the zip below still succeeds and the bucket
     * title falls back to the default string.
     */
    internal fun getChildCardRules(cardId: Int): Single<List<SpendingRuleSummary>> {
        return p2pRepository.cardRulesSummary(cardId)
            .onErrorReturn { listOf() }
    }

    /**
     * A null user id is sent as -1, and a failed request yields a response built from an empty
     * string instead of an error.
     */
    internal fun getChildAvatar(userId: Int?): Single<UserAvatarResponse> {
        return p2pRepository.getAvatar(userId ?: -1)
            .onErrorReturn { UserAvatarResponse("") }
    }

    /**
     * Loads all display data for a payment id and produces the same state fields as
     * initializePayLinkTransaction.
     */
    private fun initializePayLinkTransactionWithApiCall(action: PayLinkApprovalAction.InitializeView.InitializePayLinkViewWithApiCall) {
        analytics.logEvent(
            P2PEvents.PAY_LINK_PAYMENT_REVIEW_CARD_VIEWED.event,
            mutableMapOf(
                P2PEventsProperties.ROLE.value to P2PEventsValues.PARENT.value
            )
        )
        GLLog.d(
            P2P_PAYMENTS_LOGS_TAG,
            "Fetching pay link items",
            mapOf("paymentId" to action.transactionId)
        )

        // Because the avatar and rules calls swallow their own errors, only a failure of
        // getPayLinkPaymentInfo itself reaches the error callback below.
        p2pRepository
            .getPayLinkPaymentInfo(action.transactionId)
            .flatMap { payLinkResponse ->
                val childModel: ChildPayLinkModel? = if (!action.isChildFlow) {
                    var loggedInChildModel: ChildPayLinkModel? = null
                    for (child in action.listOfChildIds) {
                        if (child.childId == payLinkResponse.personReceivingPayment?.userId) {
                            loggedInChildModel = child
                            break
                        }
                    }
                    loggedInChildModel
                } else {
                    // Requires a non-empty listOfChildIds in the child flow, because index 0 is
                    // read without a check.
                    action.listOfChildIds[INDEX_OF_LOGGED_IN_CHILD]
                }
                // Runs the avatar and rules requests together with the already-known response and
                // name; with no matched child, the card id becomes -1 and the name an empty
                // string.
                Single.zip(
                    getChildAvatar(
                        payLinkResponse.personReceivingPayment?.userId
                    ),
                    getChildCardRules(childModel?.cardId ?: -1),
                    Single.just(payLinkResponse),
                    Single.just(childModel?.name ?: "")
                ) { avatarResponse, rulesResponse, payLinkPaymentInfoResponse, participatingChildName ->
                    Quadruple(
                        avatarResponse,
                        rulesResponse,
                        payLinkPaymentInfoResponse,
                        participatingChildName
                    )
                }
            }
            .subscribe({ (userAvatarResponse, childRulesResponse, payLinkPaymentInfoResponse, childNameParticipatingInPayment) ->
                updateStateFromPayLinkPaymentResponse(
                    userAvatarResponse,
                    childRulesResponse,
                    payLinkPaymentInfoResponse,
                    isChildFlow = action.isChildFlow,
                    childNameParticipatingInPayment
                )
            }, {
                // Any failure in the chain sends the user to the retry screen rather than showing
                // partial data.
                emitSideEffect(
                    PayLinkApprovalSideEffect.NavigateToRetryFailedOperationFragment
                )
            })
            .addToCompositeDisposable()
    }

    private fun updateStateFromPayLinkPaymentResponse(
        userAvatarResponse: UserAvatarResponse,
        spendingRulesList: List<SpendingRuleSummary>,
        payLinkPaymentResponse: PayLinkPaymentResponse,
        isChildFlow: Boolean,
        receiverName: String,
    ) {
        // The receiving bucket is the first spending rule whose prefixed id equals the receiver's
        // account id; with no match it stays null and the default header text is used.
        val sendingParticipant = payLinkPaymentResponse.personSendingPayment
        var receivingBucket: SpendingRuleSummary? = null
        for (spendingRule in spendingRulesList) {
            if (spendingRule.id?.addSpendingRulePrefix() == payLinkPaymentResponse.personReceivingPayment?.accountID) {
                receivingBucket = spendingRule
                break
            }
        }
        // Savings goals are labelled by their target item and other buckets by their title; a
        // missing value in either case falls back to the default spending rule header.
        val title =
            if (receivingBucket?.type == "savings_goal") {
                receivingBucket?.targetItem
                    ?: resourceProvider.getString(R.string.payment_card_header_default_spending_rule)
            } else {
                receivingBucket?.title
                    ?: resourceProvider.getString(R.string.payment_card_header_default_spending_rule)
            }
        // Without a sender the card cannot be built, so the error is logged and the user is sent
        // to the retry screen instead of updating state.
        sendingParticipant?.run {
            val transactionAmount = payLinkPaymentResponse.amount
            val transactionAdditionalDescription = resourceProvider.getString(
                R.string.transaction_card_pay_link_destination,
                title
            )
            // The child flow uses its own template with the sender's name and the absolute amount,
            // while the parent flow picks its wording from the bucket type.
            val transactionTitle: String =
                if (isChildFlow) {
                    resourceProvider.getString(
                        R.string.transaction_approval_fragment_child_pay_link_title,
                        name,
                        transactionAmount.abs().formatToUSCurrency()
                    )
                } else {
                    buildTransactionMessage(
                        type = receivingBucket?.type,
                        senderName = name,
                        receiverFirstName = receiverName,
                        amount = transactionAmount
                    )
                }
            // The dismiss button is shown only when the response marks the payment as already
            // reviewed.
            updateState {
                copy(
                    type = resourceProvider.getString(R.string.transaction_card_pay_link_type_payment),
                    transactionTitle = transactionTitle,
                    transactionDescription = payLinkPaymentResponse.comment.addQuotationMarks(),
                    receiverBucketDescription = transactionAdditionalDescription,
                    senderName = name,
                    receiverName = receiverName,
                    receiverImageUrl = userAvatarResponse.signedRequest,
                    isLoading = false,
                    showDismissButton = payLinkPaymentResponse.isReviewed,
                )
            }
        } ?: run {
            GLLog.e(
                P2P_PAYMENTS_LOGS_TAG,
                "Unknown error when rendering without payment information",
                mapOf(
                    "userId" to identityProvider.provideIdentity().id
                )
            )
            emitSideEffect(
                PayLinkApprovalSideEffect.NavigateToRetryFailedOperationFragment
            )
        }
    }

    /**
     * Selects the contribution template for savings goals and the payment template for any other
     * or null type. The amount is formatted from its absolute value, so -25 and 25 give the same
     * text.
     */
    internal fun buildTransactionMessage(
        type: String?,
        senderName: String,
        receiverFirstName: String,
        amount: BigDecimal,
    ): String {
        return resourceProvider.getString(
            when (type) {
                "savings_goal" -> R.string.payment_card_title_parent_template_contribution
                else -> R.string.payment_card_title_parent_template_payment
            },
            senderName,
            receiverFirstName,
            amount.abs().formatToUSCurrency()
        )
    }
}
