/*
 * Click handler with an empty body; an object, so only one instance exists.
 */
package me.greenlight.earn.features.jobs.ui

internal object JobItemPreview16OnClick : () -> Unit {
    override fun invoke() {}
}
