/*
 * Click callback for JobItemPreview6 that does nothing and returns Unit.
 */
package me.greenlight.earn.features.jobs.ui

internal object JobItemPreview6OnClick : () -> Unit {
    override fun invoke() = Unit
}
