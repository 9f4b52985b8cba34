/*
 * Toggle callback for JobItemPreview3 that ignores its Boolean and returns Unit.
 */
package me.greenlight.earn.features.jobs.ui

internal object JobItemPreview3OnToggle : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = Unit
}
