/*
 * Defines the closed set of actions the move-money screen can dispatch, as one sealed hierarchy
 * under BaseAction, so a Kotlin `when` over MoveMoneyAction can be checked for exhaustiveness.
 * Most actions that need screen state carry a MoveMoneyHelper. A few expose it through the shared
 * MoveMoneyHelperCarrier interface, so code can read it without knowing the concrete action.
 * Nested sealed groups let a handler match a whole group or a single member.
 */
package me.greenlight.app.refresh.movemoney

import com.drameza.ui.view.cannedamounts.CannedAmount
import java.io.File
import java.math.BigDecimal
import me.greenlight.api.next.data.api.v2.reponse.movefunds.Comment
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.movemoney.model.MoveMoneyMode
import me.greenlight.app.refresh.movemoney.ui.bottomsheet.MoveMoneyBottomSheetModel
import me.greenlight.app.refresh.movemoney.util.MoveMoneyHelper
import me.greenlight.arch.base.BaseAction

sealed class MoveMoneyAction : BaseAction() {
    /**
     * Only ClickCannedAmount, DialPadStart, ClickDialPadConfirm and DismissDialPad implement this,
     * so an `is MoveMoneyHelperCarrier` check does not match other actions that hold a plain
     * `helper` property.
     */
    interface MoveMoneyHelperCarrier {
        val helper: MoveMoneyHelper
    }

    /**
     * Each of the three start actions pairs a MoveMoneyMode with the data for that flow: a
     * Transaction here, a funding request id, or an asset plus pending trade order.
     */
    data class Start(
        val mode: MoveMoneyMode,
        val transaction: Transaction,
        val moveMoneyHelper: MoveMoneyHelper
    ) : MoveMoneyAction()

    data class StartFundingRequestMode(
        val mode: MoveMoneyMode,
        val fundingRequestID: Int,
        val helper: MoveMoneyHelper
    ) : MoveMoneyAction()

    data class StartBuySellInvestMode(
        val mode: MoveMoneyMode,
        val asset: InvestAsset,
        val helper: MoveMoneyHelper,
        val pendingTradeOrder: PendingTradeOrder
    ) : MoveMoneyAction()

    data class ClickCannedAmount(
        val amount: CannedAmount,
        override val helper: MoveMoneyHelper
    ) : MoveMoneyAction(), MoveMoneyHelperCarrier

    /**
     * Parameterless actions are singletons, so every dispatch is the same instance and equality is
     * identity.
     */
    object ClickInputField: MoveMoneyAction()

    data class ClickAccount(val position: String, val helper: MoveMoneyHelper) : MoveMoneyAction()

    data class ClickAccountBottomSheetItem(
        val model: MoveMoneyBottomSheetModel,
        val helper: MoveMoneyHelper
    ) : MoveMoneyAction()

    object DismissAccountsList : MoveMoneyAction()
    data class DialPadStart(override val helper: MoveMoneyHelper) : MoveMoneyAction(),
        MoveMoneyHelperCarrier

    /**
     * The amount stays a String, so parsing it to a number is up to the handler; DismissDialPad
     * below carries it the same way.
     */
    data class ClickDialPadConfirm(val amount: String, override val helper: MoveMoneyHelper) :
        MoveMoneyAction(),
        MoveMoneyHelperCarrier

    data class DismissDialPad(val amount: String, override val helper: MoveMoneyHelper) :
        MoveMoneyAction(),
        MoveMoneyHelperCarrier

    sealed class PressBack : MoveMoneyAction() {
        object BasicBackPress : PressBack()
        /**
         * Unlike BasicBackPress, this variant carries the InvestOrder the handler works with.
         */
        data class InvestBackPress(val order: InvestOrder) : PressBack()
    }

    data class ClickSellAll(val helper: MoveMoneyHelper) : MoveMoneyAction()

    data class SendMoney(val helper: MoveMoneyHelper) : MoveMoneyAction()

    /**
     * shouldLiquidate defaults to false, so ProcessOrder(helper) requests a non-liquidating order
     * unless the flag is set.
     */
    data class ProcessOrder(
        val helper: MoveMoneyHelper,
        val shouldLiquidate: Boolean = false
    ) : MoveMoneyAction()

    data class BasicError(val error: ToastMessage) : MoveMoneyAction()

    sealed class Comments : MoveMoneyAction() {
        object ClickAddImage : Comments()
        object ClickRemoveImage : Comments()
        data class ClickChatCommentImage(val comments: Comment) : Comments()
        data class ClickedCommentImage(val helper: MoveMoneyHelper) : Comments()
        data class SetImage(val imageFile: File, val helper: MoveMoneyHelper) : Comments()
    }

    /**
     * All three decisions carry identical fields, so only the subclass tells Approve, Edit and
     * Decline apart.
     */
    sealed class FundingRequest : MoveMoneyAction() {
        data class Approve(val fundingRequestID: Int, val helper: MoveMoneyHelper) :
            FundingRequest()

        data class Edit(val fundingRequestID: Int, val helper: MoveMoneyHelper) :
            FundingRequest()

        data class Decline(val fundingRequestID: Int, val helper: MoveMoneyHelper) :
            FundingRequest()

    }

    data class ClickMoreQuoteInfo(val investOrder: InvestOrder): MoveMoneyAction()

    object OpenUpgradeFundingAccountToPlaid: MoveMoneyAction()

    data class EditPlaidAccount(val publicToken: String, val accountId: Int): MoveMoneyAction()

    object AddPlaidAccount: MoveMoneyAction()

    object Noop : MoveMoneyAction()

    object Navigated : MoveMoneyAction()

    object OpenAddDebitCard : MoveMoneyAction()

    object OpenUpgradePlan : MoveMoneyAction()

    /**
     * The amount is a BigDecimal, which keeps the decimal value exact instead of rounding it as a
     * floating-point number would.
     */
    data class FundInsufficientParentWallet(
        val walletId: Int,
        val amount: BigDecimal,
    ) : MoveMoneyAction()

}
