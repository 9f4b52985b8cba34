/*
 * Ignores the checked value; a single object instance used by JobItemPreview11.
 */
package me.greenlight.earn.features.jobs.ui

internal object JobItemPreview11OnCheckedChange : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {}
}
