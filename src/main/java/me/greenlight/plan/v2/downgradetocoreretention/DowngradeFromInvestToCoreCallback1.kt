/*
 * Singleton upgrade-button handler; invoking it runs an empty body, changing nothing.
 */
package me.greenlight.plan.v2.downgradetocoreretention

internal object DowngradeFromInvestToCoreCallback1 : () -> Unit {
  override fun invoke() {
  }
}
