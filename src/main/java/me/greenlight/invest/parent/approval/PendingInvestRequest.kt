/*
 * Models a child's pending request to change a recurring investment, made of its id, the kind of
 * change asked for, the asset involved and the requesting child.
 */
package me.greenlight.invest.parent.approval

import java.io.Serializable
import java.math.BigDecimal
import me.greenlight.platform.core.data.invest.InvestInstrumentType
import me.greenlight.platform.core.data.invest.RecurringInvestmentStatus

data class PendingInvestRequest(
  val id: String,
  val status: Status,
  val investAsset: InvestAsset,
  val requesterChild: RequesterChild
) : Serializable {
  /**
   * Each constant's string comes from the RecurringInvestmentStatus value of the same name, and
   * only the four pending states appear here.
   */
  enum class Status(val status: String) {
    PND_PAUSE(RecurringInvestmentStatus.PND_PAUSE.value),
    PND_RESUME(RecurringInvestmentStatus.PND_RESUME.value),
    PND_EDIT(RecurringInvestmentStatus.PND_EDIT.value),
    PND_DELETE(RecurringInvestmentStatus.PND_DELETE.value),
  }

  /**
   * Value is a BigDecimal, while start date and frequency are kept as plain strings.
   */
  data class InvestAsset(
    val symbol: String,
    val title: String,
    val value: BigDecimal,
    val instrumentType: InvestInstrumentType,
    val recurringFrequency: String,
    val startDate: String,
    val dayOf: Int,
  )

  data class RequesterChild(
    val id: Int,
    val firstName: String
  )
}
