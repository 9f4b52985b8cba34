/*
 * Click callback for JobItemPreview5 that does nothing and returns Unit.
 */
package me.greenlight.earn.features.jobs.ui

internal object JobItemPreview5OnClick : () -> Unit {
    override fun invoke() = Unit
}
