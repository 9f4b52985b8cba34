/*
 * Declares the closed set of actions for the pay link approval screen: closing, dismissing a
 * transaction, two ways to initialize the view, and approving or declining a transaction of a
 * given approval type.
 */
package me.greenlight.p2p.p2p.ui.paylinkapprovalfragment

import java.math.BigDecimal
import me.greenlight.platform.core.data.p2p.models.ChildPayLinkModel
import me.greenlight.platform.core.data.p2p.models.PayLinkApprovalType

sealed class PayLinkApprovalAction {
    object ClickClose : PayLinkApprovalAction()
    /**
     * finalizedAt is nullable, so a dismiss can be sent for a transaction that has no finalized
     * time.
     */
    data class ClickDismiss(val transactionId: String, val finalizedAt: String?) : PayLinkApprovalAction()
    /**
     * One subtype carries only a transaction id and child entries, and the other carries every
     * display value directly.
     */
    sealed class InitializeView : PayLinkApprovalAction() {
        data class InitializePayLinkViewWithApiCall(
            val transactionId: String,
            val isChildFlow: Boolean,
            val listOfChildIds: List<ChildPayLinkModel>
        ) : InitializeView()

        /**
         * isChildFlow defaults to false, so a child flow must set it explicitly.
         */
        data class InitializePayLinkView(
            val amount: BigDecimal,
            val transactionTitle: String,
            val transactionDescription: String,
            val senderName: String,
            val receiverName: String,
            val receiverImageUrl: String,
            val isChildFlow: Boolean = false,
            val receiverBucketDestination: String
        ) : InitializeView()
    }

    /**
     * Approve and Decline hold identical fields, so only the subtype tells the two decisions
     * apart.
     */
    data class Approve(
        val transactionId: String,
        val transactionType: PayLinkApprovalType,
    ) : PayLinkApprovalAction()

    data class Decline(
        val transactionId: String,
        val transactionType: PayLinkApprovalType,
    ) : PayLinkApprovalAction()
}
