/*
 * Applies successful withdrawal responses to the view model's internal state. It reads the current
 * state, has the view model recompute the screen, selected source and selected destination, then
 * writes all three back in one update. Any other response leaves the state unchanged.
 */
package me.greenlight.movemoney.v2.withdraw

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class WithdrawStateCollector(
	private val viewModel: WithdrawViewModel,
) : FlowCollector<WithdrawRepository.State.Data> {
	override suspend fun emit(data: WithdrawRepository.State.Data) {
		if (data.response is WithdrawalResponse.Success) {
			viewModel._state.value.let {
				it as WithdrawViewModel.InternalState
				val newScreen = viewModel.calculateScreen(
					it,
					data.response as WithdrawalResponse.Success,
				)
				val newSource = viewModel.calculateSelectedSource(
					it.selectedSource,
					data.response as WithdrawalResponse.Success
				)
				val newDestination = viewModel.calculateSelectedDestination(
					it.selectedDestination,
					data.response as WithdrawalResponse.Success
				)
				// The three values come from the earlier snapshot, while update copies every other
				// field from the state current at write time.
				viewModel._state.update { internalState ->
					internalState.copy(
						screen = newScreen,
						selectedSource = newSource,
						selectedDestination = newDestination,
					)
				}
			}
		}
	}

}
