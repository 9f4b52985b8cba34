/*
 * A sealed marker type, so its implementations must live in this module and package.
 */
package me.greenlight.safety.dashboard

sealed interface SafetyFeatureCardLabel
