/*
 * Forwards a note click to the transfer view model as a plain callback.
 */
package me.greenlight.movemoney.v3.transfer

internal class NoteClickedAction(
    private val viewModel: TransferMoneyViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onNoteClicked()
    }
}
