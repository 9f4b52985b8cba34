package me.greenlight.movemoney.v1

import com.drameza.ui.view.cannedamounts.CannedAmount
import java.io.File
import java.math.BigDecimal
import me.greenlight.movemoney.v1.model.MoveMoneyMode
import me.greenlight.movemoney.v1.ui.bottomsheet.MoveMoneyBottomSheetModel
import me.greenlight.movemoney.v1.util.MoveMoneyHelper
import me.greenlight.platform.arch.legacy.base.BaseAction
import me.greenlight.platform.core.data.Comment
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.invest.RecurringFrequency
import me.greenlight.platform.refresh.repository.model.FundingAccountItem

/**
 * Every action the move money screen can dispatch. Because the class is sealed, a when over it
 * with no else branch must list every subclass, so adding an action breaks such a when until the
 * new case is handled.
 */
sealed class MoveMoneyAction: BaseAction() {
    /**
     * Lets a handler read the helper from any implementing action without matching each type. In
     * this file only the dial pad actions and ClickCannedAmount implement it. SendMoney,
     * AmountUpdated and the other actions that hold a helper do not, so an is-check against this
     * interface skips them.
     */
    interface MoveMoneyHelperCarrier {
        val helper: MoveMoneyHelper
    }

    /** Dispatched when the dial pad is shown. */
    data class DialPadStart(override val helper: MoveMoneyHelper): MoveMoneyAction(),
        MoveMoneyHelperCarrier

    /** Dispatched when the dial pad is dismissed. */
    data class DismissDialPad(val amount: String, override val helper: MoveMoneyHelper) : MoveMoneyAction(),
        MoveMoneyHelperCarrier

    /** Dispatched when the dial pad confirm button is clicked. */
    data class ClickDialPadConfirm(val amount: String, override val helper: MoveMoneyHelper): MoveMoneyAction(),
        MoveMoneyHelperCarrier

    /** Dispatched when the send money button is clicked. */
    data class SendMoney(
        val helper: MoveMoneyHelper,
        val isFirstAppOpen: Boolean = false
    ) : MoveMoneyAction()

    /** Dispatched when the amount is changed. */
    data class AmountUpdated(
        val amount: Double,
        val helper: MoveMoneyHelper
    ) : MoveMoneyAction()

    /** Validates the transfer before the money is sent. */
    data class ValidateBeforeSendingMoney(val helper: MoveMoneyHelper, val isFirstAppOpen: Boolean = false) : MoveMoneyAction()

    /** Starts a new transfer. */
    data class Start(
        val mode: MoveMoneyMode,
        val transaction: Transaction,
        val moveMoneyHelper: MoveMoneyHelper) : MoveMoneyAction()

    /** Starts a new buy or sell order. */
    data class StartBuySellInvestMode(
        val mode: MoveMoneyMode,
        val asset: InvestAsset,
        val helper: MoveMoneyHelper,
        val pendingTradeOrder: PendingTradeOrder,
        val isParentInvest: Boolean
    ) : MoveMoneyAction()

    /** Starts responding to a funding request. */
    data class StartFundingRequestMode(
        val mode: MoveMoneyMode,
        val fundingRequestID: Int,
        val helper: MoveMoneyHelper,
    ) : MoveMoneyAction()

    /**
     * Back presses split by screen context; only the invest variant carries state, the order on
     * screen.
     */
    sealed class PressBack: MoveMoneyAction() {

        /** Back press in basic mode. */
        object BasicBackPress : PressBack()

        /** Back press in default mode. */
        object DefaultBackPress : PressBack()

        /** Back press in a buy/sell context. */
        data class InvestBackPress(val order: InvestOrder) : PressBack()
    }

    object NavigateBack : MoveMoneyAction()

    /** Processes an invest order. */
    data class ProcessOrder(val helper: MoveMoneyHelper, val shouldLiquidate: Boolean = false) : MoveMoneyAction()

    /**
     * LogTradeRequestViewed and LogMoreQuoteInfoViewed carry the same fields; only the type tells
     * which event is meant.
     */
    data class LogTradeRequestViewed(val userId: Int, val mode: MoveMoneyMode, val asset: InvestAsset) : MoveMoneyAction()

    data class LogMoreQuoteInfoViewed(val userId: Int, val mode: MoveMoneyMode, val asset: InvestAsset) : MoveMoneyAction()

    /**
     * Navigated and Noop hold no data, so each is a single shared instance and every dispatch of
     * one is equal to the last.
     */
    object Navigated : MoveMoneyAction()
    object Noop : MoveMoneyAction()

    /** Opens the upgrade plan flow. */
    object OpenUpgradePlan : MoveMoneyAction()

    /** Shows a basic error message. */
    data class BasicError(val error: ToastMessage) : MoveMoneyAction()

