/*
 * Defines the closed set of states for a move-money screen as subtypes of BaseState, each holding
 * the data needed to render one step or outcome: starting, dial-pad amount entry, picking
 * accounts, validation and funding errors, sending money, investing, backup funding and comment
 * images. Data classes carry transactions, messages, dialog configs or invest orders, while
 * objects mark states with no payload. Send outcomes are nested under MoneySent and image-comment
 * states under Comments, though only some nested types extend their enclosing class. Because the
 * hierarchy is sealed, a `when` listing every subtype needs no else branch.
 */
package me.greenlight.movemoney.v1

import com.drameza.ui.dialog.DialogConfig
import com.drameza.ui.dialog.InfoDialogConfig
import com.drameza.ui.view.cannedamounts.CannedAmount

import java.io.File
import java.math.BigDecimal

import me.greenlight.movemoney.v1.model.MoveMoneyMode
import me.greenlight.movemoney.v1.ui.bottomsheet.MoveMoneyBottomSheetModel
import me.greenlight.movemoney.v1.util.MoveMoneyHelper
import me.greenlight.platform.arch.legacy.base.BaseState
import me.greenlight.platform.core.data.movefunds.MoveFundsBody
import me.greenlight.platform.networking.exceptionhandling.data.APIError
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.repository.model.FundingAccountItem

/**
 * Sealed so every state is declared here and the compiler can check that a `when` over
 * MoveMoneyState is exhaustive.
 */
sealed class MoveMoneyState: BaseState() {
    object Noop : MoveMoneyState()
    /**
     * spendFlexEnabled defaults to false, so Started(mode, transaction) describes a screen without
     * that option.
     */
    data class Started(val mode: MoveMoneyMode, val transaction: Transaction, val spendFlexEnabled: Boolean = false) : MoveMoneyState()
    object PopBackStack : MoveMoneyState()
    data class ValidationError(val message: String) : MoveMoneyState()
    object Navigated : MoveMoneyState()
    object OpenAddDebitCard : MoveMoneyState()
    data class AccountBottomSheetItemClicked(val transaction: Transaction) : MoveMoneyState()
    data class AmountUpdated(val transaction: Transaction) : MoveMoneyState()
    data class DialPadDismissed(val transaction: Transaction) : MoveMoneyState()
    data class DialPadStarted(val transaction: Transaction) : MoveMoneyState()
    data class DialPadConfirmClicked(val transaction: Transaction, val allowConfirm: Boolean) : MoveMoneyState()
    data class BackPressed(val amount: String) : MoveMoneyState()
    /**
     * With the default, Error() carries an empty message, so consumers cannot tell it apart from
     * Error("") by content.
     */
    data class Error(val error: String = "") : MoveMoneyState()
    /**
     * Both fields default to empty, so Loading() is a plain loading state with no target or text.
     */
    data class Loading(val target: String = "", val message: String = ""): MoveMoneyState()
    /**
     * isInstantFundEnabled is nullable and defaults to null, giving three cases (true, false,
     * unknown), while the message is always required.
     */
    data class CheckedTimeToLoadFund(val isInstantFundEnabled: Boolean? = null, val instantFundsMessage: String) : MoveMoneyState()
    /**
     * position is passed as a String together with the accounts to show for the destination
     * choice; SourceClicked below has the same shape for the source side.
     */
    data class DestinationClicked(val position: String, val accounts: List<MoveMoneyBottomSheetModel>) : MoveMoneyState()
    data class SourceClicked(val position: String, val accounts: List<MoveMoneyBottomSheetModel>) : MoveMoneyState()

    object GoodFaithViolationClicked: MoveMoneyState()

    object NavigatedToParentInvestDashboard : MoveMoneyState()

    data class InvalidDebitError (val message: String): MoveMoneyState()

