package me.greenlight.safety

import me.greenlight.platform.foundation.featuretoggle.FeatureToggle

/**
 * Declare any feature flag that the Safety module needs here.
 */
object SafetyFeatureToggle {
    /**
     * The key string, not the property name, is what identifies this flag, so it must stay exactly
     * as written even if the property is renamed.
     */
    val radarEnabled = FeatureToggle(
        name = "is_rader_enabled",
        description = "This feature flag is responsible to enable/disable RADAR SDK for geofence/location tracking."
    )
}
