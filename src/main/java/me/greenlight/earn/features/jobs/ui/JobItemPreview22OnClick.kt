/*
 * Click callback for JobItemPreview22 that does nothing and returns Unit.
 */
package me.greenlight.earn.features.jobs.ui

internal object JobItemPreview22OnClick : () -> Unit {
    override fun invoke() = Unit
}
