/*
 * Exposes back-press dispatching as a plain no-argument function.
 */
package me.greenlight.ssg.spend.control.search

import androidx.activity.OnBackPressedDispatcher

internal class BackPressCallback(
    private val dispatcher: OnBackPressedDispatcher?
) : () -> Unit {
    override fun invoke() {
        // Does nothing when no dispatcher was given.
        dispatcher?.onBackPressed()
    }
}
