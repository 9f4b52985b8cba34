/*
 * Click handler with an empty body; one object instance passed by JobItemPreview12.
 */
package me.greenlight.earn.features.jobs.ui

internal object JobItemPreview12OnClick : () -> Unit {
    override fun invoke() {}
}
