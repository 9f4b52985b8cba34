/*
 * Body for creating auto-pay: amount, type and a non-null threshold.
 */
package me.greenlight.platform.core.data.funding.autofunding

import java.math.BigDecimal

data class CreateAutoPayRequest(
  val amount: BigDecimal,
  val type: String,
  val threshold: BigDecimal
)
