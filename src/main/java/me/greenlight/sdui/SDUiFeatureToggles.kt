/*
 * Declares the feature toggle for per-component impression events, which is off unless the
 * provider enables it.
 */
package me.greenlight.sdui

import me.greenlight.platform.foundation.featuretoggle.FeatureToggle

internal object SDUiFeatureToggles {
    val individualComponentImpressionsEnabled = FeatureToggle(
        name = "sdui_impression_eventing_enabled",
        description = "Controls whether individual component impressions should be enabled",
        defaultValue = false,
    )
}
