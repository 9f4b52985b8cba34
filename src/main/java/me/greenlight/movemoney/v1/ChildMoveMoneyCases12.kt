/*
 * Builds the dialog state shown when the move-funds sources call fails.
 */
package me.greenlight.movemoney.v1

internal class ChildMoveMoneyCases12(
    private val moveMoneyUseCaseImpl: MoveMoneyUseCaseImpl,
) : Function1<Throwable, MoveMoneyState> {
    public override operator fun invoke(throwable: Throwable): MoveMoneyState {
        // With detailed logging the dialog shows a debug text that includes the throwable's
        // message; otherwise it shows a generic retry message.
        return MoveMoneyState.ShowDialog(
            message = if (moveMoneyUseCaseImpl.moveMoneyV1Integration.useDetailedLogging()) {
                "Staging and Dev message \n=========\n" +
                    "movefunds/sources call failed. Error=${throwable.message}"
            } else {
                "Oops...something went wrong. Please try again later."
            }
        )
    }
}
