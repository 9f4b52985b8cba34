package me.greenlight.movemoney.v2.addmoney

import androidx.lifecycle.ViewModel
import kotlinx.collections.immutable.ImmutableList
import me.greenlight.movemoney.ui.InstantFundItem
import me.greenlight.movemoney.v2.data.AccountDTO
import me.greenlight.movemoney.v2.data.MinimumLimitDialog

class AddMoneyViewModel : ViewModel() {

    /**
     * Sealed, so a `when` over a sheet must cover all three kinds; adding a subtype breaks every
     * exhaustive `when` until it is handled.
     */
    sealed class BottomSheetInfo {
        data class PlaidAccountVerification(
            val title: String,
            val message: String,
            val verifyCtaText: String,
            val verifyLaterCtaText: String,
            val loading: Boolean,
            val account: AccountDTO.BankAccount,
        ) : BottomSheetInfo()

        data class AddDebitCard(
            val debitCard: DebitCardSheet,
            val contingencyType: String?,
        ) : BottomSheetInfo()

        /**
         * The instant funds list is an ImmutableList, so it cannot be changed through this sheet
         * after it is built.
         */
        data class SelectDebitCard(
            val debitCard: DebitCardSheet,
            val instantFunds: ImmutableList<InstantFundItem>,
            val contingencyType: String?,
            val selectedInstantFundId: String,
            val loading: Boolean,
        ) : BottomSheetInfo()
    }

    /**
     * Shared by both debit card sheets; minimumLimitDialog may be null.
     */
    data class DebitCardSheet(
        val sheetTitle: String,
        val message: String,
        val primaryCtaText: String,
        val secondaryCtaText: String,
        val minimumLimitDialog: MinimumLimitDialog?,
    )

    companion object
}
