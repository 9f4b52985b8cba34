/*
 * Trait provider that returns the fixed build type string "release".
 */
package me.greenlight.di

import me.greenlight.sdui.data.model.TraitProvider

internal object BuildTypeTraitProvider : TraitProvider {
    override fun provide() = "release"
}
