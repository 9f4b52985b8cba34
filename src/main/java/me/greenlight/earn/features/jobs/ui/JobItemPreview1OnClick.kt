/*
 * Click handler with an empty body; one object instance passed by JobItemPreview1.
 */
package me.greenlight.earn.features.jobs.ui

internal object JobItemPreview1OnClick : () -> Unit {
    override fun invoke() {}
}