    /** Opens more quote info for the order. */
    data class ClickMoreQuoteInfo(val investOrder: InvestOrder) : MoveMoneyAction()

    /** Opens the add funding source flow. */
    object OpenAddFundingSource : MoveMoneyAction()

    /** Shows the auto funding section. */
    data class ShowAutoFunding(val isParentInvest: Boolean) : MoveMoneyAction()

    /** Funds the parent wallet when it has insufficient funds. */
    data class FundInsufficientParentWallet(val walletId: Int, val amount: BigDecimal): MoveMoneyAction()

    /** Opens the add debit card flow. */
    object OpenAddDebitCard : MoveMoneyAction()

    /** Plaid account flow. */
    object AddPlaidAccount : MoveMoneyAction()
    /**
     * The generated toString includes publicToken, so logging this action writes the token out in
     * full.
     */
    data class EditPlaidAccount(val publicToken: String, val accountId: Int) : MoveMoneyAction()

    /** Responses to a funding request. */
    sealed class FundingRequest : MoveMoneyAction() {
        /** Approve funding request. */
        data class Approve(val fundingRequestID: Int, val helper: MoveMoneyHelper) : FundingRequest()
        /** Decline funding request. */
        data class Decline(val fundingRequestID: Int, val helper: MoveMoneyHelper) : FundingRequest()

        /** Edit funding request amount. */
        data class Edit(val fundingRequestID: Int, val helper: MoveMoneyHelper) : FundingRequest()
    }

    /** Shows the backup funding menu. */
    object ShowBackupFundingMenu : MoveMoneyAction()

    data class OpenRecurringInvestmentConfirmation(val investOrder: InvestOrder) : MoveMoneyAction()
    data class UpdateRecurringInvestmentSchedule(val frequency: RecurringFrequency, val isParentInvest: Boolean) : MoveMoneyAction()
    data class CheckBackupFundingOnFrequencyChange(val frequency: RecurringFrequency, val isParentInvest: Boolean) : MoveMoneyAction()
    data class CheckFundingSource(val fundingAccountItem: FundingAccountItem) : MoveMoneyAction()

    data class ClickAccount(val position: String, val helper: MoveMoneyHelper) : MoveMoneyAction()

    /** Navigates to the parent invest dashboard. */
    object NavigateToParentInvestDashboard : MoveMoneyAction()

    /** Navigates to the dashboard to request a funding source. */
    object NavigateToDashboardRequestingFundingSource : MoveMoneyAction()

    /** Dispatched when the user clicks a quick amount button. */
    data class ClickCannedAmount(val amount: CannedAmount, override val helper: MoveMoneyHelper) : MoveMoneyAction(),
        MoveMoneyHelperCarrier

    /** Dispatched when the user clicks the recurring investments button. */
    object ClickRecurringInvestments : MoveMoneyAction()

    data class OpenReconnectFundingAccount(
        val accountId: Int
    ) : MoveMoneyAction()

    /**
     * ToggleAutoFunding and ToggleAutoFundingConfirmation hold the same fields, so only the type
     * tells a handler which of the two was dispatched.
     */
    data class ToggleAutoFunding(val isEnabled: Boolean, val isParentInvest: Boolean) : MoveMoneyAction()

    data class ToggleAutoFundingConfirmation(val isEnabled: Boolean, val isParentInvest: Boolean) : MoveMoneyAction()

    object DismissAccountsList : MoveMoneyAction()
    object OpenUpgradeFundingAccountToPlaid : MoveMoneyAction()

    /**
     * Actions for the image attached to a comment, grouped so a when can match the whole set with
     * one Comments branch.
     */
    sealed class Comments: MoveMoneyAction() {
        data class ClickChatCommentImage(val comments: Comment) : Comments()
        data class ClickedCommentImage(val helper: MoveMoneyHelper): Comments()
        /**
         * Equality compares the File by its path, not its contents, so two SetImage actions for
         * the same path are equal even if the file changed in between.
         */
        data class SetImage(val imageFile: File, val helper: MoveMoneyHelper): Comments()
        object ClickRemoveImage : Comments()
        object ClickAddImage : Comments()
    }
    data class ClickAccountBottomSheetItem(val model: MoveMoneyBottomSheetModel, val helper: MoveMoneyHelper) : MoveMoneyAction()

    object ClickGoodFaithViolationDialog : MoveMoneyAction()
    object ClickInputField : MoveMoneyAction()

    data class ClickSellAll(val helper: MoveMoneyHelper) : MoveMoneyAction()

    data class SendMoneyFromLoadLimit(val limit: String, val helper: MoveMoneyHelper): MoveMoneyAction()


    object FinishFirstAppOpenMaxExperience : MoveMoneyAction()
}
