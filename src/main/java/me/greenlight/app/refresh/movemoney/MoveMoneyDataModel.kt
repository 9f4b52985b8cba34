/*
 * Declares a closed set of payload types under one sealed parent, so an exhaustive `when` over
 * MoveMoneyDataModel must handle every subclass. Most wrap a single value such as a Transaction,
 * an amount string, a file or a message, while one carries no data.
 */
package me.greenlight.app.refresh.movemoney

import com.drameza.ui.view.cannedamounts.CannedAmount
import java.io.File
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.movemoney.ui.bottomsheet.MoveMoneyBottomSheetModel

sealed class MoveMoneyDataModel {

    data class TransactionDataModel(
        val transaction: Transaction
    ) : MoveMoneyDataModel()

    /**
     * Defaults to an empty list, so an instance can be built with no accounts.
     */
    data class AccountsListDataModel(
        val accountsList: List<MoveMoneyBottomSheetModel> = emptyList()
    ) : MoveMoneyDataModel()

    /**
     * The amount stays a String and is not parsed or checked here.
     */
    data class DialConfirmClicksDataModel(
        val amount: String
    ) : MoveMoneyDataModel()

    data class CannedAmountDataModel(
        val cannedAmount: CannedAmount
    ) : MoveMoneyDataModel()

    /**
     * Has no fields, so one shared instance serves every use.
     */
    object InputFieldClicks : MoveMoneyDataModel()

    data class CommentsDataModel(
        val commentImage: File? = null
    ) : MoveMoneyDataModel()

    data class ToastDataModel(
        val message: ToastMessage
    ) : MoveMoneyDataModel()

    data class FundingRequestEditDataModel(
        val transaction: Transaction
    ) : MoveMoneyDataModel()

    /**
     * All three flags default to false, so passing only investOrder gives the plain state, and
     * copy() can flip one flag while keeping the order.
     */
    data class InvestDataModel(
        val investOrder: InvestOrder,
        val showMoreQuoteInfo: Boolean = false,
        val sellAllClicked: Boolean = false,
        val showLiquidationDialog: Boolean = false
    ) : MoveMoneyDataModel()

    data class LoadingDataModel(
        val target: String,
        val message: String
    ) : MoveMoneyDataModel()

    data class DialogDataModel(
        val message: String
    ) : MoveMoneyDataModel()

    /**
     * Being nullable, the flag has three states, and readers must handle null apart from true and
     * false.
     */
    data class InstantFundDataModel(
        val isInstantFundEnabled: Boolean?
    ) : MoveMoneyDataModel()
}
