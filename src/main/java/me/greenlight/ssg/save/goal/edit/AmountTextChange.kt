/*
 * Forwards each amount text edit, unchanged, to the view model's onAmountTextChange handler.
 */
package me.greenlight.ssg.save.goal.edit

internal class AmountTextChange( private val receiver: EditGoalViewModel ) : Function1<String, Unit> {
    override fun invoke( text: String ) {
        receiver.onAmountTextChange( text )
    }
}
