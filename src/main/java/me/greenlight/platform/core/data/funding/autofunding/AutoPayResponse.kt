/*
 * Server's auto-pay preference for a wallet: amount, type, enabled flag and a threshold that may
 * be null.
 */
package me.greenlight.platform.core.data.funding.autofunding

import java.math.BigDecimal

data class AutoPayResponse (
  val autopayPreferenceId: Int,
  val isEnabled: Boolean,
  val amount: BigDecimal,
  val type: String,
  val walletId: Int,
  val threshold: BigDecimal?
) {
  companion object
}
