/*
 * Negates its input, so an offset of 100 becomes -100.
 */
package me.greenlight.movemoney.v2.withdraw

internal object WithdrawFlowScreenInFromStart : Function1<Int, Int> {
  override fun invoke(it: Int) = -it
}
