package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.movemoney.v1.model.MoveMoneyMode
import me.greenlight.movemoney.v1.ui.fundingrequest.MoveMoneyFundingRequestFragment

/**
 * Always opens in edit mode; a null fundingRequestId opens it with the screen's default id.
 */
internal class InvestDeepLinkHandlerHandleOpenMoveMoneyFundingRequest1(
    private val fundingRequestId: Int?,
) : () -> Fragment by ({
    MoveMoneyFundingRequestFragment.newInstance(MoveMoneyMode.PARENT_INVEST_FUNDING_REQUEST_EDIT_MODE, fundingRequestId ?: -1)
})
