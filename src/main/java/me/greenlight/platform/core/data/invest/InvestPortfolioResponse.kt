/*
 * Models an investment portfolio response as a tree of Serializable data classes. The top level
 * holds the portfolio and a list of pending funding requests. The portfolio holds cash and total
 * figures plus a list of assets. Each amount has its own small units-and-nanos class, so one
 * figure cannot be passed where another is expected. Gson fills the tree from JSON by field name,
 * with one key renamed.
 */
package me.greenlight.platform.core.data.invest

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Date
import me.greenlight.platform.core.data.Comment
import me.greenlight.platform.core.data.movefunds.MoveFundsSource

/**
 * Gson reads the JSON key pendingFunding into pendingFundingRequests. investmentPortfolio is a
 * var, so it can be replaced after parsing.
 */
data class InvestPortfolioResponse(
    var investmentPortfolio: InvestmentPortfolio,
    @SerializedName("pendingFunding")
    val pendingFundingRequests: List<InvestFundingRequest>,
) : Serializable {

    /**
     * This empty companion lets other code attach extension members to
     * InvestPortfolioResponse.Companion.
     */
    companion object

    data class InvestmentPortfolio(
        val assetList: ArrayList<Asset>,
        val cashBalance: CashBalance,
        val cashSettlement: CashSettlement,
        val cashToInvest: CashToInvest,
        val cashToWithdraw: CashToWithdraw,
        val totalInvestmentValue: TotalInvestmentValue,
        val totalPortfolioValue: TotalPortfolioValue,
        val unrealizedGainLossDollars: String,
        val unrealizedGainLossPercentage: String,
        val goodFaithViolations: Int?,
        val pendingDeposits: PendingDepositsValue,
    ) : Serializable {

        /**
         * Defaults apply only when Kotlin code calls this constructor. assetTicker, title and
         * instrumentType have no default, so there is no no-arg constructor, and fields missing
         * from JSON stay null or zero when Gson builds an Asset.
         */
        data class Asset(
            val assetTicker: String,
            val imageUrl: String = "",
            val instrumentType: InvestInstrumentType,
            val pendingValueDelta: PendingValueDelta = PendingValueDelta(0, 0),
            val shares: Double = 0.0,
            val title: String,
            val unrealizedGainLossDollars: String = "",
            val unrealizedGainLossPercentage: String = "",
            val value: Value = Value(0, 0),
            var pendingPrice: String? = null,
            var pendingType: String? = null,
            var pendingStatus: String = "",
        ) : Serializable {
            /**
             * It has the same shape as PendingValueDelta but is a separate type, so the two cannot
             * be swapped.
             */
            data class Value(
                val nanos: Int,
                val units: Int,
            ) : Serializable

            data class PendingValueDelta(
                val nanos: Int,
                val units: Int,
            ) : Serializable
        }

        data class CashBalance(
            val nanos: Int,
            val units: Int,
        ) : Serializable

        data class CashSettlement(
            val nanos: Int,
            val units: Int,
        ) : Serializable

        data class CashToInvest(
            val nanos: Int,
            val units: Int,
        ) : Serializable

        data class CashToWithdraw(
            val nanos: Int,
            val units: Int,
        ) : Serializable

        data class PendingDepositsValue(
            val nanos: Int,
            val units: Int,
        ) : Serializable

        data class TotalInvestmentValue(
            val nanos: Int,
            val units: Int,
        ) : Serializable

        data class TotalPortfolioValue(
            val nanos: Int,
            val units: Int,
        ) : Serializable
    }

    /**
     * Java-serializing this request also needs MoveFundsSource and Comment to be Serializable, or
     * writing fails.
     */
    data class InvestFundingRequest(
        var id: Int,
        var source: MoveFundsSource,
        var destination: MoveFundsSource,
        var amount: BigDecimal,
        var requestDate: Date,
        var comments: List<Comment>,
        var state: String,
    ) : Serializable
}
