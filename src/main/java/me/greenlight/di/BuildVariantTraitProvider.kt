/*
 * Trait provider whose build variant is "production" joined to "release" after capitalizeFirst.
 */
package me.greenlight.di

import me.greenlight.common.extensions.capitalizeFirst
import me.greenlight.sdui.data.model.TraitProvider

internal object BuildVariantTraitProvider : TraitProvider {
    override fun provide() = "production${"release".capitalizeFirst()}"
}
