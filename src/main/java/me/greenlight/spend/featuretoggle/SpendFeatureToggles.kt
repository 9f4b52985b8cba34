/*
 * Holds the two spend feature toggles as singletons, each identified by its name string and off
 * unless changed from defaultValue false.
 */
package me.greenlight.spend.featuretoggle

import me.greenlight.platform.foundation.featuretoggle.FeatureToggle

object SpendFeatureToggles {
    val spendModuleLinked = FeatureToggle(
        name = "spend-save-give.spendModuleLinked",
        description = "enables navigation to spending module instead.",
        defaultValue = false
    )

    val ssgV2 = FeatureToggle(
        name = "ssg-v2-android",
        description = "enables navigation to SSG v2 module.",
        defaultValue = false
    )
}
