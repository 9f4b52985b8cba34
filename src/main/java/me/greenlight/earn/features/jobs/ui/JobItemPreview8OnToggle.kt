/*
 * Singleton toggle callback of type (Boolean) -> Unit ignoring its argument.
 */
package me.greenlight.earn.features.jobs.ui

internal object JobItemPreview8OnToggle : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = Unit
}
