/*
 * Holds what the parent approval screen for a pending invest request shows: toolbar setup, asset
 * info, request info and the decline and approve buttons. Being a data class, it can be updated
 * field by field with copy(). INITIAL_STATE gives a starting value.
 */
package me.greenlight.invest.parent.approval

import com.drameza.ui.invest.view.toolbar.ToolBarBackgroundColor
import com.drameza.ui.invest.view.toolbar.ToolBarConfiguration
import me.greenlight.invest.R
import me.greenlight.invest.base.ToolBarConfigurationImpl

data class ParentApprovalPendingInvestRequestState(
  val toolbarConfiguration: ToolBarConfiguration,
  val investAssetInfo: InvestAssetInfo,
  val requestInfo: RequestInfo,
  val buttonDeclineRequest: ActionButton.DeclineRequestButton,
  val buttonApproveRequest: ActionButton.ApproveRequestButton
) {
  companion object {
    /**
     * Ticker, company, action title and child name all start as empty strings, and both buttons
     * start with isEnabled false, so neither action can be taken from this value.
     */
    val INITIAL_STATE = ParentApprovalPendingInvestRequestState(
      toolbarConfiguration = ToolBarConfigurationImpl(
        toolBarBackgroundColor = ToolBarBackgroundColor.BLACK_5
      ),
      investAssetInfo = InvestAssetInfo(
        icon = R.drawable.invest_ic_recurring_investment,
        ticker = "",
        company = ""
      ),
      requestInfo = RequestInfo(
        requestedActionTitle = "",
        childRequesterFirstName = ""
      ),
      buttonDeclineRequest = ActionButton.DeclineRequestButton(isEnabled = false),
      buttonApproveRequest = ActionButton.ApproveRequestButton(isEnabled = false)
    )
  }
}
