/*
 * Contract for insufficient-funds handling: reading a load amount out of an API error and building
 * an InsufficientFundsDataModel from the child name, transfer amount, rule title and context.
 */
package me.greenlight.invest.dependencies

import android.content.Context

import java.math.BigDecimal

import me.greenlight.invest.moneymove.InsufficientFundsDataModel
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.networking.exceptionhandling.data.APIError

@ExcludeFromGeneratedCoverageReport
interface InsufficientFundHelperInterface {
    fun getLoadAmount(error: APIError): BigDecimal
    /**
     * The error is nullable here, unlike in getLoadAmount, so the model has to be buildable
     * without an API error.
     */
    fun createInsufficientFundsDataModel(
        childName:String,
        transferAmount: BigDecimal,
        ruleTitle: String,
        context: Context,
        error: APIError?,
    ): InsufficientFundsDataModel
}
