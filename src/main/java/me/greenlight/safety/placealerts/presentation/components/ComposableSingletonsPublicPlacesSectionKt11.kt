/*
 * Supplies one shared Boolean callback whose invoke ignores its argument.
 */
package me.greenlight.safety.placealerts.presentation.components

internal object `ComposableSingletons$PublicPlacesSectionKt$1$1` : (Boolean) -> Unit {
    override fun invoke(showDropdown: Boolean) {}
}
