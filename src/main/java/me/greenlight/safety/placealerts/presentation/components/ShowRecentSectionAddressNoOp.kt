/*
 * A private singleton callback that accepts an AutocompleteAddress and returns without any effect.
 */
package me.greenlight.safety.placealerts.presentation.components

import me.greenlight.safety.placealerts.presentation.autocomplete.AutocompleteAddress

private object ShowRecentSectionAddressNoOp : (AutocompleteAddress) -> Unit {
  override fun invoke(p1: AutocompleteAddress) {}
}
