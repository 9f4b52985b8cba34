/*
 * Body for updating an auto-pay preference by id, where threshold may be null and amount may not.
 */
package me.greenlight.platform.core.data.funding.autofunding

import java.math.BigDecimal

class UpdateAutoPayRequest(
  val autopayPreferenceId: Int,
  val type: String,
  val isEnabled: Boolean,
  val threshold: BigDecimal?,
  val amount: BigDecimal
)
