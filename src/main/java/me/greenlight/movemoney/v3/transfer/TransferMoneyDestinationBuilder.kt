/*
 * Registers the transfer money screen with the navigation library's manual-calls builder, so the
 * screen receives flow inputs and callbacks that are not carried in its navigation arguments.
 */
package me.greenlight.movemoney.v3.transfer

import com.ramcosta.composedestinations.manualcomposablecalls.ManualComposableCallsBuilder
import com.ramcosta.composedestinations.manualcomposablecalls.composable
import me.greenlight.movemoney.destinations.TransferMoneyScreenDestination
import me.greenlight.movemoney.v2.MoveMoneyResult

internal class TransferMoneyDestinationBuilder(
    private val intent: TransferIntent?,
    private val targetUserId: String?,
    private val onFlowResult: (MoveMoneyResult) -> Unit,
    private val onExitFlow: () -> Unit,
) : (ManualComposableCallsBuilder) -> Unit {
    override fun invoke(builder: ManualComposableCallsBuilder) {
        // Each time the destination composes, this lambda renders the content with the values
        // captured at construction, so changing them needs a new builder instance.
        builder.composable(TransferMoneyScreenDestination) {
            TransferMoneyDestinationContent(
                intent = intent,
                targetUserId = targetUserId,
                onFlowResult = onFlowResult,
                onExitFlow = onExitFlow,
            )
        }
    }
}
