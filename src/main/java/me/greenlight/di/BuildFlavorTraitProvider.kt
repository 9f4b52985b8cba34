/*
 * Trait provider that returns the fixed build flavor string "production".
 */
package me.greenlight.di

import me.greenlight.sdui.data.model.TraitProvider

internal object BuildFlavorTraitProvider : TraitProvider {
    override fun provide() = "production"
}