    /**
     * Every subclass that extends MoneySent exposes toastMessage; none of the subclass
     * constructors here pass spendFlexEnabled, so it stays at its default true for Loading,
     * BasicError, Success and PendingFundingRequestError.
     */
    sealed class MoneySent(val toastMessage: ToastMessage, val spendFlexEnabled: Boolean = true
    ) : MoveMoneyState() {
        data class Loading(val message: ToastMessage) : MoneySent(message)
        /**
         * Sealed with BasicError as its only subtype, so matching MoneySent.Error covers every
         * basic send error.
         */
        sealed class Error(val message: ToastMessage) : MoneySent(message) {
            data class BasicError(val error: ToastMessage) : Error(error)
        }
        /**
         * Although nested in MoneySent, this extends MoveMoneyState directly, so it is not a
         * MoneySent, has no toastMessage and is not matched by an `is MoneySent` check; the same
         * holds for the NSF, limit and bank states below.
         */
        data class InsufficientFundsError(
            val error: APIError,
            val action: MoveMoneyAction
        ): MoveMoneyState()

        /**
         * NSFError and PartialNSFError have identical fields, so only the type tells a full
         * shortfall from a partial one.
         */
        data class NSFError(
            val walletBalance: BigDecimal,
            val loadAmount: BigDecimal,
            val allowedLoadAmount: BigDecimal,
            val message: String
        ): MoveMoneyState()

        data class PartialNSFError(
            val walletBalance: BigDecimal,
            val loadAmount: BigDecimal,
            val allowedLoadAmount: BigDecimal,
            val message: String
        ): MoveMoneyState()

        /**
         * allowedLoadAmount is a Double here, while the NSF states hold their amounts as
         * BigDecimal.
         */
        data class MaxMonthlyLimit(val error: Throwable, val allowedLoadAmount: Double) : MoveMoneyState()
        data class MaxLimitUpgradeAvailable(val headlineResId: Int, val message: String? = null): MoveMoneyState()
        /**
         * Unlike MaxLimitUpgradeAvailable, this also needs the accountId of the account to
         * reconnect; message stays optional.
         */
        data class MaxLimitReconnectRequired(
            val headlineResId: Int,
            val message: String? = null,
            val accountId: Int
        ): MoveMoneyState()

        data class BankAddRequired(val message: String) : MoveMoneyState()
        /**
         * Holds the publicToken and accountId needed to re-authenticate the bank, which
         * EditPlaidAccount further down also carries.
         */
        data class BankAuthRequired(val publicToken: String, val accountId: Int, val message: String) : MoveMoneyState()
        /**
         * shouldOpenSpendFlexPrompt is passed separately from the inherited spendFlexEnabled,
         * which stays true for every Success.
         */
        data class Success(val message: ToastMessage, val childId: Int, val shouldOpenSpendFlexPrompt: Boolean) : MoneySent(message)

        /**
         * The error toast is handed to MoneySent as its toastMessage, and the pending request id
         * is kept alongside it.
         */
        data class PendingFundingRequestError(val pendingFundingRequestId: Int, val error: ToastMessage) : MoneySent(error)
    }

    object InsufficientParentWalletFunded : MoveMoneyState()

    data class ShowDialog(val message: String): MoveMoneyState()
    data class ShowVerifyFundingSourceDialog(val fundingAccountItem: FundingAccountItem, val dialogConfig: DialogConfig): MoveMoneyState()
    data class ShowAddFundingSourceDialog(val fundingAccountItem: FundingAccountItem, val dialogConfig: DialogConfig): MoveMoneyState()
    object ShowAmountZeroError : MoveMoneyState()

