/*
 * Turns the data fields of an API error into the texts of an insufficient-funds alert. The fields
 * are read once at construction, each with a default when absent, and
 * createInsufficientFundsDataModel combines them with the requested transfer, child name and rule
 * title into localized strings. Whether the transfer exceeds the minimum load amount decides which
 * subtitles are filled.
 */
package me.greenlight.app.refresh.movemoney.util

import android.content.Context

import java.math.BigDecimal

import me.greenlight.R
import me.greenlight.api.v1.response.error.APIErrorResponse
import me.greenlight.util.extensions.formatToUSCurrency

class InsufficientFundsHelper(val error: APIErrorResponse) {
    private val exceededAchLimits: Boolean? = this.error.getDataValue("exceeded_ach_limits",false)
    private val exceededAchMessage: String? = this.error.getDataValue("exceeded_ach_message","")
    /**
     * Going through toString builds the BigDecimal from decimal text, and the 0.00 default gives
     * zero.
     */
    val loadAmount : BigDecimal = BigDecimal(this.error.getDataValue("load_amount", 0.00).toString())
    private val minLoadAmount : BigDecimal = BigDecimal(this.error.getDataValue("min_load_amount", 0.00).toString())
    private val walletBalance : BigDecimal = BigDecimal(this.error.getDataValue("wallet_balance", 0.00).toString())
    private val fundingSource: String? = this.error.getDataValue("funding_source","")
    private val fundingSourceLast4: String? = this.error.getDataValue("funding_source_last4","")


    fun createInsufficientFundsDataModel(childName:String, transferAmount: BigDecimal, ruleTitle: String, context:Context): InsufficientFundsDataModel {
        // Shortfall and what the load leaves over it: transfer 50, wallet 20 and load 40 give diff
        // 30 and subDiff 10.
        val diff = transferAmount.subtract(walletBalance)
        val subDiff = loadAmount.subtract(diff)
        val titleString = context.getString(
            R.string.nfs_alert_title,
            walletBalance.formatToUSCurrency(),
            diff.formatToUSCurrency()
        )
        // Any source other than "checking", including the empty default, is labelled as a debit
        // card.
        val finalSource = if(fundingSource == "checking") context.getString(R.string.bank_account) else context.getString(R.string.debit_card)
        val bodyString = context.getString(
            R.string.nfs_alert_body,
            loadAmount.formatToUSCurrency(),
            finalSource,
            "(*${fundingSourceLast4})"
        )
        val subOneString = context.getString(
            R.string.nfs_confirmation,
            loadAmount.formatToUSCurrency()
        )
        val subTwoString = context.getString(
            R.string.min_transfer_msg,
            finalSource,
            minLoadAmount.formatToUSCurrency()
        )
        val subTwoTwoString = context.getString(
            R.string.nfs_transfer_msg,
            transferAmount.formatToUSCurrency(), childName, ruleTitle, subDiff.formatToUSCurrency()
        )
        // Transfers at or below the minimum load amount get the minimum-transfer explanation instead of the confirmation
        val isAboveMinLoadAmount = transferAmount > minLoadAmount
        // subtitle_two stays null when the transfer exceeds the minimum.
        return InsufficientFundsDataModel(
            title = titleString,
            body = bodyString,
            subtitle_one = if(isAboveMinLoadAmount) subOneString else subTwoString,
            subtitle_two = if(isAboveMinLoadAmount) null else subTwoTwoString
        )
    }
}
