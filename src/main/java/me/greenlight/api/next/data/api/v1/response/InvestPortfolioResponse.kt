/*
 * Holds the investment portfolio data that Gson parses from an API response: the holdings, several
 * cash totals and any pending funding requests. Every money amount in the portfolio is a pair of
 * whole `units` and `nanos`, each in its own small class, while a funding request uses a
 * `BigDecimal`. All the classes are `Serializable`, including the nested ones, so the whole
 * response can be serialized as one object.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal
import java.util.Date
import me.greenlight.api.next.data.api.v2.reponse.movefunds.Comment
import me.greenlight.api.next.data.api.v2.reponse.movefunds.MoveFundsSource

/**
 * The JSON key "pendingFunding" maps to `pendingFundingRequests`. `investmentPortfolio` is a
 * `var`, so the portfolio can be replaced after parsing.
 */
data class InvestPortfolioResponse(
    var investmentPortfolio: InvestmentPortfolio,
    @SerializedName("pendingFunding")
    val pendingFundingRequests: List<InvestFundingRequest>,
): Serializable {
  data class InvestmentPortfolio(
      val assetList: ArrayList<Asset>,
      val cashBalance: CashBalance,
      val cashSettlement: CashSettlement,
      val cashToInvest: CashToInvest,
      val cashToWithdraw: CashToWithdraw,
      val totalInvestmentValue: TotalInvestmentValue,
      val totalPortfolioValue: TotalPortfolioValue,
      val unrealizedGainLossDollars: String,
      val unrealizedGainLossPercentage: String
  ): Serializable {
    /**
     * The default values take effect only when an `Asset` is built in Kotlin code. The three
     * pending fields are `var`, so they can be changed after the object is created.
     */
    data class Asset(
        val assetTicker: String,
        val imageUrl: String = "",
        val instrumentType: String = "",
        val pendingValueDelta: PendingValueDelta = PendingValueDelta(0,0),
        val shares: Double = 0.0,
        val title: String,
        val unrealizedGainLossDollars: String = "",
        val unrealizedGainLossPercentage: String = "",
        val value: Value = Value(0,0),
        var pendingPrice : String? = null,
        var pendingType : String? = null,
        var pendingStatus : String = ""
    ): Serializable {
      /**
       * `Value`, `PendingValueDelta` and the cash classes below have the same two-int shape but
       * are separate types. Because of that, one cannot be passed where another is expected.
       */
      data class Value(
          val nanos: Int,
          val units: Int
      ): Serializable

      data class PendingValueDelta(
          val nanos: Int,
          val units: Int
      ): Serializable
    }

    data class CashBalance(
        val nanos: Int,
        val units: Int
    ): Serializable

    data class CashSettlement(
        val nanos: Int,
        val units: Int
    ): Serializable

    data class CashToInvest(
        val nanos: Int,
        val units: Int
    ): Serializable

    data class CashToWithdraw(
        val nanos: Int,
        val units: Int
    ): Serializable

    data class TotalInvestmentValue(
        val nanos: Int,
        val units: Int
    ): Serializable

    data class TotalPortfolioValue(
        val nanos: Int,
        val units: Int

    ): Serializable
  }

  /**
   * The amount here is a `BigDecimal`, not a units/nanos pair. `state` is a plain string, and no
   * allowed values are defined in this code.
   */
  data class InvestFundingRequest(
      var id: Int,
      var source: MoveFundsSource,
      var destination: MoveFundsSource,
      var amount: BigDecimal,
      var requestDate: Date,
      var comments: List<Comment>,
      var state: String
  ): Serializable
}
