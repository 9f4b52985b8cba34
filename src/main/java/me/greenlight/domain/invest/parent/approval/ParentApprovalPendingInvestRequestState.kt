/*
 * Holds the whole screen state for a parent viewing a child's pending investment request. It
 * combines the toolbar setup, the asset details, the request details and the decline and approve
 * buttons into one immutable value that is replaced as a whole when it changes.
 */
package me.greenlight.domain.invest.parent.approval

import com.drameza.ui.view.toolbar.ToolBarBackgroundColor
import com.drameza.ui.view.toolbar.ToolBarConfiguration
import me.greenlight.R
import me.greenlight.platform.refresh.ToolBarConfigurationImpl

data class ParentApprovalPendingInvestRequestState(
    val toolbarConfiguration: ToolBarConfiguration,
    val investAssetInfo: InvestAssetInfo,
    val requestInfo: RequestInfo,
    val buttonDeclineRequest: ActionButton.DeclineRequestButton,
    val buttonApproveRequest: ActionButton.ApproveRequestButton,
) {
    companion object {
        /**
         * Placeholder state: the asset and request texts are empty strings, the asset icon is the
         * recurring-investment drawable, and both buttons are built with false.
         */
        val INITIAL_STATE = ParentApprovalPendingInvestRequestState(
            toolbarConfiguration = ToolBarConfigurationImpl(
                false,
                ToolBarBackgroundColor.BLACK_5
            ),
            investAssetInfo = InvestAssetInfo(R.drawable.ic_recurring_investment, "", ""),
            requestInfo = RequestInfo("", ""),
            buttonDeclineRequest = ActionButton.DeclineRequestButton(false),
            buttonApproveRequest = ActionButton.ApproveRequestButton(false),
        )
    }
}
