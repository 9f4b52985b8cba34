/*
 * Wraps a callback as a function object; invoking it just runs the wrapped action.
 */
package me.greenlight.movemoney.v1.ui

class ReAuthDialogAction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}
