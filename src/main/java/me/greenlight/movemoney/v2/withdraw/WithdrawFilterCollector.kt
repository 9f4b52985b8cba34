/*
 * Forwards only WithdrawRepository.State.Data values to the wrapped collector and silently drops
 * every other emission.
 */
package me.greenlight.movemoney.v2.withdraw

import kotlinx.coroutines.flow.FlowCollector

internal class WithdrawFilterCollector(
	private val collector: FlowCollector<Any?>,
) : FlowCollector<Any?> {
	override suspend fun emit(value: Any?) {
		if (value is WithdrawRepository.State.Data) {
			collector.emit(value)
		}
	}
}
