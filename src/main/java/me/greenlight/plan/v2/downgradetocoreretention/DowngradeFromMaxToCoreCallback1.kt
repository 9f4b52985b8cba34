/*
 * Singleton handler object whose invoke body is empty, changing nothing.
 */
package me.greenlight.plan.v2.downgradetocoreretention

internal object DowngradeFromMaxToCoreCallback1 : () -> Unit {
  override fun invoke() {
  }
}
