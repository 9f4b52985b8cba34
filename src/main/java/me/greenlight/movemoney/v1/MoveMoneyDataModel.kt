/*
 * Defines a closed set of payload types, each a data class carrying fields or a data-free object,
 * all grouped under one sealed parent. Because every subtype is declared here, code that handles a
 * value can match on its subtype and read only the fields that subtype declares.
 */
package me.greenlight.movemoney.v1

import com.drameza.ui.view.cannedamounts.CannedAmount
import java.io.File
import me.greenlight.movemoney.v1.ui.bottomsheet.MoveMoneyBottomSheetModel
import me.greenlight.platform.refresh.ToastMessage

/**
 * Being sealed, a when-expression over this type can cover every subtype without an else branch.
 */
sealed class MoveMoneyDataModel {

    /**
     * The null default allows building this without an image.
     */
    data class CommentsDataModel(
        val commentImage: File? = null
    ) : MoveMoneyDataModel()

    data class CannedAmountDataModel(
        val cannedAmount: CannedAmount
    ) : MoveMoneyDataModel()

    data class AccountsListDataModel(
        val accountsList: List<MoveMoneyBottomSheetModel> = emptyList()
    ) : MoveMoneyDataModel()

    data class DialogDataModel(
        val message: String
    ) : MoveMoneyDataModel()

    data class FundingRequestEditDataModel(
        val transaction: Transaction
    ) : MoveMoneyDataModel()

    data class LoadingDataModel(
        val target: String,
        val message: String
    ) : MoveMoneyDataModel()

    data class ConfirmButtonDataModel(
        val buttonTextResource: Int
    ) : MoveMoneyDataModel()

    /**
     * The three flags default to false, so only investOrder is required, and copy() can change one
     * flag while keeping the rest.
     */
    data class InvestDataModel(
        val investOrder: InvestOrder,
        val showMoreQuoteInfo: Boolean = false,
        val sellAllClicked: Boolean = false,
        val showLiquidationDialog: Boolean = false,
    ) : MoveMoneyDataModel()

    data class TransactionDataModel(val transaction: Transaction) : MoveMoneyDataModel()

    /**
     * This subtype and InputFieldClicks are singleton objects with no fields, so every use shares
     * one instance.
     */
    object RecurringInvestSchedule : MoveMoneyDataModel()

    /**
     * Because the flag is nullable, this can hold three states: true, false or null.
     */
    data class InstantFundDataModel(
        val isInstantFundEnabled: Boolean?,
        val instantFundsMessage: String
    ) : MoveMoneyDataModel()

    data class InvalidDebitDataModel(
        val message: String
    ) : MoveMoneyDataModel()

    data class InputValidation(
        val validationMessage: String
    ) : MoveMoneyDataModel()

    /**
     * The amount is carried as a String, not as a number.
     */
    data class DialConfirmClicksDataModel(val amount: String) : MoveMoneyDataModel()

    data class ToastDataModel(val message: ToastMessage) : MoveMoneyDataModel()

    object InputFieldClicks : MoveMoneyDataModel()

}
