/*
 * Drives a screen that shows one peer-to-peer payment and lets the user approve or decline it.
 * Both saved-state arguments are read at construction, so a missing one fails before any action
 * runs. handleUserAction sends each action down one path. ViewScreen logs analytics, marks the
 * state as loading and fetches the payment, which updateViewState then maps into display text and
 * colours. Approve and decline call the repository and emit a side effect on success, while
 * failures from either go through handleError, which treats HTTP 422 apart from every other error.
 */
package me.greenlight.p2p

import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import me.greenlight.common.extensions.addUserPrefix
import me.greenlight.common.utils.GLLog
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.p2p.p2pfamily.p2pfamilydatamodels.P2PPaymentOverview
import me.greenlight.platform.core.data.p2p.p2pfamily.p2pfamilydatamodels.P2PPaymentReviewStatus
import me.greenlight.platform.core.data.p2p.p2pfamily.p2pfamilydatamodels.P2PPaymentStatus
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.platform.refresh.segment.SegmentKeys
import retrofit2.HttpException

class PaymentApprovalViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    savedStateHandle: SavedStateHandle,
    private val resourceProvider: ResourceProvider,
    private val p2PFamilyRepository: P2PFamilyRepository,
    private val peerToPeerRepository: PeerToPeerRepository,
    private val analytics: Analytics,
    private val familyManager: FamilyManager,
    private val identityProvider: IdentityProvider
) : MVIViewModel<PaymentApprovalAction, PaymentApprovalViewState, PaymentApprovalSideEffect>(
    PaymentApprovalViewState(),
    schedulersProvider
) {

    /**
     * A missing argument throws IllegalArgumentException while the view model is being built. The
     * flag also decides the analytics role and the isChild field written into the state.
     */
    private val userIsChild = savedStateHandle.get<Boolean>("ARG_IS_CHILD_FLOW")
        ?: throw IllegalArgumentException("isChild is required")

    private val paymentId = savedStateHandle.get<String>("ARG_PAYMENT_ID")
        ?: throw IllegalArgumentException("paymentId is required")

    /**
     * ClickDone only emits a side effect and leaves the state alone; the other three actions start
     * work that may change the state or emit effects later.
     */
    override fun handleUserAction(action: PaymentApprovalAction, currentState: PaymentApprovalViewState) {
        when (action) {
            PaymentApprovalAction.ViewScreen -> {
                setupView()
            }
            PaymentApprovalAction.ApprovePayment -> {
                approvePayment()
            }
            PaymentApprovalAction.ClickDone -> emitSideEffect(PaymentApprovalSideEffect.DoneClicked)
            PaymentApprovalAction.DeclinePayment -> {
                declinePayment()
            }
        }
    }

    /**
     * Each ViewScreen action logs the view event again and refetches, with role "child" when
     * userIsChild is true and "parent" otherwise.
     */
    private fun setupView() {
        analytics.logEvent(
            SegmentEvent.PAY_LINK_PAYMENT_REVIEW_CARD_VIEWED.event,
            mutableMapOf(SegmentKeys.ROLE.value to if (userIsChild) "child" else "parent")
        )
        getPaymentInfo()
    }

    private fun getPaymentInfo() {
        GLLog.d(PAYMENT_APPROVAL_LOGS_TAG, "Fetching pay link items", mapOf(Pair("paymentId", paymentId)))
        // isLoading becomes true before the request, and only updateViewState sets it back to
        // false. If the fetch fails, the state stays loading and only the retry navigation is
        // emitted.
        updateState { val it = this;
            it.copy(
                isChild = userIsChild,
                isLoading = true
            )
        }

        // The request runs on the io scheduler and its result is handled on main, so updateState
        // and emitSideEffect are called from the main thread. The subscription joins the composite
        // disposable.
        p2PFamilyRepository.getPaymentDetail(paymentId)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .subscribe(
                { updateViewState(response = it) },
                { emitSideEffect(PaymentApprovalSideEffect.NavigateToRetryFailedOperationFragment) }
            )
            .addToCompositeDisposable()
    }

    private fun updateViewState(response: P2PPaymentOverview) {
        updateState { val it = this;
            // This when has no else branch, so IN_PROGRESS and COMPLETED cover every status. Only
            // COMPLETED changes its wording by who sent the money. An amount is shown through its
            // toString(), so the text shows whatever that call returns.
            val paymentStatus = when (response.paymentStatus) {
                P2PPaymentStatus.IN_PROGRESS -> {
                    resourceProvider.getString(
                        R.string.p2p_family_payment_money_sent_request,
                        response.sender.name,
                        response.receiver.name,
                        response.amount.amount.toString()
                    )
                }
                P2PPaymentStatus.COMPLETED -> {
                    if (userIsSender(response.sender.userId))
                        resourceProvider.getString(
                            R.string.p2p_family_payment_money_you_sent,
                            response.receiver.name,
                            response.amount.amount.toString()
                        )
                    else
                        resourceProvider.getString(
                            R.string.p2p_family_payment_money_sent,
                            response.sender.name,
                            response.amount.amount.toString()
                        )
                }
            }

            val note = response.comment
            val senderName = response.sender.name
            val receiverName = response.receiver.name
            val senderImageUrl = response.sender.avatarUrl
            val receiverImageUrl = response.receiver.avatarUrl

            // Only DECLINED changes the title and colour. Any other review status gets the default
            // title and text_secondary, which is also the state's default colour.
            val paymentStatusTitle = when (response.reviewStatus) {
                P2PPaymentReviewStatus.DECLINED -> {
                    resourceProvider.getString(R.string.p2p_payment_declined)
                }
                else -> {
                    resourceProvider.getString(R.string.p2p_family_payment_title)
                }
            }

            val paymentStatusColor = when (response.reviewStatus) {
                P2PPaymentReviewStatus.DECLINED -> {
                    R.color.text_destructive_interaction
                }
                else -> {
                    R.color.text_secondary
                }
            }

            // This one copy replaces every display field at once and clears isLoading.
            it.copy(
                title = paymentStatus,
                note = note,
                senderName = senderName,
                receiverName = receiverName,
                imageSenderUrl = senderImageUrl,
                imageReceiverUrl = receiverImageUrl,
                isLoading = false,
                paymentStatusTitle = paymentStatusTitle,
                paymentStatusColor = paymentStatusColor
            )
        }
    }

    /**
     * The check uses the active child's id with the user prefix added, not the signed-in identity.
     * The result therefore depends on which child familyManager has active, even in the parent
     * flow.
     */
    private fun userIsSender(senderId: String): Boolean =
        familyManager.activeChild.id.addUserPrefix() == senderId

    /**
     * The analytics role is always "parent" here, whatever userIsChild holds.
     */
    private fun approvePayment() {
        analytics.logEvent(
            SegmentEvent.CTA_TAPPED.event,
            mutableMapOf(
                SegmentKeys.NAME.value to "Pay Link Payment Approved",
                SegmentKeys.ROLE.value to "parent"
            )
        )
        // Success only emits PaymentApproved and leaves the view state unchanged. Any error goes
        // to handleError.
        peerToPeerRepository.approvePeerToPeerPayment(paymentId)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .subscribe(
                { emitSideEffect(PaymentApprovalSideEffect.PaymentApproved) },
                { error -> handleError(error) }
            )
            .addToCompositeDisposable()
    }

    /**
     * Works the same way as approvePayment, but calls the decline endpoint and emits
     * PaymentDeclined.
     */
    private fun declinePayment() {
        analytics.logEvent(
            SegmentEvent.CTA_TAPPED.event,
            mutableMapOf(
                SegmentKeys.NAME.value to "Pay Link Payment Declined",
                SegmentKeys.ROLE.value to "parent"
            )
        )
        peerToPeerRepository.declinePeerToPeerPayment(paymentId)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .subscribe(
                { emitSideEffect(PaymentApprovalSideEffect.PaymentDeclined) },
                { error -> handleError(error) }
            )
            .addToCompositeDisposable()
    }

    /**
     * Applies to both approve and decline.
     */
    private fun handleError(throwable: Throwable) {
        // 422: the payment has already been reviewed
        if (throwable is HttpException && throwable.code() == 422) {
            // A 422 means the payment was already reviewed, so the user is sent back with a toast
            // instead of seeing the generic error.
            emitSideEffect(
                PaymentApprovalSideEffect.NavigateBackWithErrorToast(
                    resourceProvider.getString(R.string.transaction_approval_fragment_payment_reviewed_already_toast)
                )
            )
        } else {
            // The log records the signed-in identity's id and the error message, or an empty
            // string when the message is null.
            GLLog.e(PAYMENT_APPROVAL_LOGS_TAG, "Unknown error when approving / declining a payment", mapOf(
                "userId" to identityProvider.provideIdentity().id,
                "error" to (throwable.message ?: "")
            ))
            // A new Throwable carrying only the localized toast text is emitted, so the original
            // exception never reaches emitError.
            emitError(Throwable(resourceProvider.getString(R.string.transaction_approval_fragment_error_toast)))
        }
    }

    companion object {
        /**
         * The debug log for fetches and the error log for reviews both use this tag.
         */
        private const val PAYMENT_APPROVAL_LOGS_TAG = "PaymentApprovalViewModel"
    }
}
