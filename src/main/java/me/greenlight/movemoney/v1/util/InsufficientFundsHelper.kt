/*
 * Turns the data of an insufficient-funds API error into alert text. The constructor reads each
 * value once, with a fallback of false, text or zero when a key is absent.
 * createInsufficientFundsDataModel then combines those values with the transfer details into an
 * InsufficientFundsDataModel.
 */
package me.greenlight.movemoney.v1.util

import android.content.Context
import java.math.BigDecimal
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.movemoney.v1.R
import me.greenlight.platform.networking.exceptionhandling.data.APIError

class InsufficientFundsHelper(val error: APIError) {

    private val exceededAchLimits: Boolean
    private val exceededAchMessage: String
    private val walletBalance: BigDecimal
    val loadAmount: BigDecimal
    private val minLoadAmount: BigDecimal
    private val fundingSource: String
    private val fundingSourceLast4: String

    init {
        exceededAchLimits = error.getDataValue(
            "exceeded_ach_limits",
            false
        )

        exceededAchMessage = error.getDataValue(
            "exceeded_ach_message",
            ""
        )

        loadAmount = error.getDataValue(
            "load_amount",
            0.0
        ).toBigDecimal()

        minLoadAmount = error.getDataValue(
            "min_load_amount",
            0.0
        ).toBigDecimal()

        walletBalance = error.getDataValue(
            "wallet_balance",
            0.0
        ).toBigDecimal()

        fundingSource = error.getDataValue(
            "funding_source",
            ""
        )

        fundingSourceLast4 = error.getDataValue(
            "funding_source_last4",
            ""
        )
    }

    fun createInsufficientFundsDataModel(
        childName: String,
        transferAmount: BigDecimal,
        ruleTitle: String,
        context: Context
    ): InsufficientFundsDataModel {

        // Shortfall. For example, a 50.00 transfer with a 20.00 balance needs 30.00. The result is
        // negative when the balance already covers the transfer.
        val amountNeeded = transferAmount.subtract(walletBalance)

        // What is left of the load after covering the shortfall. With a 100.00 load and 30.00
        // needed, this is 70.00.
        val totalPossibleToLoad = loadAmount.subtract(amountNeeded)

        // Only the funding source "checking" is worded as a bank account. Any other value is
        // worded as a debit card.
        val fundingSourceString = context.getString(
            if (this@InsufficientFundsHelper.fundingSource == "checking") R.string.move_money_bank_account
            else R.string.move_money_debit_card
        )

        val headline = context.getString(
            R.string.move_money_nfs_alert_title,
            walletBalance.formatToUSCurrency(),
            amountNeeded.formatToUSCurrency()
        )

        val body = context.getString(
            R.string.move_money_nfs_alert_body,
            loadAmount.formatToUSCurrency(),
            fundingSourceString,
            "(*$fundingSourceLast4)"
        )

        val confirmation = context.getString(
            R.string.move_money_nfs_confirmation,
            loadAmount.formatToUSCurrency()
        )

        val minimumLoadLimitMsg = context.getString(
            R.string.move_money_min_transfer_msg,
            fundingSourceString,
            minLoadAmount.formatToUSCurrency()
        )

        val transferMsg = context.getString(
            R.string.move_money_nfs_transfer_msg, transferAmount.formatToUSCurrency(),
            childName,
            ruleTitle,
            totalPossibleToLoad.formatToUSCurrency()
        )

        // Transfers above the minimum load amount get the confirmation; otherwise the minimum-transfer messages are shown
        val availableToLoad = transferAmount.compareTo(minLoadAmount) > 0

        // Exactly one branch fills the messages. If the transfer is above the minimum,
        // subtitle_one is the confirmation and subtitle_two is null. At or below the minimum,
        // subtitle_one is the minimum-load message and subtitle_two is the transfer message. For
        // example, a 25.00 transfer against a 25.00 minimum is at the minimum.
        return InsufficientFundsDataModel(
            headline,
            body,
            if (availableToLoad) confirmation else minimumLoadLimitMsg,
            if (!availableToLoad) transferMsg else null
        )
    }
}
