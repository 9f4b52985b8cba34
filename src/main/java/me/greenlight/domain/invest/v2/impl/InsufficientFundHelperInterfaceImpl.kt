/*
 * Connects the invest module to the move-money insufficient-funds helper. Each call builds a fresh
 * helper from an API error, then either produces its data model converted to the invest type or
 * reads its load amount.
 */
package me.greenlight.domain.invest.v2.impl

import android.content.Context

import java.math.BigDecimal

import me.greenlight.invest.dependencies.InsufficientFundHelperInterface
import me.greenlight.invest.moneymove.InsufficientFundsDataModel
import me.greenlight.movemoney.v1.util.InsufficientFundsHelper
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.networking.exceptionhandling.data.APIError

@ExcludeFromGeneratedCoverageReport
class InsufficientFundHelperInterfaceImpl : InsufficientFundHelperInterface {
    /**
     * When the error is null, no helper is built and a default-constructed
     * InsufficientFundsDataModel is returned, so childName, transferAmount, ruleTitle and context
     * are ignored.
     */
    override fun createInsufficientFundsDataModel(
        childName: String,
        transferAmount: BigDecimal,
        ruleTitle: String,
        context: Context,
        error: APIError?
    ): InsufficientFundsDataModel =
        error?.let {
            InsufficientFundsHelper(it).createInsufficientFundsDataModel(
                childName, transferAmount, ruleTitle, context
            ).toInvestInsufficientFundsDataModel()
        } ?: InsufficientFundsDataModel()

    /**
     * Unlike the model builder, this requires a non-null error, and the amount comes entirely from
     * the helper built around it.
     */
    override fun getLoadAmount(error: APIError): BigDecimal {
        return InsufficientFundsHelper(error).loadAmount
    }
}
