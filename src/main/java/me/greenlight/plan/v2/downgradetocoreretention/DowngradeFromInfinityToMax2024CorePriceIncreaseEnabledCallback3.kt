/*
 * Singleton cancel handler whose invoke runs an empty body, doing nothing.
 */
package me.greenlight.plan.v2.downgradetocoreretention

internal object DowngradeFromInfinityToMax2024CorePriceIncreaseEnabledCallback3 : () -> Unit {
  override fun invoke() {
  }
}
