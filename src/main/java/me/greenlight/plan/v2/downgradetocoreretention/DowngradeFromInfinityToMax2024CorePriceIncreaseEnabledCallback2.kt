/*
 * Singleton skip-button handler; calling invoke returns without any effect.
 */
package me.greenlight.plan.v2.downgradetocoreretention

internal object DowngradeFromInfinityToMax2024CorePriceIncreaseEnabledCallback2 : () -> Unit {
  override fun invoke() {
  }
}
