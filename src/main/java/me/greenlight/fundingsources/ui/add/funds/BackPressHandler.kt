/*
 * Wraps a nullable back dispatcher as a no-argument callback, which does nothing when the
 * dispatcher is null.
 */
package me.greenlight.fundingsources.ui.add.funds

import androidx.activity.OnBackPressedDispatcher

private class BackPressHandler(
    private val backDispatcher: OnBackPressedDispatcher?,
) : () -> Unit {
    override fun invoke() {
        backDispatcher?.onBackPressed()
    }
}
