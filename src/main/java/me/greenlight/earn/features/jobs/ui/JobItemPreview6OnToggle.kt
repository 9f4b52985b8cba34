/*
 * Toggle callback for JobItemPreview6 that ignores its Boolean and returns Unit.
 */
package me.greenlight.earn.features.jobs.ui

internal object JobItemPreview6OnToggle : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = Unit
}
