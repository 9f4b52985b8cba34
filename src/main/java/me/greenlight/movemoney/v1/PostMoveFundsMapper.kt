/*
 * Turns a move-funds response into the next screen state: either the invest interstitial
 * animation, or a success toast along with a logged Segment event. The interstitial is chosen only
 * when the caller asked for it and the response carries a non-empty funding request id.
 */
package me.greenlight.movemoney.v1

import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.movemoney.v1.util.isAnyParentCashInvestMode
import me.greenlight.movemoney.v1.util.MoveMoneyHelper
import me.greenlight.platform.core.data.movefunds.MoveFundsBody
import me.greenlight.platform.core.data.movefunds.MoveFundsMessageResponse
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.platform.refresh.segment.SegmentKeys

fun postMoveFundsMapper(
    shouldShowCashToInvestInterstitial: Boolean,
    action: MoveMoneyAction.SendMoney,
    useCase: MoveMoneyUseCaseImpl,
    moveFundsBody: MoveFundsBody,
    helper: MoveMoneyHelper
) = { moveFundsResponse: MoveFundsMessageResponse, isSpendFlexEditable: Boolean ->

    if (shouldShowCashToInvestInterstitial && moveFundsResponse.fundingRequestId.isNotNullOrEmpty()) {
        // The child's name is used only in parent cash-invest modes; any other mode passes an
        // empty string.
        val childNickName =
            if (action.helper.mode.isAnyParentCashInvestMode) {
                useCase.familyManager.activeChild.firstName
            } else {
                ""
            }
        MoveMoneyState.ShowInvestInterstitialAnimation(
            moveFundsBody,
            moveFundsResponse.fundingRequestId,
            childNickName,
            helper.mode.name
        )
    } else {
        val moveMoneySuccessState = MoveMoneyState.MoneySent.Success(
            message = ToastMessage.success(moveFundsResponse.message),
            childId = useCase.familyManager.activeChild.id,
            shouldOpenSpendFlexPrompt = useCase.shouldOpenSpendFlexPrompt(isSpendFlexEditable)
        )
        // Only the success branch logs the tap event; the interstitial branch logs nothing here.
        useCase.logSegmentEvent(
            SegmentEvent.CTA_TAPPED.event,
            mapOf(SegmentKeys.NAME.value to "Money Moved")
        )
        moveMoneySuccessState
    }

}
