package me.greenlight.domain.transaction.approval

import java.math.BigDecimal
import me.greenlight.platform.refresh.family.ActiveChild

sealed class TransactionApprovalAction {
    sealed class InitializeView : TransactionApprovalAction() {
        data class InitializeRewardView(
            val transactionId: String,
            val amount: BigDecimal,
            val transactionType: TransactionApprovalType,
        ) : InitializeView()

        data class InitializePayLinkView(
            val header: String,
            val amount: BigDecimal,
            val transactionTitle: String,
            val transactionDescription: String,
            val receiver: ActiveChild,
            val senderName: String,
            val isChildFlow: Boolean = false,
            val receiverBucketDestination: String?,
        ) : InitializeView()

        data class InitializePayLinkViewWithApiCall(
            val transactionId: String,
            val isChildFlow: Boolean,
        ) : InitializeView()
    }

    data class Approve(val transactionId: String, val transactionType: TransactionApprovalType) : TransactionApprovalAction()

    data class Decline(val transactionId: String, val transactionType: TransactionApprovalType) : TransactionApprovalAction()

    data class ClickDismiss(val transactionId: String, val finalizedAt: String?) : TransactionApprovalAction()

    object ClickClose : TransactionApprovalAction()
}
