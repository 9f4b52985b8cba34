/*
 * Adapts a no-argument block into a function that takes Unit and ignores it.
 */
package me.greenlight.launch

internal class DelayedBlock(private val block: () -> Unit) : (Unit) -> Unit {
  override fun invoke(unit: Unit) {
    block()
  }
}
