/*
 * Card label with a canActivate flag; instances with equal flags compare equal.
 */
package me.greenlight.safety.dashboard

data class PhoneNumberRequired(
    val canActivate: Boolean
) : SafetyFeatureCardLabel
