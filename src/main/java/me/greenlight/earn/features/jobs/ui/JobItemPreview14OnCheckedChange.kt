/*
 * Discards the checked value; one object instance passed by JobItemPreview14.
 */
package me.greenlight.earn.features.jobs.ui

internal object JobItemPreview14OnCheckedChange : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {}
}
