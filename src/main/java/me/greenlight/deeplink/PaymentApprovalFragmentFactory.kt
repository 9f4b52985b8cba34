/*
 * Builds a pay-link transaction approval screen from a payment model, copying its display fields
 * and looking up the receiving child through the handler's family manager at invoke time.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.common.extensions.addUserPrefix
import me.greenlight.domain.dashboard.DashboardDataModel
import me.greenlight.domain.transaction.approval.TransactionApprovalFragment
import me.greenlight.domain.transaction.approval.TransactionApprovalType

internal class PaymentApprovalFragmentFactory(
    val paymentItem: DashboardDataModel.PaymentModuleDataModel.PaymentModel,
    val handler: MiscellaneousDeepLinkHandler,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return TransactionApprovalFragment.newInstance(
            header = paymentItem.header,
            amount = paymentItem.amount,
            transactionType = TransactionApprovalType.PAY_LINK,
            transactionTitle = paymentItem.title,
            transactionDescription = paymentItem.subtitle,
            receiver = handler.familyManager.activeParent.children.firstOrNull {
                // Each child id gets the user prefix before comparison, so this matches only when
                // paymentItem.childId is already in prefixed form; with no match, receiver is
                // null.
                it.id.addUserPrefix() == paymentItem.childId
            }?.apply {
                // apply changes the matched child object itself, setting its imageUrl to the
                // payment's receiver image, and passes that same object on as the receiver.
                imageUrl = paymentItem.receiverImageUrl
            },
            senderName = paymentItem.senderName,
            transactionId = paymentItem.paymentId,
            receiverBucketDestination = paymentItem.receiverBucketDestination,
        )
    }
}
