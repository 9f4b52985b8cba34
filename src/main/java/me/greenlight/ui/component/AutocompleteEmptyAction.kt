/*
 * A shared no-op action for places that require a click callback.
 */
package me.greenlight.ui.component

internal object AutocompleteEmptyAction : () -> Unit {
    override fun invoke() {

    }
}
