/*
 * One shared instance of a parameterless callback that does nothing.
 */
package me.greenlight.learn.ui.dashboard

internal object LearnDashboardScreenNoOpAction6 : () -> Unit {
    override fun invoke() {
    }
}
