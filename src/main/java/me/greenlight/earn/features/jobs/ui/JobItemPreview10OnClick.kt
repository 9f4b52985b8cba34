/*
 * Click handler that does nothing; one shared object instance for JobItemPreview10.
 */
package me.greenlight.earn.features.jobs.ui

internal object JobItemPreview10OnClick : () -> Unit {
    override fun invoke() {}
}
