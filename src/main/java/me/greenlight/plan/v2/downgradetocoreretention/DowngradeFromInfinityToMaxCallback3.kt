/*
 * Singleton cancel handler; calling invoke returns immediately without any side effect.
 */
package me.greenlight.plan.v2.downgradetocoreretention

internal object DowngradeFromInfinityToMaxCallback3 : () -> Unit {
  override fun invoke() {
  }
}
