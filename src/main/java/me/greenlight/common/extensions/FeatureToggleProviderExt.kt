package me.greenlight.common.extensions

import me.greenlight.platform.foundation.featuretoggle.FeatureToggle
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider

/**
 * An extension function to get whether a toggle is enabled or disabled.
 */
fun FeatureToggleProvider.isFeatureToggleEnabled(toggle: FeatureToggle): Boolean {
    // Asks the provider on every call; nothing is stored in this extension.
    return this.provide(toggle).isEnabled()
}
