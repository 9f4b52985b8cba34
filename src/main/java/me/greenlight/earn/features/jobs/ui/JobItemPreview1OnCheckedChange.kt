/*
 * Discards the checked value; one shared object instance passed by JobItemPreview1.
 */
package me.greenlight.earn.features.jobs.ui

internal object JobItemPreview1OnCheckedChange : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {}
}
