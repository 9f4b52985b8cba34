/*
 * Click handler with an empty body; a single object instance used by JobItemPreview11.
 */
package me.greenlight.earn.features.jobs.ui

internal object JobItemPreview11OnClick : () -> Unit {
    override fun invoke() {}
}
