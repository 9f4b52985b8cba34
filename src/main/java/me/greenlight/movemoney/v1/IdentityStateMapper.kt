/*
 * Passes any state through unchanged, for places that require a mapper.
 */
package me.greenlight.movemoney.v1

internal object IdentityStateMapper : (MoveMoneyState) -> MoveMoneyState {
  override fun invoke(it: MoveMoneyState) = it
}
