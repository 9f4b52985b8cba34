/*
 * Singleton click callback of type () -> Unit that does nothing.
 */
package me.greenlight.earn.features.jobs.ui

internal object JobItemPreview8OnClick : () -> Unit {
    override fun invoke() = Unit
}
