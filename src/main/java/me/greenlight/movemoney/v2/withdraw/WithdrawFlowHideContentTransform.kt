/*
 * Identity mapping that returns its integer input unchanged.
 */
package me.greenlight.movemoney.v2.withdraw

internal object WithdrawFlowHideContentTransform : Function1<Int, Int> {
  override fun invoke(it: Int) = it
}
