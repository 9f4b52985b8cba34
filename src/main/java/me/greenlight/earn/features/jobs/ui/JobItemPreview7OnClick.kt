/*
 * Click callback for JobItemPreview7 that does nothing and returns Unit.
 */
package me.greenlight.earn.features.jobs.ui

internal object JobItemPreview7OnClick : () -> Unit {
    override fun invoke() = Unit
}
