/*
 * Click callback for JobItemPreview3 that does nothing and returns Unit.
 */
package me.greenlight.earn.features.jobs.ui

internal object JobItemPreview3OnClick : () -> Unit {
    override fun invoke() = Unit
}
