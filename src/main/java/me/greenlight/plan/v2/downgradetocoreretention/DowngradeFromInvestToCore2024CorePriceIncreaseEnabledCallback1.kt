/*
 * Singleton upgrade-button handler whose invoke body is empty, changing nothing.
 */
package me.greenlight.plan.v2.downgradetocoreretention

internal object DowngradeFromInvestToCore2024CorePriceIncreaseEnabledCallback1 : () -> Unit {
  override fun invoke() {
  }
}
