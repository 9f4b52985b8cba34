/*
 * Toggle callback for JobItemPreview4 that ignores its Boolean and returns Unit.
 */
package me.greenlight.earn.features.jobs.ui

internal object JobItemPreview4OnToggle : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = Unit
}
