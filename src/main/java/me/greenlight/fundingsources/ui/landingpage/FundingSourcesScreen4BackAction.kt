/*
 * A callable back action that forwards to the dispatcher's back press and does nothing when there
 * is no dispatcher.
 */
package me.greenlight.fundingsources.ui.landingpage

import androidx.activity.OnBackPressedDispatcher

internal class FundingSourcesScreen4BackAction(
    private val backDispatcher: OnBackPressedDispatcher?
) : () -> Unit {
    override operator fun invoke() {
        backDispatcher?.onBackPressed()
    }
}
