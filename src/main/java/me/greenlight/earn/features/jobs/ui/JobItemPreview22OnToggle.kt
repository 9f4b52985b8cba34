/*
 * Toggle callback for JobItemPreview22 that ignores its Boolean and returns Unit.
 */
package me.greenlight.earn.features.jobs.ui

internal object JobItemPreview22OnToggle : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = Unit
}
