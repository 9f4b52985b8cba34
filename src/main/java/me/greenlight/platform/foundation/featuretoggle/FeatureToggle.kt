package me.greenlight.platform.foundation.featuretoggle

/**
 * Represents a feature to be used for experimentation using feature toggles
 *
 * @property name Name of the feature toggle
 * @property description A detailed description of what the feature toggle does
 * @property defaultValue The value to use when the feature toggle cannot be evaluated at runtime
 */
data class FeatureToggle(
    val name: String,
    val description: String,
    val defaultValue: Boolean = false
) {
    /**
     * Only the name is printed, so string interpolation and logs show the toggle's name alone.
     */
    override fun toString(): String = name
}
