/*
 * Checked-change handler that ignores its Boolean; one object has a single instance.
 */
package me.greenlight.earn.features.jobs.ui

internal object JobItemPreview16OnCheckedChange : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {}
}
