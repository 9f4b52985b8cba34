/*
 * Turns a throwable into an Error state with its message, or returns null if there is none.
 */
package me.greenlight.movemoney.v1

internal object VerifyFundingAccountErrorFunction : (Throwable) -> MoveMoneyState? {

    override fun invoke(throwable: Throwable): MoveMoneyState? =
        throwable.message?.let { MoveMoneyState.Error(it) }
}
