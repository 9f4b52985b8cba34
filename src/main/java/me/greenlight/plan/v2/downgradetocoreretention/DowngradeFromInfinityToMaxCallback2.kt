/*
 * Singleton skip-button handler whose invoke body is empty, so calls change nothing.
 */
package me.greenlight.plan.v2.downgradetocoreretention

internal object DowngradeFromInfinityToMaxCallback2 : () -> Unit {
  override fun invoke() {
  }
}