    object ShowDestinationNotPickedError : MoveMoneyState()
    object ShowSourceNotPickedError : MoveMoneyState()
    data class SellAllClicked(val helper: MoveMoneyHelper) : MoveMoneyState()
    object RecurringInvestmentClicked : MoveMoneyState()
    data class RecurringInvestmentConfirmationOpened(val investOrder: InvestOrder): MoveMoneyState()
    object RecurringInvestmentScheduleUpdated : MoveMoneyState()
    object AccountsListDismissed : MoveMoneyState()
    object OpenUpgradePlan: MoveMoneyState()
    data class EditFundingRequestClicked(val transaction: Transaction) : MoveMoneyState()
    data class EditPlaidAccount(val publicToken: String, val accountId: Int) : MoveMoneyState()
    object OpenUpgradeFundingAccountToPlaid : MoveMoneyState()
    data class ShouldCheckFundingSource(val fundingAccountItem: FundingAccountItem) : MoveMoneyState()
    data class OrderProcessed(val investOrder: InvestOrder) : MoveMoneyState()
    data class ShowLiquidationDialog(val investOrder: InvestOrder) : MoveMoneyState()
    data class OrderSuccessful(val message: String, val drawable: Int? = null, val textButton: String) : MoveMoneyState()
    /**
     * Carries the mode as a String, whereas Started takes a MoveMoneyMode.
     */
    data class ShowInvestInterstitialAnimation(val moveFundsBody: MoveFundsBody, val fundingRequestId: String, val destinationTitle: String, val moveMoneyMode: String) : MoveMoneyState()
    object NavigatedBack : MoveMoneyState()
    object ParentalApprovalForTradingSuccessful : MoveMoneyState()
    object NavigateToChildInvestDashboard : MoveMoneyState()
    object ShowBackupFundingMenu : MoveMoneyState()
    /**
     * isClickable defaults to false, so ShowBackupFundingSource(text) shows the source as
     * non-interactive.
     */
    data class ShowBackupFundingSource(val backupFundingSource: String, val isClickable: Boolean = false): MoveMoneyState()
    object InputFieldClicked : MoveMoneyState()
    data class CannedAmountClicked(val amount: CannedAmount, val transaction: Transaction): MoveMoneyState()
    data class ShowAutoFunding(val enabled: Boolean, val title: String, val description: String, val showDebitLabel: Boolean): MoveMoneyState()
    data class UpdatedLoadLimitError(val limit: String, val account: String): MoveMoneyState()
    data class UpdatedLoadLimitZeroError(val account: String): MoveMoneyState()
    /**
     * toggleEnabled travels with the dialog config; ShowBackupFundingSettingDialog and
     * ShowErrorToast below carry it the same way.
     */
    data class ShowConfirmTurnOffFundingDialog(val dialogConfig: InfoDialogConfig, val toggleEnabled: Boolean): MoveMoneyState()
    data class ShowBackupFundingSettingDialog(val dialogConfig: InfoDialogConfig, val toggleEnabled: Boolean): MoveMoneyState()
    data class ShowErrorToast(val message: String, val toggleEnabled: Boolean) : MoveMoneyState()
    data class NeedsVerificationError(val message: String, val fundingAccountItem: FundingAccountItem) : MoveMoneyState()
    data class MoreQuoteInfoClicked(val investOrder: InvestOrder): MoveMoneyState()
    object HideAutoFunding : MoveMoneyState()
    data class NavigateToReview(val transaction: Transaction, val cardId: Int ) : MoveMoneyState()
    object AddPlaidAccount : MoveMoneyState()
    object NavigateToParentDashboardRequestingFundingSource: MoveMoneyState()
    object OpenAddFundingSource: MoveMoneyState()
    object HideBackupFunding : MoveMoneyState()
    object LogTradeRequestViewed : MoveMoneyState()

    /**
     * Groups the image-comment states, and every one of them extends Comments, so a single `is
     * Comments` branch handles all four.
     */
    sealed class Comments : MoveMoneyState() {
        /**
         * Pairs the image's uuid and local file with the transaction it is attached to.
         */
        data class SetImage(val imageUuid: String, val imageFile: File, val transaction: Transaction) : Comments()
        object OpenImagePicker : Comments()
        object RemoveImage : Comments()
        data class CommentImageClicked(val imageFile: File) : Comments()
    }

}
