package me.greenlight.movemoney.v1

/**
 * Builds a new Started state with the same mode and transaction, and spendFlexEnabled set
 * to value.
 */
internal object StartedStateUpdater : (MoveMoneyState.Started, Boolean) -> MoveMoneyState {

  override fun invoke(state: MoveMoneyState.Started, value: Boolean) =
      MoveMoneyState.Started(
          mode = state.mode,
          transaction = state.transaction,
          spendFlexEnabled = value
      )
}
