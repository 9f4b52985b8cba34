/*
 * Wraps an upstream flow so that each collection passes through WithdrawFilterCollector, yielding
 * only State.Data values.
 */
package me.greenlight.movemoney.v2.withdraw

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class WithdrawFilterFlow(
	val upstream: Flow<Any?>
) : Flow<Any?> {
	override suspend fun collect(collector: FlowCollector<Any?>) {
		upstream.collect(WithdrawFilterCollector(collector))
	}
}
