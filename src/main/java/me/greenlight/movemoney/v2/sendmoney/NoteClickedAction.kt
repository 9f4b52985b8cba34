/*
 * Function object that forwards a tap on the note to the view model's handler.
 */
package me.greenlight.movemoney.v2.sendmoney

internal class NoteClickedAction(
    private val viewModel: SendMoneyViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.onNoteClicked()
}
