/*
 * Defines the named feature toggle that gates the post-teen registration dashboard experience.
 */
package me.greenlight.onboarding.registration

import me.greenlight.platform.foundation.featuretoggle.FeatureToggle

object RegistrationFeatureToggle {
    val postTeenRegistrationDashboard = FeatureToggle(
        name = "acquisitionfire_teenEndofRegExperience",
        description = "ACQ-3690 - Post-Teen Registration Dashboard Experience",
    )
}
