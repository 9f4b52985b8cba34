/*
 * Triggers the back-press dispatcher when invoked, and does nothing if no dispatcher was supplied.
 */
package me.greenlight.ssg.save.goal.edit

import androidx.activity.OnBackPressedDispatcher

internal class BackPress( private val dispatcher: OnBackPressedDispatcher? ) : Function0<Unit> {
    override fun invoke() {
        dispatcher?.onBackPressed()
    }
}
