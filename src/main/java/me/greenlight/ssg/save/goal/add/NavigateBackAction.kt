/*
 * Calls onBackPressed on the given OnBackPressedDispatcher; when the dispatcher is null, invoking
 * does nothing.
 */
package me.greenlight.ssg.save.goal.add

import androidx.activity.OnBackPressedDispatcher

internal class NavigateBackAction(
    private val backPressDispatcher: OnBackPressedDispatcher?,
) : () -> Unit {
    override fun invoke() {
        backPressDispatcher?.onBackPressed()
    }
}
