/*
 * Callback with no parameters and an empty body; invoking it changes nothing.
 */
package me.greenlight.learn.ui.dashboard

internal object LearnDashboardScreenNoOpAction7 : () -> Unit {
    override fun invoke() {
    }
}
