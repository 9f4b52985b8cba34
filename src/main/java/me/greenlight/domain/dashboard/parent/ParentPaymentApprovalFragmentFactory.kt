/*
 * Builds a pay-link transaction approval fragment from a clicked payment item, with the receiver
 * looked up among the active parent's children in the parent dashboard's family manager.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.common.extensions.addUserPrefix
import me.greenlight.domain.dashboard.DashboardState
import me.greenlight.domain.transaction.approval.TransactionApprovalFragment
import me.greenlight.domain.transaction.approval.TransactionApprovalType
import me.greenlight.platform.refresh.family.ActiveChild

internal class ParentPaymentApprovalFragmentFactory(
    private val state: DashboardState,
    private val parent: ParentDashboardFragment
) : () -> Fragment {
    /**
     * After the first cast, `state` is smart-cast, so the later arguments read it without another
     * cast.
     */
    override fun invoke(): Fragment = TransactionApprovalFragment.newInstance(
        header = (state as DashboardState.PaymentItemClicked).paymentItem.header,
        amount = state.paymentItem.amount,
        transactionType = TransactionApprovalType.PAY_LINK,
        transactionTitle = state.paymentItem.title,
        transactionDescription = state.paymentItem.subtitle,
        receiver = parent.familyManager.activeParent.children.find {
            // Each child id goes through addUserPrefix before it is compared with the item's
            // childId; find returns the first match, or null, which leaves receiver null.
            it.id.addUserPrefix() == state.paymentItem.childId
        }?.apply {
            // apply assigns imageUrl on the object find returned and passes that same object on;
            // it runs only when a child matched.
            imageUrl = state.paymentItem.receiverImageUrl
        },
        senderName = state.paymentItem.senderName,
        transactionId = state.paymentItem.paymentId,
        receiverBucketDestination = state.paymentItem.receiverBucketDestination
    )
}
