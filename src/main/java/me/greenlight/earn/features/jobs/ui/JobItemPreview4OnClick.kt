/*
 * Click callback for JobItemPreview4 that does nothing and returns Unit.
 */
package me.greenlight.earn.features.jobs.ui

internal object JobItemPreview4OnClick : () -> Unit {
    override fun invoke() = Unit
}
