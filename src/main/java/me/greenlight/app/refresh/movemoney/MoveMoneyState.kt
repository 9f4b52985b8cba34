/*
 * Defines the closed set of states a move-money screen can receive, each subclass carrying only
 * the data needed to react to it: a transaction, account choices, error details, an invest order
 * or an image. Because the hierarchy is sealed, a `when` over MoveMoneyState can be exhaustive, so
 * a new subclass must be handled wherever such a `when` exists. Some classes are nested only for
 * grouping and do not extend their enclosing class.
 */
package me.greenlight.app.refresh.movemoney

import com.drameza.ui.view.cannedamounts.CannedAmount
import java.io.File
import java.math.BigDecimal
import me.greenlight.api.v1.response.error.APIErrorResponse
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.movemoney.model.MoveMoneyMode
import me.greenlight.app.refresh.movemoney.ui.bottomsheet.MoveMoneyBottomSheetModel
import me.greenlight.app.refresh.movemoney.util.MoveMoneyHelper
import me.greenlight.app.wallet.funding.FundingAccountItem
import me.greenlight.arch.base.BaseState

sealed class MoveMoneyState : BaseState() {
    data class Started(val mode: MoveMoneyMode, val transaction: Transaction) : MoveMoneyState()
    data class CannedAmountClicked(val amount: CannedAmount, val transaction: Transaction) : MoveMoneyState()
    object InputFieldClicked : MoveMoneyState()
    /**
     * Source and destination pickers carry identical fields, so only the subclass type tells a
     * handler which side of the transfer is being chosen.
     */
    data class SourceClicked(val position: String, val accounts: List<MoveMoneyBottomSheetModel>) : MoveMoneyState()
    data class DestinationClicked(val position: String, val accounts: List<MoveMoneyBottomSheetModel>) : MoveMoneyState()
    data class AccountBottomSheetItemClicked(val transaction: Transaction) : MoveMoneyState()
    object AccountsListDismissed : MoveMoneyState()
    data class DialPadStarted(val transaction: Transaction) : MoveMoneyState()
    /**
     * The allowConfirm flag travels with the transaction so the receiver can decide whether to
     * proceed without recomputing it.
     */
    data class DialPadConfirmClicked(val transaction: Transaction, val allowConfirm: Boolean) : MoveMoneyState()
    data class DialPadDismissed(val transaction: Transaction) : MoveMoneyState()
    data class BackPressed(val amount: String) : MoveMoneyState()
    data class EditFundingRequestClicked(val transaction: Transaction) : MoveMoneyState()

    /**
     * Putting toastMessage on the base lets a handler read it from Success, Loading or any Error
     * without matching the exact subtype.
     */
    sealed class MoneySent(val toastMessage: ToastMessage) : MoveMoneyState() {
        data class Success(val message: ToastMessage) : MoneySent(message)
        data class Loading(val message: ToastMessage) : MoneySent(message)
        sealed class Error(val message: ToastMessage) : MoneySent(message) {
            data class BasicError(val error: ToastMessage) : MoneySent.Error(error)
        }

        /**
         * Although declared inside MoneySent, this class and those after it in the block extend
         * MoveMoneyState directly, so a `when` on MoneySent never matches them and they have no
         * toastMessage.
         */
        data class InsufficientFundsError(
            val error: APIErrorResponse,
            val action: MoveMoneyAction
        ): MoveMoneyState()

        data class MaxLimitUpgradeAvailable(val dailyLimit: Boolean, val message: String? = null) : MoveMoneyState()

        data class MaxMonthlyLimit(val error: Throwable, val allowedLoadAmount: Double) : MoveMoneyState()

        data class BankAuthRequired(val publicToken: String, val accountId: Int, val message: String) : MoveMoneyState()
        data class BankAddRequired(val message: String) : MoveMoneyState()

        /**
         * PartialNSFError and NSFError have the same four fields; only the type distinguishes the
         * two cases.
         */
        data class PartialNSFError(
            val walletBalance: BigDecimal,
            val loadAmount: BigDecimal,
            val allowedLoadAmount: BigDecimal,
            val message: String
        ) : MoveMoneyState()

        data class NSFError(
            val walletBalance: BigDecimal,
            val loadAmount: BigDecimal,
            val allowedLoadAmount: BigDecimal,
            val message: String
        ) : MoveMoneyState()
    }

    data class NeedsVerificationError(val message: String, val fundingAccountItem: FundingAccountItem) : MoveMoneyState()

    /**
     * The default arguments let Error() and Loading() be built without details.
     */
    data class Error(val error: String = "") : MoveMoneyState()
    data class Loading(val target: String = "", val message: String = "") : MoveMoneyState()
    data class ShowDialog(val message: String) : MoveMoneyState()

    data class SellAllClicked(val helper: MoveMoneyHelper) : MoveMoneyState()
    data class MoreQuoteInfoClicked(val investOrder: InvestOrder) : MoveMoneyState()
    data class ShowLiquidationDialog(val investOrder: InvestOrder) : MoveMoneyState()

    data class OrderProcessed(val investOrder: InvestOrder) : MoveMoneyState()
    object OpenUpgradeFundingAccountToPlaid : MoveMoneyState()
    data class EditPlaidAccount(val publicToken: String, val accountId: Int) : MoveMoneyState()
    object AddPlaidAccount : MoveMoneyState()
    object OpenAddDebitCard : MoveMoneyState()

    /**
     * The nullable Boolean with a null default gives three cases: true, false, and not yet known.
     */
    data class CheckedTimeToLoadFund(
            val isInstantFundEnabled: Boolean? = null,
    ) : MoveMoneyState()

    /**
     * Groups the image-attachment states so a single branch can route all of them; SetImage pairs
     * the image uuid and file with the transaction it belongs to.
     */
    sealed class Comments : MoveMoneyState() {
        object OpenImagePicker: Comments()

        data class CommentImageClicked(val imageFile: File): Comments()
        data class SetImage(val imageUuid: String, val imageFile: File, val transaction: Transaction): Comments()
        object RemoveImage : Comments()
    }

    // Upsell events
    object OpenUpgradePlan : MoveMoneyState()

    /**
     * As objects, Noop and Navigated each have a single instance and carry no data.
     */
    object Noop : MoveMoneyState()
    object Navigated : MoveMoneyState()

    object InsufficientParentWalletFunded: MoveMoneyState()
}
