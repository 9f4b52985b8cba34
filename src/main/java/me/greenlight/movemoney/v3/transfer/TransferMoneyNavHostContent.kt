/*
 * Hosts the transfer-money navigation graph, supplying a remembered builder that injects flow
 * inputs and callbacks into the main transfer screen destination.
 */
package me.greenlight.movemoney.v3.transfer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ramcosta.composedestinations.DestinationsNavHost
import me.greenlight.movemoney.NavGraphs
import me.greenlight.movemoney.v2.MoveMoneyResult

@Composable
internal fun TransferMoneyNavHostContent(
    intent: TransferIntent?,
    targetUserId: String?,
    onFlowResult: (MoveMoneyResult) -> Unit,
    onExitFlow: () -> Unit,
) {
    // Rebuild the manual calls only when one of the captured inputs changes.
    val manualComposableCalls = remember(intent, targetUserId, onFlowResult, onExitFlow) {
        // The callbacks are remember keys, so a caller that passes a new lambda on each
        // recomposition causes a rebuild every time.
        TransferMoneyDestinationBuilder(intent, targetUserId, onFlowResult, onExitFlow)
    }
    DestinationsNavHost(
        navGraph = NavGraphs.transferMoney,
        manualComposableCallsBuilder = manualComposableCalls,
    )
}
