/*
 * Builds the pay-link approval screen for a payment module on the child home dashboard from fields
 * of the payment model and the active child held by the host UI.
 */
package me.greenlight.domain.dashboard.child

import androidx.fragment.app.Fragment
import me.greenlight.domain.dashboard.DashboardDataModel
import me.greenlight.domain.transaction.approval.TransactionApprovalFragment
import me.greenlight.domain.transaction.approval.TransactionApprovalType

internal class ChildHomeTransactionApprovalProvider(
    private val model: DashboardDataModel.PaymentModuleDataModel.PaymentModel,
    private val ui: ChildHomeFragmentSDUi,
) : () -> Fragment {
    /**
     * The approval type is fixed to PAY_LINK, and the literal true is passed unnamed, so its
     * meaning depends on the parameter order of newInstance.
     */
    override fun invoke(): Fragment =
        TransactionApprovalFragment.newInstance(
            model.header,
            model.amount,
            TransactionApprovalType.PAY_LINK,
            model.title,
            model.subtitle,
            ui.activeChild,
            model.senderName,
            model.paymentId,
            true,
            model.finalizedAt,
            model.receiverBucketDestination,
        )
}
