/*
 * Renders the transfer screen for its destination, wiring in the navigator and one result
 * recipient per child destination so that entered amounts, notes, pictures and selected accounts
 * flow back into TransferMoneyScreen. The intent, target user and flow callbacks pass through
 * unchanged from the caller.
 */
package me.greenlight.movemoney.v3.transfer

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.scope.DestinationScope
import me.greenlight.movemoney.destinations.TransferMoneyAddNoteScreenDestination
import me.greenlight.movemoney.destinations.TransferMoneyAddPictureScreenDestination
import me.greenlight.movemoney.destinations.TransferMoneyEnterAmountScreenDestination
import me.greenlight.movemoney.destinations.TransferMoneyScreenDestination
import me.greenlight.movemoney.destinations.TransferMoneySelectAccountScreenDestination
import me.greenlight.movemoney.ui.addnote.AddNoteScreenResult
import me.greenlight.movemoney.ui.enteramount.EnterAmountResult
import me.greenlight.movemoney.ui.picture.AddPictureScreenResult
import me.greenlight.movemoney.v2.MoveMoneyResult
import me.greenlight.movemoney.v3.transfer.selectaccount.SelectTransferAccountResult

@Composable
internal fun DestinationScope<TransferMoneyScreenDestination.NavArgs>.TransferMoneyDestinationContent(
    intent: TransferIntent?,
    targetUserId: String?,
    onFlowResult: (MoveMoneyResult) -> Unit,
    onExitFlow: () -> Unit,
) {
    // destinationsNavigator comes from the DestinationScope receiver; each resultRecipient is
    // typed by a child destination and the result type that child returns, and these pairs must
    // match what each child screen sends back.
    TransferMoneyScreen(
        navigator = destinationsNavigator,
        intent = intent,
        targetUserId = targetUserId,
        enterAmountResult = resultRecipient<TransferMoneyEnterAmountScreenDestination, EnterAmountResult>(),
        addNoteResult = resultRecipient<TransferMoneyAddNoteScreenDestination, AddNoteScreenResult>(),
        addPictureResult = resultRecipient<TransferMoneyAddPictureScreenDestination, AddPictureScreenResult>(),
        selectAccountResult = resultRecipient<TransferMoneySelectAccountScreenDestination, SelectTransferAccountResult>(),
        onFlowResult = onFlowResult,
        onExitFlow = onExitFlow,
    )
}
